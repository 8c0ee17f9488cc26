/*
 * Builds the byte frames sent to a band over BLE: most public methods lay out one feature's
 * settings or content as a payload and pass it, with a command code, to a frame builder that adds
 * a six-byte header (head marker, one-byte sum check, flag, command, two-byte length). Payloads
 * over 14 bytes usually go through getWriteBytesArray, which frames them once and cuts the frame
 * into chunks of CmdManager.sendMaxSize bytes, to be sent in list order. There are two flag
 * schemes. getCommitWriteBytes and getWriteBytesArray use flagStatus, which puts in a rolling
 * sequence number kept in a static counter shared by every instance. getWriteBytes builds the flag
 * through Packparser with fixed bits. Read requests usually carry a null payload and set the read
 * flag. The file also prepares picture uploads: a header carrying a CRC-16 of the picture bytes,
 * and a pixel dump with its byte pairs swapped.
 */
package com.android.mltcode.blecorelib.encode;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.android.mltcode.blecorelib.bean.Alarm;
import com.android.mltcode.blecorelib.bean.BgWatchfaceBean;
import com.android.mltcode.blecorelib.bean.ContactBean;
import com.android.mltcode.blecorelib.bean.CustomWatchfaceBean;
import com.android.mltcode.blecorelib.bean.DisplayItem;
import com.android.mltcode.blecorelib.bean.Longsit;
import com.android.mltcode.blecorelib.bean.MsgSwith;
import com.android.mltcode.blecorelib.bean.MusicInfo;
import com.android.mltcode.blecorelib.bean.NightModeBean;
import com.android.mltcode.blecorelib.bean.NotRemind;
import com.android.mltcode.blecorelib.bean.SleepTimeBean;
import com.android.mltcode.blecorelib.bean.TimeStyleItem;
import com.android.mltcode.blecorelib.bean.WeatherBean;
import com.android.mltcode.blecorelib.bean.WeatherInfoBean;
import com.android.mltcode.blecorelib.bean.WorldTimeBean;
import com.android.mltcode.blecorelib.dataOperator.SendPacketOper;
import com.android.mltcode.blecorelib.decode.BandD3Decoder;
import com.android.mltcode.blecorelib.manager.DataManager;
import com.android.mltcode.blecorelib.mode.MessageMode;
import com.android.mltcode.blecorelib.mode.SportsMode;
import com.android.mltcode.blecorelib.mode.SportsState;
import com.android.mltcode.blecorelib.mode.SwithMode;
import com.android.mltcode.blecorelib.pack.Packparser;
import com.android.mltcode.blecorelib.utils.ContextUtil;
import com.android.mltcode.blecorelib.utils.DebugLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BandD3Pack {

    /**
     * Builds one unsplit frame with the flagStatus scheme. A payload longer than 14 bytes sets the
     * long-data bit. A null payload gives length 0 and a header-only six-byte frame. Each call
     * uses up one sequence value.
     */
    public byte[] getCommitWriteBytes(byte cmd, byte[] data, boolean checkSum, boolean read) {
        short length = 0;
        if (data != null) {
            length = (short) data.length;
        }
        boolean blockStatus = false;
        if (length > 14) {//长数据
            blockStatus = true;
        }
        byte flag = flagStatus(checkSum, read, blockStatus);
        byte[] bytes = fillBody(flag, cmd, data);
        return bytes;
    }

    /**
     * Sequence counter shared by all instances. It rises by one every time flagStatus runs, that
     * is, for each frame from getCommitWriteBytes or getWriteBytesArray, but not for frames from
     * getWriteBytes.
     */
    private static int seq;

    /**
     * Flag layout: bit 7 is read, bit 1 is check, bit 2 is long data, and bits 3 to 6 hold seq %
     * 15. Bit 0 is never set. Example: check and long data with seq 17 give n = 2, so flag = 0x02
     * | 0x04 | 0x10 = 0x16, and seq becomes 18.
     */
    private static byte flagStatus(boolean checkStatus, boolean read, boolean blockStatus) {
        byte flag = 0;
        if (read) {
            // 1 << 7 is 0x80, which as a signed Java byte is -128, so the log prints -128 for
            // every read frame.
            flag = (byte) (1 << 7);
            Log.d("READ", "flag = " + flag);
        }
        if (checkStatus) {//需要校验
            flag = (byte) (flag | (1 << 1));
        }
        if (blockStatus) {//长数据
            flag = (byte) (flag | (1 << 2));
        }
        // Taking the count modulo 15 keeps n in 0..14. That fits the four bits from 3 to 6 without
        // reaching the read bit at 7, so the field cycles through 15 values and never holds 15.
        int n = seq % 15;
        flag = (byte) (flag | (n << 3));
        seq++;
        flag &= 0xff;
        return flag;
    }

    /**
     * Fills the header and payload into one array. Index 0 is HEAD_FLAG, 1 is the checksum, 2 the
     * flag, 3 the command, 4 and 5 the payload length written by writeShortLH, and the payload
     * starts at index 6.
     */
    private static byte[] fillBody(byte flag, byte cmd, byte data[]) {
        short len = 0;
        if (data != null) {
            len = (short) data.length;
        }

        // The frame is always six bytes longer than the payload, so a null or empty payload gives
        // a six-byte frame.
        byte[] bytes = new byte[len + 6];
        Packparser packparser = new Packparser(bytes);

        packparser.writeByte(BandD3Decoder.HEAD_FLAG);//head
        // Byte 1 stays zero here and is filled only at the end, because the sum must also cover
        // the payload bytes, which are written afterwards.
        packparser.skip(1);//checksum
        packparser.writeByte(flag);//flag
        packparser.writeByte(cmd);//cmd
        packparser.writeShortLH(len);//len

        // The sum reads the array directly, so it relies on Packparser writing into the array
        // passed to it. The head byte at index 0 is left out. Byte arithmetic wraps modulo 256,
        // and the byte order of the length does not change the result. Example: flag 0x16, command
        // 0x03, length 16 give 0x16 + 0x03 + 0x10 + 0x00 = 0x29 before the payload is added.
        byte checkBite = (byte) (bytes[2] + bytes[3] + bytes[4] + bytes[5]);
        if (len > 0) {
            for (int i = 0; i < data.length; i++) {
                checkBite += data[i];
                packparser.writeByte(data[i]);
            }
        }
        bytes[1] = (byte) (checkBite & 0xff);

        return bytes;
    }

    /**
     * Write frame with the read flag cleared.
     */
    public byte[] getWriteBytes(byte cmd, byte[] data, boolean checkFlag) {
        return getWriteBytes(cmd, data, checkFlag, false);
    }

    private int packNo;

    /**
     * Same six-byte layout as fillBody, but Packparser builds the flag: bit 7 takes readFlag, bit
     * 1 takes checkFlag, and positions 3 to 6 are each passed 1. The sequence field therefore does
     * not roll, and the long-data bit at 2 is never set, whatever the payload length. The length
     * goes through writeShort rather than writeShortLH. Only the last writeBit8 call passes true,
     * and the command is then expected at index 3, because the checksum reads it from there.
     */
    public byte[] getWriteBytes(byte cmd, byte[] data, boolean checkFlag, boolean readFlag) {
        byte header = BandD3Decoder.HEAD_FLAG;
        int len;
        byte[] bytes;
        if (data != null) {
            len = data.length;
            bytes = new byte[6 + len];
            Packparser packparser = new Packparser(bytes);
            packparser.writeByte(header);//head
            packparser.skip(1);//checksum
            packparser.writeBit8(readFlag ? (byte) 1 : (byte) 0, 7, false);//read
            packparser.writeBit8(checkFlag ? (byte) 1 : (byte) 0, 1, false);//check
            packparser.writeBit8((byte) 1, 3, false);//packNo
            packparser.writeBit8((byte) 1, 4, false);//packNo
            packparser.writeBit8((byte) 1, 5, false);//packNo
            packparser.writeBit8((byte) 1, 6, true);//packNo

            packparser.writeByte(cmd);//cmd
            packparser.writeShort((short) data.length);//len

            // The checksum starts from the four header bytes after the flag, command and length
            // are written. Each payload byte is then added as it is copied.
            byte check = (byte) (bytes[2] + bytes[3] + bytes[4] + bytes[5]);
            for (int i = 0; i < data.length; i++) {

                check += data[i];
                packparser.writeByte(data[i]);
            }
            // The second argument puts the checksum at index 1, the slot skipped earlier, after
            // every summed byte is known.
            packparser.writeByte((byte) (check & 0xff), 1);
        } else {
            // A null payload takes the same steps with length 0 and yields a header-only frame. An
            // empty array in the other branch produces the same six bytes.
            len = 0;
            bytes = new byte[6 + len];
            Packparser packparser = new Packparser(bytes);
            packparser.writeByte(header);//head
            packparser.skip(1);//checksum
            packparser.writeBit8(readFlag ? (byte) 1 : (byte) 0, 7, false);//read
            packparser.writeBit8(checkFlag ? (byte) 1 : (byte) 0, 1, false);//check
            packparser.writeBit8((byte) 1, 3, false);//packNo
            packparser.writeBit8((byte) 1, 4, false);//packNo
            packparser.writeBit8((byte) 1, 5, false);//packNo
            packparser.writeBit8((byte) 1, 6, true);//packNo

            packparser.writeByte(cmd);//cmd
            packparser.writeShort((short) len);//len

            byte check = (byte) (bytes[2] + bytes[3] + bytes[4] + bytes[5]);
            packparser.writeByte((byte) (check & 0xff), 1);
        }
        packNo++;
        return bytes;
    }

    /**
     * Frames the whole payload once with the flagStatus scheme, then slices the frame into
     * sendMaxSize pieces. Only the first piece holds the header and checksum; the later ones are
     * raw continuation bytes. Example: a 30-byte payload makes a 36-byte frame. With sendMaxSize
     * 20, num = ceil(36 / 20.0) = 2, giving pieces [0,20) and [20,36) of 20 and 16 bytes. A
     * sequence value is used up even when one piece is enough.
     */
    public ArrayList<byte[]> getWriteBytesArray(byte cmd, byte[] data, boolean checkFlag) {
        short length = 0;
        if (data != null) {
            length = (short) data.length;
        }
        boolean blockStatus = false;
        if (length > 14) {//长数据
            blockStatus = true;
        }
        byte flag = flagStatus(checkFlag, false, blockStatus);
        byte[] oldBytes = fillBody(flag, cmd, data);

        String send_lenFloat = "" + (int) CmdManager.sendMaxSize;
        // Float division before ceil makes a partial last piece count as a whole one. Integer
        // division would drop the tail bytes.
        int num = (int) Math.ceil(oldBytes.length / Float.parseFloat(send_lenFloat));
        ArrayList<byte[]> list = new ArrayList<byte[]>(num);
        for (int i = 0; i < num; i++) {
            int startIndex = i * CmdManager.sendMaxSize;
            int endIndex = startIndex + CmdManager.sendMaxSize;
            // The last piece runs to the frame end, so it can be shorter than sendMaxSize. All
            // earlier pieces are exactly sendMaxSize.
            if (i == (num - 1)) {//最后一组
                endIndex = oldBytes.length;
            }
            byte[] temp = new byte[endIndex - startIndex];
            System.arraycopy(oldBytes, startIndex, temp, 0, temp.length);
            list.add(temp);
        }
        return list;
    }

    /**
     * Each value is cut to its low 8 bits, so values above 255 wrap. For example, a height of 175
     * is sent as 0xAF. The sixth byte is always zero.
     */
    public byte[] getWritePersonInfoBytes(int sex, int age, int height, int weight, int stride, boolean needCheck) {
        byte[] data = new byte[]{(byte) sex, (byte) age, (byte) height, (byte) weight, (byte) stride, 0};
        return getWriteBytes((byte) 0x00, data, needCheck);
    }

    /**
     * Read request for the same command 0x00, with no payload and the read flag set.
     */
    public byte[] getReadPersonInfoBytes(boolean needCheck) {
        return getWriteBytes((byte) 0x00, null, needCheck, true);
    }

    public byte[] getWriteSportTargetBytes(int target, boolean needCheck) {
        byte[] data = new byte[]{};
        return getWriteBytes((byte) 0x01, data, needCheck);
    }


    /**
     * Read request for command 0x01.
     */
    public byte[] getReadSportTargetBytes(boolean needCheck) {
        return getWriteBytes((byte) 0x01, null, needCheck, true);
    }

    /**
     * Goes through getCommitWriteBytes with the read bit set and checking off. It uses up one
     * sequence value, and the one-byte payload never sets the long-data bit.
     */
    public byte[] syncSportOverDataBytes(int flag) {
        byte[] data = new byte[1];
        data[0] = (byte) flag;
        return getCommitWriteBytes((byte) 0x31, data, false, true);
    }

    /**
     * The mode is sent as ordinal + 1, so the first SportsMode constant goes out as 1. The state
     * is sent as its plain ordinal, starting at 0.
     */
    public byte[] getWriteSportsStateBytes(SportsMode sportsMode, SportsState sportsState) {
        byte[] data = new byte[2];
        data[0] = (byte) (sportsMode.ordinal() + 1);
        data[1] = (byte) sportsState.ordinal();
        return getWriteBytes((byte) 0x17, data, false, false);
    }

    public byte[] getWriteSportsProcessDataBytes(SwithMode phoneState, int intStep, int stride,
                                                 int calories, int duration) {
        byte[] data = new byte[]{};
        return getWriteBytes((byte) 0x18, data, false, false);
    }

    /**
     * Reads the device's current local time. The year goes low byte first, then high byte.
     * Calendar.MONTH is zero-based, so adding 1 sends 1 to 12. The hour uses the 24-hour field.
     */
    public byte[] getWriteSysTimeBytes(boolean needCheck) {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DATE);
        int minute = cal.get(Calendar.MINUTE);
        byte[] data = new byte[]{(byte) (year & 0xff), (byte) ((year >> 8) & 0xff),
                (byte) month, (byte) day,
                (byte) cal.get(Calendar.HOUR_OF_DAY), (byte) minute, (byte) cal.get(Calendar.SECOND)};
        return getWriteBytes((byte) 0x02, data, needCheck);
    }

    public byte[] getSetsendDataLenByte(short maxLen, boolean needCheck) {
        byte[] data = new byte[]{};
        return getWriteBytes((byte) 0xd5, data, needCheck);
    }

    /**
     * The payload is a count byte followed by five bytes per alarm: type, opened ordinal, hour,
     * minute and the repeat mask. Two alarms give 11 bytes, sent as one getWriteBytes frame. Three
     * alarms give 16 bytes, which go to the split path and so use the flagStatus scheme. An empty
     * list sends the single byte 0.
     */
    public ArrayList<byte[]> getWriteAlarmInfoBytes(List<Alarm> alarmList, boolean needCheck) {
        byte[] data = new byte[1 + 5 * alarmList.size()];
        data[0] = (byte) alarmList.size();
        int index = 1;
        for (int i = 0; i < alarmList.size(); i++) {
            Alarm alarm = alarmList.get(i);
            data[index++] = (byte) alarm.getType();
            data[index++] = (byte) alarm.getOpened().ordinal();
            data[index++] = (byte) alarm.getHour();
            data[index++] = (byte) alarm.getMunite();
            data[index++] = getRepeate(alarm.getRepeat());
        }
        if (data.length > 14) {
            return getWriteBytesArray((byte) 0x03, data, needCheck);
        } else {
            ArrayList<byte[]> list = new ArrayList<>();
            list.add(getWriteBytes((byte) 0x03, data, needCheck));
            return list;
        }
    }

    /**
     * Builds one payload per contact, and frames and splits each one separately, so the result
     * holds one chunk list per contact in list order. The payload is the total count and a 1-based
     * position (both written with writeByLittle), then a length byte and the UTF-8 name, then a
     * length byte and the UTF-8 number. The size name + 5 + 1 + number counts those two shorts and
     * two length bytes. Checking is always on. An empty list returns an empty list, and an
     * encoding failure returns null.
     */
    public List<List<byte[]>> sysContactBytes(List<ContactBean> beans) {
        try {
            List<List<byte[]>> lists = new ArrayList<>();
            int sum;
            byte[] name, number;
            SendPacketOper oper;
            byte[] data;
            sum = beans.size();
            for (int i = 0; i < beans.size(); i++) {
                ContactBean bean = beans.get(i);
                name = bean.name.getBytes("UTF-8");
                number = bean.number.getBytes("UTF-8");
                oper = new SendPacketOper(name.length + 5 + 1 + number.length);
                oper.writeByLittle((short) sum);
                oper.writeByLittle((short) (i + 1));
                oper.write((byte) name.length);
                oper.write(name);
                oper.write((byte) number.length);
                oper.write(number);
                data = oper.getData();
                lists.add(getWriteBytesArray((byte) 0x50, data, true));
            }
            return lists;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Puts height, width and type ahead of the image data and sends everything as one unsplit
     * frame under 0x19, the same code that getBloodPressureAllDayBytesForS02 uses. A null or empty
     * data array returns null instead of a frame.
     */
    public byte[] getWatchfaceBytes(byte height,byte width,byte type,byte[] datas) {
        if(datas != null && datas.length>0){
            byte[] result = new byte[3+datas.length];
            result[0] = height;
            result[1] = width;
            result[2] = type;
            for (int i = 0; i <datas.length ; i++) {
                result[3+i] = datas[i];
            }
            return getWriteBytes((byte) 0x19,result,false);
        }
        return null;
    }

    /**
     * Read request for the alarm command 0x03.
     */
    public byte[] getReadAlarmInfoBytes(boolean needCheck) {
        return getWriteBytes((byte) 0x03, null, needCheck, true);
    }

    /**
     * Like getWriteAlarmInfoBytes, but each alarm also carries a vibration time and a
     * length-prefixed GBK content string. The array is sized before filling: 1 count byte, plus 7
     * fixed bytes per alarm (six fields and the content length byte), plus every content's GBK
     * byte count. Example: one alarm with content "ab" gives 1 + 7 + 2 = 10 bytes, sent as a
     * single frame under 0x0f.
     */
    public ArrayList<byte[]> getWriteAlarmInfoSetVibrationBytes(List<Alarm> alarmList, boolean needCheck) {
        boolean haveAlarms = alarmList != null && alarmList.size() > 0;
        int allAlarmContentNames = 0;
        if (haveAlarms) {
            for (Alarm alarm : alarmList) {
                allAlarmContentNames += getContentWordSize(alarm.getContent());
            }
        }
        int length = 1 + 7 * alarmList.size() + allAlarmContentNames;
        byte[] data = new byte[length];
        data[0] = (byte) alarmList.size();
        if (haveAlarms) {
            int index = 1;
            for (int i = 0; i < alarmList.size(); i++) {
                Alarm alarm = alarmList.get(i);
                data[index++] = (byte) alarm.getType();
                data[index++] = (byte) alarm.getOpened().ordinal();
                data[index++] = (byte) alarm.getHour();
                data[index++] = (byte) alarm.getMunite();
                data[index++] = getRepeate(alarm.getRepeat());
                data[index++] = alarm.getVibrationTime();
                String s = alarm.getContent();
                // An empty or null content writes only a zero length byte, which matches
                // getContentWordSize returning 0 for it.
                if (TextUtils.isEmpty(s)) {
                    data[index++] = 0;
                } else {
                    try {
                        // This must be the same GBK encoding that getContentWordSize measured.
                        // Otherwise the bytes written would not match the space set aside, and
                        // index would not end at the array length.
                        byte[] bytes = s.getBytes("GBK");
                        data[index++] = (byte) bytes.length;
                        for (byte b : bytes) {
                            data[index++] = b;
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (data.length > 14) {
            return getWriteBytesArray((byte) 0x0f, data, needCheck);
        } else {
            ArrayList<byte[]> list = new ArrayList<>(1);
            list.add(getWriteBytes((byte) 0x0f, data, needCheck));
            return list;
        }
    }

    /**
     * Read request for command 0x0f.
     */
    public byte[] getReadAlarmInfoSetVibrationBytes(boolean needCheck) {
        return getWriteBytes((byte) 0x0f, null, needCheck, true);
    }

    /**
     * Returns the number of bytes the content takes in GBK, used to size alarm payloads. ASCII
     * characters take one byte each and common CJK characters take two. Null, empty or an
     * unavailable encoding all count as 0.
     */
    private int getContentWordSize(String content) {
        if (TextUtils.isEmpty(content)) {
            return 0;
        }
        try {
            return content.getBytes("GBK").length;
        } catch (UnsupportedEncodingException e) {
            // unsupported encoding counts as no content
        }
        return 0;
    }

    /**
     * One mode byte under 0x10. Only the low 8 bits of mode are kept.
     */
    public byte[] getBrightScreenSwithBytes(int mode, boolean needCheck) {
        byte[] data = new byte[]{(byte) mode};
        return getWriteBytes((byte) 0x10, data, needCheck);
    }

    public byte[] getReadBrightScreenSwithBytes(boolean needCheck) {
        return getWriteBytes((byte) 0x10, null, needCheck, true);
    }

    /**
     * Eight-byte payload: mode ordinal, start hour and minute, end hour and minute, repeat mask,
     * then the duration low byte and high byte. Example: a duration of 90 becomes 0x5A, 0x00.
     */
    public byte[] getSettingLongsitBytes(Longsit longsit, boolean needCheck) {
        byte[] data = new byte[]{
                (byte) longsit.getMode().ordinal(),
                longsit.getStartHour(),
                longsit.getStartMin(),
                longsit.getEndHour(),
                longsit.getEndMin(),
                getRepeate(longsit.getRepeat()),
                (byte) (longsit.getDuration() & 0xff),
                (byte) ((longsit.getDuration() >> 8) & 0xff)
        };
        return getWriteBytes((byte) 0x04, data, needCheck);
    }

    /**
     * Packs a seven-entry day array into a mask, where entry i sets bit i when it equals 1.
     * Example: {1,0,1,0,0,0,1} gives 0x01 | 0x04 | 0x40 = 0x45. Any other value counts as off, an
     * array whose length is not 7 gives 0, and bit 7 is never set.
     */
    private byte getRepeate(byte[] repeat) {
        byte rpt = 0;
        if (repeat.length == 7) {
            if (repeat[0] == 1) {
                rpt = (byte) (rpt | 0x01);
            }
            if (repeat[1] == 1) {
                rpt = (byte) (rpt | 0x02);
            }
            if (repeat[2] == 1) {
                rpt = (byte) (rpt | 0x04);
            }
            if (repeat[3] == 1) {
                rpt = (byte) (rpt | 0x08);
            }
            if (repeat[4] == 1) {
                rpt = (byte) (rpt | 0x10);
            }
            if (repeat[5] == 1) {
                rpt = (byte) (rpt | 0x20);
            }
            if (repeat[6] == 1) {
                rpt = (byte) (rpt | 0x40);
            }
        }
        return rpt;
    }

    /**
     * Read request for the long-sit command 0x04.
     */
    public byte[] getReadLongsitBytes(boolean needCheck) {
        return getWriteBytes((byte) 0x04, null, needCheck, true);
    }

    /**
     * Level and on are packed into one payload byte by writeBit8 at positions 0 and 1, and only
     * the second call passes true.
     */
    public byte[] getVibratBytes(int on, int level, boolean needCheck) {
        byte[] data = new byte[1];
        Packparser parser = new Packparser(data);
        parser.writeBit8((byte) level, 0, false);
        parser.writeBit8((byte) on, 1, true);
        return getWriteBytes((byte) 0x06, data, needCheck);
    }

    public byte[] getReadVibratBytes(boolean needCheck) {
        return getWriteBytes((byte) 0x06, null, needCheck, true);
    }

    /**
     * Five bytes: switch ordinal, then start hour and minute, then end hour and minute.
     */
    public byte[] getNotremindBytes(NotRemind notremind, boolean needCheck) {
        byte[] data = new byte[]{
                (byte) notremind.getOpened().ordinal(),
                notremind.getStartHour(),
                notremind.getStartMin(),
                notremind.getEndHour(),
                notremind.getEndMin()
        };
        return getWriteBytes((byte) 0x05, data, needCheck);
    }

    public byte[] getReadNotremindBytes(boolean needCheck) {
        return getWriteBytes((byte) 0x05, null, needCheck, true);
    }

    /**
     * Sends under 0x07, the same command that getBOAllDayBytes uses.
     */
    public byte[] getVibratLevelBytes(int id, boolean needCheck) {
        byte[] data = new byte[]{(byte) id};
        return getWriteBytes((byte) 0x07, data, needCheck);
    }

    /**
     * One byte packed by writeBit8 with handIndex at position 0 and on at position 1, as in
     * getVibratBytes.
     */
    public byte[] getWristBytes(int handIndex, int on, boolean needCheck) {
        byte[] data = new byte[1];
        Packparser parser = new Packparser(data);
        parser.writeBit8((byte) handIndex, 0, false);
        parser.writeBit8((byte) on, 1, true);
        return getWriteBytes((byte) 0x08, data, needCheck);
    }

    public byte[] getReadWristBytes(boolean needCheck) {
        return getWriteBytes((byte) 0x08, null, needCheck, true);
    }


    public byte[] getResetFactoryBytes(int state, boolean needCheck) {
        byte[] data = new byte[]{(byte) state};
        return getWriteBytes((byte) 0x09, data, needCheck);
    }

    /**
     * Only the low byte of rate is kept. For example, 200 is sent as 0xC8.
     */
    public byte[] getHeartRateAlarmBytes(int state, int rate, boolean needCheck) {
        byte[] data = new byte[]{(byte) state, (byte) (rate & 0xff)};
        return getWriteBytes((byte) 0x0a, data, needCheck);
    }

    public byte[] getReadHeartRateAlarmBytes(boolean needCheck) {
        return getWriteBytes((byte) 0x0a, null, needCheck, true);
    }

    /**
     * The interval is cut to its low byte, so 300 would go out as 44.
     */
    public byte[] getHeartRateAllDayBytes(int state, int interval, boolean needCheck) {
        byte[] data = new byte[]{(byte) state, (byte) (interval & 0xff)};
        return getWriteBytes((byte) 0x0b, data, needCheck);
    }

    public byte[] getReadHeartRateAllDayBytes(boolean needCheck) {
        return getWriteBytes((byte) 0x0b, null, needCheck, true);
    }

    /**
     * needCheck is not passed on. This frame is always built with checking off and as a write.
     */
    public byte[] getBloodPressureAllDayBytes(int state, int interval, boolean needCheck) {
        byte[] data = new byte[]{(byte) state, (byte) (interval & 0xff)};
        return getWriteBytes((byte) 0x12, data, false, false);
    }

    public byte[] getReadBloodPressureAllDayBytes(boolean needCheck) {
        return getWriteBytes((byte) 0x12, null, needCheck, true);
    }

    /**
     * Same two-byte layout as the other all-day settings, under 0x19.
     */
    public byte[] getBloodPressureAllDayBytesForS02(int state, int interval, boolean needCheck) {
        byte[] data = new byte[]{(byte) state, (byte) (interval & 0xff)};
        return getWriteBytes((byte) 0x19, data, needCheck);
    }

    public byte[] getReadBloodPressureAllDayBytesForS02(boolean needCheck) {
        return getWriteBytes((byte) 0x19, null, needCheck, true);
    }

    /**
     * Same two-byte layout under 0x07, shared with getVibratLevelBytes.
     */
    public byte[] getBOAllDayBytes(int state, int interval, boolean needCheck) {
        byte[] data = new byte[]{(byte) state, (byte) (interval & 0xff)};
        return getWriteBytes((byte) 0x07, data, needCheck);
    }

    public byte[] getReadBOAllDayBytes(boolean needCheck) {
        return getWriteBytes((byte) 0x07, null, needCheck, true);
    }

    /**
     * The payload is the timeout low byte and high byte, then items.size(), then ordinal + 1 for
     * each displayed item, packed from index 3. The array has one slot for every item, so hidden
     * items leave zeros at the end. Example: four items with two shown give 7 bytes: count 4, two
     * mode bytes, two zeros.
     */
    public byte[] getDisplayBytes(short timeout, List<DisplayItem> items, boolean needCheck) {
        byte[] data = new byte[3 + items.size()];
        data[0] = (byte) (timeout & 0xff);
        data[1] = (byte) ((timeout >> 8) & 0xff);
        data[2] = (byte) items.size();
        int id = 3;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isDisplay()) {
                data[id] = (byte) (items.get(i).getDisplayMode().ordinal() + 1);
                id++;
            }
        }
        return getWriteBytes((byte) 0x0c, data, needCheck);
    }

    public byte[] getReadDisplayBytes(boolean needCheck) {
        return getWriteBytes((byte) 0x0c, null, needCheck, true);
    }

    /**
     * Each style's mode ordinal is shifted left by its list position and ORed into byte 0, and
     * byte 1 always stays zero. Example: ordinals 1, 0, 1 give 0b101 = 0x05.
     */
    public byte[] getTimePageBytes(List<TimeStyleItem> timeStyles, boolean needCheck) {
        byte[] data = new byte[2];
        for (int i = 0; i < timeStyles.size(); i++) {
            data[0] |= (timeStyles.get(i).getMode().ordinal() << i);
        }
        return getWriteBytes((byte) 0x0d, data, needCheck);
    }

    public byte[] getReadTimePageBytes(boolean needCheck) {
        return getWriteBytes((byte) 0x0d, null, needCheck, true);
    }

    /**
     * One-byte request under 0x20. The overload below appends a state byte.
     */
    public byte[] getSyncRealdateBytes(int dateType, boolean needCheck) {
        byte[] data = new byte[1];
        data[0] = (byte) dateType;
        return getWriteBytes((byte) 0x20, data, needCheck);
    }

    public byte[] getSyncRealdateBytes(int dateType, int state, boolean needCheck) {
        byte[] data = new byte[2];
        data[0] = (byte) dateType;
        data[1] = (byte) state;
        return getWriteBytes((byte) 0x20, data, needCheck);
    }

    /**
     * Builds a bit field with one bit per ON entry at its type ordinal, and bit 31 for OTHER. More
     * than 16 entries sends four bytes through writeIntLH; otherwise two bytes go through
     * writeShortLH, which drops bit 31 and ordinals of 16 and up. Example: ON at ordinals 0 and 2
     * gives value 5. needCheck is not used, and the frame always goes out with checking off.
     */
    public byte[] getMessagePushSwitchBytes(List<MsgSwith> msgSwiths, boolean needCheck) {
        int length = 4;
        if (msgSwiths.size() > 16) {//使用整int
        } else {//使用short
            length = 2;
        }
        byte[] data = new byte[length];
        Packparser parser = new Packparser(data);
        int value = 0;
        for (MsgSwith msgSwith : msgSwiths) {
            if (msgSwith.getMode() == SwithMode.ON) {
                if (msgSwith.getType() == MessageMode.OTHER) {
                    value |= (1 << 31);
                    continue;
                }
                value |= (1 << msgSwith.getType().ordinal());
            }
        }
        if (length == 4) {
            parser.writeIntLH(value);
        } else {
            parser.writeShortLH((short) (value & 0xffff));
        }

        DebugLogger.d("MessagePush", "getMessagePushSwitchBytes value=" + value);
        return getWriteBytes((byte) 0x40, data, false);
    }

    /**
     * Read request for the message switch command 0x40.
     */
    public byte[] getMsgSwitchStateBytes(boolean needCheck) {
        return getWriteBytes((byte) 0x40, null, needCheck, true);
    }

    /**
     * Call idle and off-hook send a single byte (1 or 0) under 0x42 through getWriteBytesArray, so
     * they use the flagStatus scheme and a sequence value. Other types send the type, the UTF-8
     * length low byte and high byte, and the text under 0x41. Example: "hello" gives 8 bytes and
     * one frame, while 12 text bytes give 15 bytes and the split path. needCheck is ignored. An
     * encoding failure returns an empty list.
     */
    public ArrayList<byte[]> getNotifycationBytes(int messageType, String information, boolean needCheck) {
        ArrayList<byte[]> listBytes = new ArrayList<>();
        try {
            if (messageType == MessageMode.CALL_IDLE.ordinal()) {
                listBytes = getWriteBytesArray((byte) 0x42, new byte[]{(byte) 1}, false);
            } else if (messageType == MessageMode.CALL_OFFHOOK.ordinal()) {
                listBytes = getWriteBytesArray((byte) 0x42, new byte[]{(byte) 0}, false);
            } else {
                byte[] bytes = information.getBytes("UTF-8");
                byte[] newBytes = new byte[bytes.length + 3];
                newBytes[0] = (byte) messageType;
                newBytes[1] = (byte) (bytes.length & 0xff);
                newBytes[2] = (byte) ((bytes.length >> 8) & 0xff);
                System.arraycopy(bytes, 0, newBytes, 3, bytes.length);
                if (newBytes.length > 14) {
                    listBytes = getWriteBytesArray((byte) 0x41, newBytes, false);
                } else {
                    listBytes.add(getWriteBytes((byte) 0x41, newBytes, false));
                }
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return listBytes;
    }

    /**
     * Same 0x41 payload as the general branch of getNotifycationBytes, with no special handling of
     * call states.
     */
    public ArrayList<byte[]> getNotifycationBytesForDT(int messageType, String information, boolean needCheck) {
        ArrayList<byte[]> listBytes = new ArrayList<>();
        try {
                byte[] bytes = information.getBytes("UTF-8");
                byte[] newBytes = new byte[bytes.length + 3];
                newBytes[0] = (byte) messageType;
                newBytes[1] = (byte) (bytes.length & 0xff);
                newBytes[2] = (byte) ((bytes.length >> 8) & 0xff);
                System.arraycopy(bytes, 0, newBytes, 3, bytes.length);
                if (newBytes.length > 14) {
                    listBytes = getWriteBytesArray((byte) 0x41, newBytes, false);
                } else {
                    listBytes.add(getWriteBytes((byte) 0x41, newBytes, false));
                }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return listBytes;
    }

    /**
     * Same type-length-text layout, but under 0x42 and using needCheck.
     */
    public ArrayList<byte[]> getNotifycationExpandBytes(int messageType, String information, boolean needCheck) {
        ArrayList<byte[]> listBytes = new ArrayList<>();
        try {
            byte[] bytes = information.getBytes("UTF-8");
            byte[] newBytes = new byte[bytes.length + 3];
            newBytes[0] = (byte) messageType;
            newBytes[1] = (byte) (bytes.length & 0xff);
            newBytes[2] = (byte) ((bytes.length >> 8) & 0xff);
            System.arraycopy(bytes, 0, newBytes, 3, bytes.length);
            if (newBytes.length > 14) {
                listBytes = getWriteBytesArray((byte) 0x42, newBytes, needCheck);
            } else {
                listBytes.add(getWriteBytes((byte) 0x42, newBytes, needCheck));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return listBytes;
    }

    /**
     * Routes to getMessageBytes with key 1, so the frame uses command 0x44.
     */
    public ArrayList<byte[]> getNotifycationBytes(int type,
                                                  byte year,
                                                  byte month,
                                                  byte day,
                                                  byte hour,
                                                  byte minute,
                                                  byte second,
                                                  String capital,
                                                  String detail,
                                                  String phone,
                                                  boolean needAck) {
        return getMessageBytes(1, type, year, month, day, hour, minute, second, capital,
                detail, phone, needAck);
    }

    /**
     * Routes to getMessageBytes with key 0, so the frame uses command 0x43.
     */
    public ArrayList<byte[]> getNotifycationByXYYBytes(int type,
                                                       byte year,
                                                       byte month,
                                                       byte day,
                                                       byte hour,
                                                       byte minute,
                                                       byte second,
                                                       String capital,
                                                       String detail,
                                                       String phone,
                                                       boolean needAck) {
        return getMessageBytes(0, type, year, month, day, hour, minute, second, capital,
                detail, phone, needAck);
    }

    /**
     * The layout is: type, title length low and high, UTF-8 title, then year, month, day, hour,
     * minute and second, then detail length low and high plus UTF-8 detail, then phone length low
     * and high plus UTF-8 phone. Null or empty strings become zero-length fields, so the smallest
     * payload is 13 bytes and goes as one frame. A two-byte title makes 15 bytes and is split. An
     * encoding failure returns null here, not an empty list.
     */
    private ArrayList<byte[]> getMessageBytes(int key,
                                              int type,
                                              byte year,
                                              byte month,
                                              byte day,
                                              byte hour,
                                              byte minute,
                                              byte second,
                                              String capital,
                                              String detail,
                                              String phone,
                                              boolean checkFlag) {
        ArrayList<byte[]> listBytes = new ArrayList<>();
        try {
            byte[] capitalBytes = new byte[0];
            byte[] detailBytes = new byte[0];
            byte[] phoneBytes = new byte[0];
            if (capital != null && !TextUtils.isEmpty(capital)) {
                capitalBytes = capital.getBytes("UTF-8");
            }
            if (detail != null && !TextUtils.isEmpty(detail)) {
                detailBytes = detail.getBytes("UTF-8");
            }
            if (phone != null && !TextUtils.isEmpty(phone)) {
                phoneBytes = phone.getBytes("UTF-8");
            }
            // The size adds 3 for type and title length, 6 for the time bytes, and 2 each for the
            // detail and phone lengths, plus the three encoded strings.
            byte[] bytes = new byte[3 + capitalBytes.length + 6 + 2 + detailBytes.length + 2 + phoneBytes.length];
            bytes[0] = (byte) type;
            bytes[1] = (byte) (capitalBytes.length & 0xff);
            bytes[2] = (byte) ((capitalBytes.length >> 8) & 0xff);
            System.arraycopy(capitalBytes, 0, bytes, 3, capitalBytes.length);
            Log.d("testtest", "3==========" + (3 + capitalBytes.length));
            bytes[3 + capitalBytes.length] = year;
            bytes[3 + capitalBytes.length + 1] = month;
            bytes[3 + capitalBytes.length + 2] = day;
            bytes[3 + capitalBytes.length + 3] = hour;
            bytes[3 + capitalBytes.length + 4] = minute;
            bytes[3 + capitalBytes.length + 5] = second;
            bytes[3 + capitalBytes.length + 6] = (byte) (detailBytes.length & 0xff);
            bytes[3 + capitalBytes.length + 7] = (byte) ((detailBytes.length >> 8) & 0xff);
            System.arraycopy(detailBytes, 0, bytes, 3 + capitalBytes.length + 8, detailBytes.length);
            Log.d("testtest", 3 + capitalBytes.length + 8 + "==========" + (3 + capitalBytes.length + 8 + detailBytes.length));
            bytes[3 + capitalBytes.length + 8 + detailBytes.length] = (byte) (phoneBytes.length & 0xff);
            bytes[3 + capitalBytes.length + 8 + detailBytes.length + 1] = (byte) ((phoneBytes.length >> 8) & 0xff);
            System.arraycopy(phoneBytes,
                    0,
                    bytes,
                    3 + capitalBytes.length + 8 + detailBytes.length + 2,
                    phoneBytes.length);
            Log.d("testtest", 3 + capitalBytes.length + 8 + detailBytes.length + 2 + "==========" + (3 + capitalBytes.length + 8 + detailBytes.length + 2 + phoneBytes.length));
            if (key == 0) {
                if (bytes.length > 14) {
                    listBytes = getWriteBytesArray((byte) 0x43, bytes, checkFlag);
                } else {
                    listBytes.add(getWriteBytes((byte) 0x43, bytes, checkFlag));
                }
            } else {
                if (bytes.length > 14) {
                    listBytes = getWriteBytesArray((byte) 0x44, bytes, checkFlag);
                } else {
                    listBytes.add(getWriteBytes((byte) 0x44, bytes, checkFlag));
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        return listBytes;
    }

    /**
     * The 13-byte payload leaves byte 0 zero. The device id is parsed as a decimal long, and its
     * low six bytes go least significant first into bytes 1 to 6. Example: "258" gives 0x02, 0x01,
     * then four zeros. Each colon-separated MAC part is then parsed as hex into one byte, so "0A"
     * becomes 0x0A and a six-part address fills bytes 7 to 12.
     */
    public byte[] getBindDeviceBytes(String device, String mac, boolean checkFlag) {
        byte[] data = new byte[13];
        Packparser parser = new Packparser(data);
        parser.skip(1);
        try {
            long id = Long.parseLong(device);
            parser.writeByte((byte) (id & 0xff));
            parser.writeByte((byte) (id >> 8 & 0xff));
            parser.writeByte((byte) (id >> 16 & 0xff));
            parser.writeByte((byte) (id >> 24 & 0xff));
            parser.writeByte((byte) (id >> 32 & 0xff));
            parser.writeByte((byte) (id >> 40 & 0xff));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            String[] address = mac.split(":");
            for (String a : address) {
                parser.writeByte(Integer.valueOf(a, 16).byteValue());
            }
        }
        String[] address = mac.split(":");
        for (String a : address) {
            parser.writeByte(Integer.valueOf(a, 16).byteValue());
        }
        return getWriteBytes((byte) 0x60, data, checkFlag);
    }

    /**
     * Chooses 0x62 when write is true and 0xa7 otherwise. Both carry no payload and do not set the
     * read flag.
     */
    public byte[] getUnBindDeviceBytes(boolean write, boolean checkFlag) {
        return getWriteBytes(write ? (byte) 0x62 : (byte) 0xa7, null, checkFlag);
    }

    /**
     * One zero byte as payload under 0x80.
     */
    public byte[] getFindDeviceBytes(boolean checkFlag) {
        return getWriteBytes((byte) 0x80, new byte[1], checkFlag);
    }

    public byte[] setTargetSwitchBytes(byte flag, boolean checkFlag) {
        return getWriteBytes((byte) 0x85, new byte[]{flag}, checkFlag);
    }

    /**
     * Three raw bytes in the order onTime, offFirst, offSecond.
     */
    public byte[] setMotorFrequencyBytes(byte onTime, byte offFirst, byte offSecond, boolean checkFlag) {
        return getWriteBytes((byte) 0x87, new byte[]{onTime, offFirst, offSecond}, checkFlag);
    }

    /**
     * Read request for the target switch command 0x85.
     */
    public byte[] getTargetSwitchBytes(boolean checkFlag) {
        return getWriteBytes((byte) 0x85, null, checkFlag, true);
    }

    public byte[] getWriteTakePhotoStateBytes(byte data, boolean checkFlag) {
        return getWriteBytes((byte) 0x81, new byte[]{data}, checkFlag);
    }

    /**
     * Battery query: read flag set, checking off, no payload.
     */
    public byte[] getWriteBattery() {
        return getWriteBytes((byte) 0x27, null, false, true);
    }

    public byte[] getWriteActiveData(byte type, boolean checkFlag) {
        return getWriteBytes((byte) 0x29, new byte[]{type}, checkFlag);
    }

    /**
     * Shares 0x2d with getSyncSportResultDataBytes. This one sends two bytes (type and switch
     * ordinal), the other one byte.
     */
    public byte[] getWriteCheckHealth(byte type, SwithMode mode, boolean checkFlag) {
        return getWriteBytes((byte) 0x2d, new byte[]{type, (byte) mode.ordinal()}, checkFlag);
    }

    public byte[] getSyncSportResultDataBytes(int resultType, boolean checkFlag) {
        return getWriteBytes((byte) 0x2d, new byte[]{(byte) resultType}, checkFlag);
    }

    /**
     * Five bytes, each cut to its low 8 bits: switch, start hour and minute, end hour and minute.
     */
    public byte[] getNightmodeBytes(NightModeBean bean, boolean checkFlag) {
        byte[] data = new byte[]{(byte) bean.getNmSwitch(), (byte) bean.getStartHour(), (byte) bean.getStartMinute(), (byte) bean.getEndHour(), (byte) bean.getEndMinute()};
        return getWriteBytes((byte) 0xd0, data, checkFlag);
    }

    public byte[] getNightmodeBytes(boolean checkFlag) {
        return getWriteBytes((byte) 0xd0, null, checkFlag, true);
    }

    /**
     * Four bytes, each cut to its low 8 bits: index, background, left and right.
     */
    public byte[] getCustomWatchfaceBytes(CustomWatchfaceBean bean, boolean checkFlag) {
        byte[] data = new byte[]{(byte) bean.getIndex(), (byte) bean.getBg(), (byte) bean.getLeft(), (byte) bean.getRight()};
        return getWriteBytes((byte) 0xd1, data, checkFlag);
    }

    public byte[] getCustomWatchfaceBytes(boolean checkFlag) {
        return getWriteBytes((byte) 0xd1, null, checkFlag, true);
    }

    /**
     * Joins a three-byte prefix (mark, index, city count) with one entry per city: name length
     * byte, UTF-8 name, type byte and the low byte of value. The whole payload is framed once
     * under 0xd2, always with checking on and always through the split path, and returned as a
     * one-element outer list. Example: cities "A" and "BC" give entries of 4 and 5 bytes, a
     * 12-byte payload and an 18-byte frame. Any exception returns null.
     */
    public List<List<byte[]>> getWorldTimeBytes(byte mark, byte index, List<WorldTimeBean> beans, boolean checkFlag) {
        try {
            List<List<byte[]>> lists = new ArrayList<>();
            SendPacketOper oper = new SendPacketOper(3);
            oper.write(mark);
            oper.write(index);
            oper.write((byte) beans.size());
            List<byte[]> byteLists = new ArrayList<>();
            int listSize = 0;
            for (int i = 0; i < beans.size(); i++) {
                WorldTimeBean bean = beans.get(i);
                byte[] nameBytes = bean.cityName.getBytes("UTF-8");
                int length = 1 + 1 + 1 + nameBytes.length;
                listSize += length;
                SendPacketOper packetOper = new SendPacketOper(length);
                packetOper.write((byte) nameBytes.length);
                packetOper.write(nameBytes);
                packetOper.write(bean.tyep);
                packetOper.write((byte) bean.value);
                byteLists.add(packetOper.getData());
            }
            SendPacketOper allOper = new SendPacketOper(3 + listSize);
            allOper.write(oper.getData());
            for (byte[] data : byteLists) {
                allOper.write(data);
            }
            lists.add(getWriteBytesArray((byte) 0xd2, allOper.getData(), true));
            return lists;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Like getWorldTimeBytes, but the index goes through writeByLittle as a short, making the
     * prefix four bytes. Each entry sets aside two bytes for value, also written with
     * writeByLittle.
     */
    public List<List<byte[]>> getWorldTimeBytesNew(byte mark, short index, List<WorldTimeBean> beans, boolean checkFlag) {
        try {
            List<List<byte[]>> lists = new ArrayList<>();
            SendPacketOper oper = new SendPacketOper(4);
            oper.write(mark);
            oper.writeByLittle(index);
            oper.write((byte) beans.size());
            List<byte[]> byteLists = new ArrayList<>();
            int listSize = 0;
            for (int i = 0; i < beans.size(); i++) {
                WorldTimeBean bean = beans.get(i);
                byte[] nameBytes = bean.cityName.getBytes("UTF-8");
                int length =1 + 1 +2+ nameBytes.length;
                listSize += length;
                SendPacketOper packetOper = new SendPacketOper(length);
                packetOper.write((byte) nameBytes.length);
                packetOper.write(nameBytes);
                packetOper.write(bean.tyep);
                packetOper.writeByLittle(bean.value);
                byteLists.add(packetOper.getData());
            }
            SendPacketOper allOper = new SendPacketOper(4 + listSize);
            allOper.write(oper.getData());
            for (byte[] data : byteLists) {
                allOper.write(data);
            }
            lists.add(getWriteBytesArray((byte) 0xd2, allOper.getData(), true));
            return lists;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Five bytes, each cut to its low 8 bits: switch, sleep hour and minute, wake hour and minute.
     */
    public byte[] getSleepTimeBytes(SleepTimeBean bean, boolean checkFlag) {
        byte[] data = new byte[]{(byte) bean.getSwitchMode(), (byte) bean.getInHour(), (byte) bean.getInMinute(), (byte) bean.getUpHour(), (byte) bean.getUpMinute()};
        return getWriteBytes((byte) 0xd3, data, checkFlag);
    }

    public byte[] getSleepTimeBytes(boolean checkFlag) {
        return getWriteBytes((byte) 0xd3, null, checkFlag, true);
    }

    /**
     * Writes width, height, watchface index and background status in that order, sent under 0x1a.
     */
    public byte[] getSetBgWatchfaceBytes(BgWatchfaceBean bean, boolean checkFlag) {
        SendPacketOper oper = new SendPacketOper(8);
        oper.write(bean.getWidth());
        oper.write(bean.getHeight());
        oper.write(bean.getWatchfaceIndex());
        oper.write(bean.getBgStatus());
        return getWriteBytes((byte) 0x1a, oper.getData(), checkFlag);
    }


    /**
     * A fixed leading 1, then the red, green and blue font colour components, under 0xd4.
     */
    public byte[] getResetWatchfaceBgByte(BgWatchfaceBean bean, boolean checkFlag) {
        SendPacketOper oper = new SendPacketOper(4);
        oper.write((byte) 1);
        oper.write(bean.getFontColorR());
        oper.write(bean.getFontColorG());
        oper.write(bean.getFontColorB());
        return getWriteBytes((byte) 0xd4, oper.getData(), checkFlag);
    }


    /**
     * Read request for the background watchface command 0x1a.
     */
    public byte[] getReadBgWatchfaceBytes(boolean checkFlag) {
        return getWriteBytes((byte) 0x1a, null, checkFlag, true);
    }

    /**
     * Returns a bare picture header, not a frame. It holds four fixed leading bytes, then the low
     * bytes of width, height and id, zero fields, the picture length through writeByLittle, more
     * zeros, and then the CRC-16 of all of pic as a little-end short.
     */
    public byte[] getC0Bytes(int width, int height, int id, byte pic[]) {
        SendPacketOper oper = new SendPacketOper(27);
        oper.write((byte) 0xbc);
        oper.write((byte) 0xaf);
        oper.write((byte) 0x05);
        oper.write((byte) 0x01);
        oper.write((byte) width);
        oper.write((byte) height);
        oper.write((byte) id);
        oper.write(0);
        oper.write((short) 0);
        oper.writeByLittle(pic.length);
        oper.write(0);
        oper.write(0);
        oper.writeByLittle((short) getCRC(pic, pic.length));
        byte[] data = oper.getData();
        return data;
    }

    /**
     * Returns a bare eight-byte picture prefix, not a frame: two fixed bytes, width, height, and
     * two more fixed bytes.
     */
    public byte[] getPicByte(short width, short height) {
        SendPacketOper oper = new SendPacketOper(8);
        oper.write((byte) 0x42);
        oper.write((byte) 0x4d);
        oper.write(width);
        oper.write(height);
        oper.write((byte) 0x10);
        oper.write((byte) 0x80);
        return oper.getData();
    }

    // CRC-16/CCITT with initial value 0xffff
    private static int getCRC(byte[] bytes, int len) {
        // Runs over the first len bytes. The register starts at 0xffff, so len 0 returns 0xffff
        // unchanged.
        int crc = 0xffff;
        for (int i = 0; i < len; i++) {
            // Swaps the two halves of the 16-bit register. For example, 0x1234 becomes 0x3412.
            int l = (crc >> 8 & 0xff) | ((crc << 8) & 0xffff);
            // The next input byte, taken unsigned, is XORed into the low half before the three
            // shift-and-XOR steps below.
            int v = l ^ (bytes[i] & 0xff);
            v = v ^ ((v & 0xff) >> 4) & 0xffff;
            v = v ^ ((v << 8) << 4) & 0xffff;
            v = v ^ (((v & 0xff) << 4) << 1) & 0xffff;
            crc = v & 0xffff;
        }
        return crc;
    }

    /**
     * Sends the switch ordinal as a single byte under 0x14.
     */
    public byte[] getDrinkWaterBytes(SwithMode mode, boolean checkFlag) {
        return getWriteBytes((byte) 0x14, new byte[]{(byte) mode.ordinal()}, checkFlag);
    }

    /**
     * Sends the acknowledged key and its result under the command 0xff.
     */
    public byte[] getWriteResponseBytes(byte key, byte result, boolean checkFlag) {
        return getWriteBytes((byte) 0xff, new byte[]{key, result}, checkFlag);
    }


    /**
     * Passes the caller's command and payload straight to getWriteBytes with no change.
     */
    public byte[] getTestCommandBytes(byte cmd, byte[] data, boolean checkFlag) {
        return getWriteBytes(cmd, data, checkFlag);
    }

    public byte[] getWriteArrayBytes(byte cmd, byte[] data, boolean checkFlag) {
        return getWriteBytes(cmd, data, checkFlag);
    }

    /**
     * A payload of up to 14 bytes becomes one fixed-flag frame with checking forced off. A longer
     * one is split with checkFlag. Example: 14 bytes give one 20-byte frame, while 15 bytes go to
     * getWriteBytesArray.
     */
    public ArrayList<byte[]> getWriteListBytes(byte cmd, byte[] data, boolean checkFlag) {
        if (data.length <= 14) {
            ArrayList<byte[]> day = new ArrayList<byte[]>();
            day.add(getWriteArrayBytes(cmd, data, false));
            return day;
        } else {
            return getWriteBytesArray(cmd, data, checkFlag);
        }
    }

    /**
     * An empty array gives the same header-only frame as a null payload.
     */
    public byte[] getCancelOtaBytes(boolean checkFlag) {
        byte[] data = new byte[] {};
        return getWriteBytes((byte) 0xc4, data, checkFlag);
    }

    public byte[] getDfuModeBytes(boolean checkFlag) {
        return getWriteBytes((byte) 0xc0, null, checkFlag);
    }

    public byte[] getWriteLanguageBytes(byte lan, boolean checkFlag){
        return getWriteBytes((byte) 0x16, new byte[]{lan}, checkFlag, false);
    }

    /**
     * 24-hour format is sent as 0 and 12-hour format as 1.
     */
    public byte[] getWriteHourFormat(boolean is24Hour, boolean checkFlag){
        return getWriteBytes((byte) 0x15,  new byte[]{(byte)(is24Hour ?0:1)}, checkFlag);
    }

    /**
     * Sends the low byte of delay and the switch ordinal.
     */
    public byte[] getRequestHeartRateBytes(int delay, SwithMode swith, boolean checkFlag){
        return getWriteBytes((byte) 0x2a, new byte[]{(byte)delay,(byte)swith.ordinal()}, checkFlag);
    }


    /**
     * With many, four issue-time bytes from the first entry are followed by eight bytes per entry:
     * year, month, day, type, temperature sign, current, maximum and minimum. Three entries give
     * 28 bytes and are split. Without many, only the first entry is used, giving 12 bytes in one
     * frame. An empty list throws inside the try, and the empty list is returned.
     */
    public ArrayList<byte[]> getWeatherWriteBytes(boolean many, List<WeatherInfoBean> infos, boolean checkFlag){
        ArrayList<byte[]> bytes = new ArrayList<>();
        try{
            byte[] data;
            if(many){
                data = new byte[4 + infos.size() * 8];
                data[0] = infos.get(0).getIssuedMonth();
                data[1] = infos.get(0).getIssuedDay();
                data[2] = infos.get(0).getIssuedHour();
                data[3] = infos.get(0).getIssuedMinute();

                byte[] data1 = new byte[infos.size() * 8];
                for (int i = 0; i < infos.size(); i ++){
                    WeatherInfoBean info = infos.get(i);
                    data1[i * 8 + 0] = info.getWeatherYear();
                    data1[i * 8 + 1] = info.getWeatherMonth();
                    data1[i * 8 + 2] = info.getWeatherDay();
                    data1[i * 8 + 3] = info.getWeatherType();
                    data1[i * 8 + 4] = info.getTempSymbol();
                    data1[i * 8 + 5] = info.getTemp();
                    data1[i * 8 + 6] = info.getMaxTemp();
                    data1[i * 8 + 7] = info.getMinTemp();
                }
                System.arraycopy(data1, 0, data, 4, infos.size() * 8);
            }else{
                data = new byte[12];
                data[0] = infos.get(0).getIssuedMonth();
                data[1] = infos.get(0).getIssuedDay();
                data[2] = infos.get(0).getIssuedHour();
                data[3] = infos.get(0).getIssuedMinute();

                byte[] data1 =new byte[8];
                WeatherInfoBean info = infos.get(0);
                data1[0] = info.getWeatherYear();
                data1[1] = info.getWeatherMonth();
                data1[2] = info.getWeatherDay();
                data1[3] = info.getWeatherType();
                data1[4] = info.getTempSymbol();
                data1[5] = info.getTemp();
                data1[6] = info.getMaxTemp();
                data1[7] = info.getMinTemp();

                System.arraycopy(data1,0, data,4, 8);
            }

            if(data.length > 14){
                bytes = getWriteBytesArray((byte) 0x84, data, checkFlag);
            }else{
                bytes.add(getWriteBytes((byte) 0x84, data, checkFlag));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * Sends at most four days. The layout is: location length byte, UTF-8 location, day count,
     * then six bytes per day. Those are the weather index from ContextUtil, the low two bytes of
     * the timestamp (low first), the shared current temperature, and the low and high values from
     * ContextUtil.toInt. Example: a six-byte location with three days gives 1 + 6 + 1 + 18 = 26
     * bytes. It always takes the split path with checking off, and returns null on an encoding
     * failure.
     */
    public ArrayList<byte[]> getWeatherWriteBytes(String location,int temp, int weatherTimeStamp,List<WeatherBean> weatherBeans) {

        int weatherLength = weatherBeans.size();
        if (weatherLength > 4) weatherLength = 4;//最多四天的数据
        try {
            byte[] locationBytes = location.getBytes("utf-8");
            int locationLength = locationBytes.length;
            byte[] bytes = new byte[1 + locationLength + 1 + weatherLength * 6];
            int index = 0;
            bytes[index++] = (byte) locationLength;
            System.arraycopy(locationBytes, 0, bytes, index, locationLength);
            index += locationLength;
            bytes[index++] = (byte) weatherLength;//取前4天的数据
            for (int i = 0; i < weatherLength; i++) {
                WeatherBean weatherBean = weatherBeans.get(i);
                bytes[index++] = (byte) ContextUtil.getWeatherIndex(weatherBean.weather);
                bytes[index++] = (byte) (weatherTimeStamp & 0xff);
                bytes[index++] = (byte) (weatherTimeStamp >> 8 & 0xff);

                bytes[index++] = (byte) temp;
                bytes[index++] = (byte) ContextUtil.toInt(weatherBean.low,temp);
                bytes[index++] = (byte) ContextUtil.toInt(weatherBean.high,temp);
            }
            return getWriteBytesArray((byte) 0x2b, bytes, false);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }


    public ArrayList<byte[]> getMusicWriteBytes(MusicInfo musicInfo, boolean checkFlag){
        ArrayList<byte[]> bytes = new ArrayList<>();
        try{
            // The size is built from the three length getters, so they must report the UTF-8 byte
            // counts of the strings copied below. The fixed part is play state, volume, two-byte
            // duration and two-byte progress.
            byte[] data = new byte[1 + 1 + 2 + 2 + 1 + musicInfo.getArtistNameLength()
                    + 1 + musicInfo.getAlbumNameLength()
                    + 1 + musicInfo.getMusicNameLength()];
            // A playing track is sent as 0 and a paused one as 1. Duration and progress then
            // follow, low byte first.
            data[0] = (byte)(musicInfo.isPlaying() ? 0 : 1);
            data[1] = musicInfo.getVolume();
            data[2] = (byte)(musicInfo.getDuration() & 0xff);
            data[3] = (byte)((musicInfo.getDuration() >> 8) & 0xff);
            data[4] = (byte)(musicInfo.getProgress() & 0xff);
            data[5] = (byte)((musicInfo.getProgress() >> 8) & 0xff);
            data[6] = musicInfo.getArtistNameLength();
            byte[] artist = musicInfo.getArtist().getBytes("UTF-8");
            System.arraycopy(artist, 0, data, 6 + 1, artist.length);

            data[6 + 1 + artist.length] = musicInfo.getAlbumNameLength();
            byte[] album = musicInfo.getAlbum().getBytes("UTF-8");
            System.arraycopy(album, 0, data, 6 + 1 + artist.length + 1, album.length);

            // The music name's length byte sits right after the album bytes, and the name follows
            // it.
            data[6 + 1 + artist.length + album.length + 1] = musicInfo.getMusicNameLength();
            byte[] musicName = musicInfo.getMusicName().getBytes("UTF-8");
            System.arraycopy(musicName, 0, data, 6 + 1 + artist.length + album.length + 1 + 1, musicName.length);


            if(data.length > 14){
                bytes = getWriteBytesArray((byte) 0x1f, data, checkFlag);
            }else{
                bytes.add(getWriteBytes((byte) 0x1f, data, checkFlag));
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * Builds the upload body from the DataManager.getPicBytes prefix and the pixel bytes from
     * toRGB565, then puts the header from DataManager.getC0Bytes in front of it. The result is
     * header bytes followed by body bytes, or null if a stream write fails.
     */
    public byte[] readPicBinary(Bitmap bitmap,short width,short height, int picCount,int picW,int picH) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] data = null;
        try {
            byte[] born = DataManager.getPicBytes(width,height);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 10, baos);
            byte[] jpgBinary = toRGB565(bitmap);
            // Sets aside eight bytes ahead of the pixels for the prefix returned by
            // DataManager.getPicBytes.
            SendPacketOper oper = new SendPacketOper(jpgBinary.length + 8);
            oper.write(born);
            oper.write(jpgBinary);
            baos.close();
            byte[] binary = oper.getData();

            byte[] header = DataManager.getC0Bytes(picCount, picW, picH, binary);
            outputStream.write(header, 0, header.length);
            outputStream.write(binary);
            data = outputStream.toByteArray();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }

    // copies the pixels and swaps every byte pair
    private byte[] toRGB565(Bitmap src) {
        // The buffer holds exactly getByteCount bytes, so the dump keeps the bitmap's own pixel
        // format. Nothing is converted: a 565 layout comes out only if the bitmap already stores
        // pixels that way.
        ByteBuffer buffer = ByteBuffer.allocate(src.getByteCount());
        ((Buffer) buffer).rewind();
        ((Buffer) buffer).position(0);
        src.copyPixelsToBuffer(buffer);
        byte[] datas = buffer.array();
        int i = 0;
        // Swaps each pair in place, so bytes 0x12, 0x34 become 0x34, 0x12. Because it reads i + 1,
        // the byte count must be even.
        for (; i < datas.length;) {
            byte db = datas[i];
            datas[i] = datas[i + 1];
            datas[i + 1] = db;
            i += 2;
        }
        return datas;
    }

}
