/*
 * Decodes packets received from a band into bean objects and hands each result to
 * BleDevice.getBleDevice().onDataCallback, tagged with a CallbackMode. paserResponse takes a
 * CmdBean, builds a handler name from its command id and calls the matching private receive0x
 * method by reflection. When no such method exists it falls back to receive0x, which only
 * acknowledges. Handlers read their payload through a fresh Packparser, and many end with
 * sendResonse, which writes a success reply only when the packet's ack byte is 0x01. Some handlers
 * also drive shared singletons: UIupdate for the OTA transfer, SoftwareManager and
 * CmdManager.sendMaxSize during binding, and the CmdHandler given to setCallbacks, which must be
 * set before a sync-finish packet (0x21) arrives.
 */
package com.android.mltcode.blecorelib.decode;

import android.util.Log;

import com.android.mltcode.blecorelib.bean.Alarm;
import com.android.mltcode.blecorelib.bean.AllDayBloodOxygenBean;
import com.android.mltcode.blecorelib.bean.AllDayBloodPressureBean;
import com.android.mltcode.blecorelib.bean.AllDayHeartRateBean;
import com.android.mltcode.blecorelib.bean.BatteryBean;
import com.android.mltcode.blecorelib.bean.BgWatchfaceBean;
import com.android.mltcode.blecorelib.bean.BindResult;
import com.android.mltcode.blecorelib.bean.BloodOxygen;
import com.android.mltcode.blecorelib.bean.BloodPressure;
import com.android.mltcode.blecorelib.bean.CustomWatchfaceBean;
import com.android.mltcode.blecorelib.bean.DeviceBean;
import com.android.mltcode.blecorelib.bean.DisplayItem;
import com.android.mltcode.blecorelib.bean.GestureBean;
import com.android.mltcode.blecorelib.bean.HeartAlarmBean;
import com.android.mltcode.blecorelib.bean.Heartrate;
import com.android.mltcode.blecorelib.bean.HeartrateBean;
import com.android.mltcode.blecorelib.bean.Longsit;
import com.android.mltcode.blecorelib.bean.MsgSwith;
import com.android.mltcode.blecorelib.bean.NightModeBean;
import com.android.mltcode.blecorelib.bean.NotRemind;
import com.android.mltcode.blecorelib.bean.NoticeWaysBean;
import com.android.mltcode.blecorelib.bean.Person;
import com.android.mltcode.blecorelib.bean.ResponseBean;
import com.android.mltcode.blecorelib.bean.Sleep;
import com.android.mltcode.blecorelib.bean.SleepBean;
import com.android.mltcode.blecorelib.bean.SleepRealData;
import com.android.mltcode.blecorelib.bean.SleepTimeBean;
import com.android.mltcode.blecorelib.bean.SportCourseBean;
import com.android.mltcode.blecorelib.bean.SportOverData;
import com.android.mltcode.blecorelib.bean.SportProcessBean;
import com.android.mltcode.blecorelib.bean.SportSyncStatus;
import com.android.mltcode.blecorelib.bean.Sports;
import com.android.mltcode.blecorelib.bean.SportsBean;
import com.android.mltcode.blecorelib.bean.SportsReult;
import com.android.mltcode.blecorelib.bean.SyncStatusBean;
import com.android.mltcode.blecorelib.bean.TemperatureBean;
import com.android.mltcode.blecorelib.bean.TimeStyleItem;
import com.android.mltcode.blecorelib.bean.VersionBean;
import com.android.mltcode.blecorelib.cmd.Command;
import com.android.mltcode.blecorelib.encode.CmdManager;
import com.android.mltcode.blecorelib.encode.UIupdate;
import com.android.mltcode.blecorelib.imp.CmdHandler;
import com.android.mltcode.blecorelib.listener.OnProgerssListener;
import com.android.mltcode.blecorelib.manager.BleDevice;
import com.android.mltcode.blecorelib.manager.Callback;
import com.android.mltcode.blecorelib.manager.DataManager;
import com.android.mltcode.blecorelib.mode.BatteryMode;
import com.android.mltcode.blecorelib.mode.CallbackMode;
import com.android.mltcode.blecorelib.mode.DisplayAbleMode;
import com.android.mltcode.blecorelib.mode.DisplayMode;
import com.android.mltcode.blecorelib.mode.ErrorCode;
import com.android.mltcode.blecorelib.mode.MessageMode;
import com.android.mltcode.blecorelib.mode.ResultMode;
import com.android.mltcode.blecorelib.mode.SexMode;
import com.android.mltcode.blecorelib.mode.SleepMode;
import com.android.mltcode.blecorelib.mode.SportsMode;
import com.android.mltcode.blecorelib.mode.SwithMode;
import com.android.mltcode.blecorelib.mode.SyncStatusMode;
import com.android.mltcode.blecorelib.mode.TimeStyleMode;
import com.android.mltcode.blecorelib.mode.WatchMode;
import com.android.mltcode.blecorelib.ota.SoftwareManager;
import com.android.mltcode.blecorelib.pack.Packparser;
import com.android.mltcode.blecorelib.utils.Arrays;
import com.android.mltcode.blecorelib.utils.ContextUtil;
import com.android.mltcode.blecorelib.utils.DateUtils;
import com.android.mltcode.blecorelib.utils.DebugLogger;
import com.android.mltcode.blecorelib.utils.NumberUtils;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class BandD3Parser {
    /**
     * Log tag for the DebugLogger and Log calls in the sleep, sports, temperature and bind
     * handlers; several other handlers log under their own literal tags instead.
     */
    private final String TAG = "WristbandParser";
    /**
     * Set only through setCallbacks. receive0x21 dereferences it when a sync finishes, so
     * setCallbacks must run first; receive0x2C skips its use when it is null.
     */
    private CmdHandler commManager;

    /**
     * Stores the handler whose syncCmdQueue and removeReconnect are reached from receive0x21 and
     * receive0x2C; replacing it affects only packets parsed afterwards.
     */
    public void setCallbacks(CmdHandler commManager) {
        this.commManager = commManager;
    }

    // Handlers are looked up by name: "receive0x" + two upper-case hex digits of the command id
    public void paserResponse(final CmdBean cmdBean) {
        // Example: cmdId 0x0B gives toHexString(11) = "b", upper-cased to "B" and padded to "0B",
        // so receive0x0B is called. A negative byte such as (byte) 0xC1 = -63 is first masked with
        // 0xFF to 193, giving "C1" rather than a sign-extended hex string.
        try {
            String cmdHex = Integer.toHexString(cmdBean.getCmdId() & 0xFF).toUpperCase();
            String cmdFun = "receive0x" + (cmdHex.length() == 1 ? "0" + cmdHex : cmdHex);
            // getDeclaredMethod finds private methods, and invoking them from inside this class
            // passes the access check. A new handler must be declared here with exactly the (byte,
            // byte, byte[]) parameters and an upper-case two-digit hex name, or packets for it
            // fall through to receive0x.
            Method cmdMethod = BandD3Parser.class.getDeclaredMethod(cmdFun, byte.class, byte.class, byte[].class);
            // Any exception thrown inside a handler, such as an enum index out of range or a
            // payload that is too short, arrives wrapped in InvocationTargetException and is only
            // printed. The rest of that handler is skipped, including any acknowledgement it would
            // have sent after the failure point.
            cmdMethod.invoke(this, cmdBean.getCmdId(), cmdBean.getRequestAck(), cmdBean.getData());
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            // Unknown command ids are routed to the catch-all receive0x, so an ack requested by
            // the packet is still written even though nothing is decoded.
            try {
                Method cmdMethod = BandD3Parser.class.getDeclaredMethod("receive0x", byte.class, byte.class, byte[].class);
                cmdMethod.invoke(this, cmdBean.getCmdId(), cmdBean.getRequestAck(), cmdBean.getData());
            } catch (NoSuchMethodException e1) {
                e1.printStackTrace();
            } catch (IllegalAccessException e1) {
                e1.printStackTrace();
            } catch (InvocationTargetException e1) {
                e1.printStackTrace();
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Catch-all for command ids that have no handler of their own: it decodes nothing and only
     * acknowledges when the packet asks for it.
     */
    private void receive0x(final byte cmdId, final byte response, final byte[] data) {
        sendResonse(cmdId, response);
    }

    private void receive0x26(final byte cmdId, final byte response, final byte[] data) {
        // Delegates with orient 0; the record layout lives in paserBloodOxygen.
        paserBloodOxygen(cmdId, response, data, 0);
    }

    /**
     * Decodes one day of blood oxygen samples: a four-byte header of year offset from 2000, month,
     * day and count, then three-byte records of a readShort timestamp and a value byte. orient is
     * passed to skip() before the header is read; the shown caller passes 0.
     */
    private void paserBloodOxygen(final byte cmdId, final byte response, final byte[] data, int orient) {
        // The ack goes out before any parsing, so it is sent even when the payload is empty or a
        // later read throws.
        sendResonse(cmdId, response);
        Packparser packdeparser = new Packparser(data);
        packdeparser.skip(orient);
        int year = packdeparser.readByteToInt() + 2000;
        int month = packdeparser.readByteToInt();
        int day = packdeparser.readByteToInt();
        // num only decides the empty case and sizes the list. The loop runs until hasNext() is
        // false, so the number of records comes from the payload length and not from num.
        int num = packdeparser.readByteToInt();
        // A count of zero ends the handler here, with the ack already sent and no callback, so
        // listeners hear nothing for an empty day.
        if (num <= 0) {
            return;
        }
        List<BloodOxygen> bloodOxygens = new ArrayList<>(num);
        while (packdeparser.hasNext()) {
            BloodOxygen bloodOxygen = new BloodOxygen();
            // Every sample gets the same header date, with month and day zero-padded; for example,
            // month 3 becomes "03".
            bloodOxygen.setDate(String.format("%d-%02d-%02d", year, month, day));
            bloodOxygen.setTimestamps(packdeparser.readShort());
            bloodOxygen.setValue(packdeparser.readByteToInt());
            bloodOxygens.add(bloodOxygen);
        }
        Callback<List<BloodOxygen>> callback = new Callback<>(CallbackMode.BLOOD_OXYGEN, bloodOxygens);
        BleDevice.getBleDevice().onDataCallback(callback);
    }

    private void receive0x25(final byte cmdId, final byte response, final byte[] data) {
        paserBloodPressure(cmdId, response, data, 0);
    }

    /**
     * Uses the same header as the blood oxygen parser, but its records are four bytes: a readShort
     * timestamp, then the low value before the high value.
     */
    private void paserBloodPressure(final byte cmdId, final byte response, final byte[] data, int orient) {
        Packparser packdeparser = new Packparser(data);
        packdeparser.skip(orient);
        int year = packdeparser.readByteToInt() + 2000;
        int month = packdeparser.readByteToInt();
        int day = packdeparser.readByteToInt();
        int num = packdeparser.readByteToInt();
        // Unlike the blood oxygen parser, the ack here is sent only on this early return or after
        // the callback. If a record read throws, no ack is written.
        if (num <= 0) {
            sendResonse(cmdId, response);
            return;
        }
        List<BloodPressure> bloodPressures = new ArrayList<>(num);
        while (packdeparser.hasNext()) {
            BloodPressure bloodPressure = new BloodPressure();
            bloodPressure.setDate(String.format("%d-%02d-%02d", year, month, day));
            bloodPressure.setTimestamps(packdeparser.readShort());
            bloodPressure.setLow(packdeparser.readByteToInt());
            bloodPressure.setHigh(packdeparser.readByteToInt());
            bloodPressures.add(bloodPressure);
        }
        Callback<List<BloodPressure>> callback = new Callback<>(CallbackMode.BLOOD_PRESSURE, bloodPressures);
        BleDevice.getBleDevice().onDataCallback(callback);
        sendResonse(cmdId, response);
    }

    /**
     * Turns a 16-bit switch mask into 15 MsgSwith entries, with bit i matching
     * MessageMode.values()[i]. Example: type 0x0005 turns on entries 0 and 2 and leaves the rest
     * OFF; bit 15 is never read. This handler sends no acknowledgement.
     */
    private void receive0x40(final byte cmdId, final byte response, final byte[] data) {
        Packparser packparser = new Packparser(data);
        packparser.skip(0);
        short type = packparser.readShort();
        MessageMode[] messageModes = MessageMode.values();
        List<MsgSwith> msgSwiths = new ArrayList<>(15);
        int temp;
        // The fixed bound of 15 requires MessageMode to have at least 15 constants; with fewer,
        // the index throws after the earlier entries have been built.
        for (int i = 0; i < 15; i++) {
            temp = (0x01 << i);
            SwithMode mode = (temp & type) > 0 ? SwithMode.ON : SwithMode.OFF;
            MsgSwith msgSwith = new MsgSwith();
            msgSwith.setMode(mode);
            msgSwith.setType(messageModes[i]);
            msgSwiths.add(msgSwith);
        }
        BleDevice.getBleDevice().onDataCallback(new Callback<>(CallbackMode.MSG_SWITCH, msgSwiths));
    }


    /**
     * The first byte indexes SwithMode directly, so a value past its constants throws. The second
     * byte, masked to 0..255, is the interval stored in minute.
     */
    private void receive0x0B(final byte cmdId, final byte response, final byte[] data) {
        Packparser packparser = new Packparser(data);
        packparser.skip(0);
        AllDayHeartRateBean bean = new AllDayHeartRateBean();
        bean.mode = SwithMode.values()[packparser.readByteToInt()];
        bean.minute = packparser.readByte() & 0xFF;
        BleDevice.getBleDevice().onDataCallback(new Callback<>(CallbackMode.ALL_DAY_HEART_RATE, bean));
    }

    /**
     * Has the same shape as the all-day heart rate packet: a SwithMode index byte, then a bpm
     * byte, with no acknowledgement.
     */
    private void receive0x0A(final byte cmdId, final byte response, final byte[] data) {
        Packparser packparser = new Packparser(data);
        packparser.skip(0);
        HeartAlarmBean bean = new HeartAlarmBean();
        bean.mode = SwithMode.values()[packparser.readByteToInt()];
        bean.bpm = packparser.readByteToInt();
        BleDevice.getBleDevice().onDataCallback(new Callback<>(CallbackMode.HEART_RATE_ALARM, bean));
    }

    /**
     * Five bytes: a SwithMode index, then start hour, start minute, end hour and end minute,
     * passed on as raw signed bytes.
     */
    private void receive0x05(final byte cmdId, final byte response, final byte[] data) {
        Packparser packparser = new Packparser(data);
        packparser.skip(0);
        NotRemind notRemind = new NotRemind();
        notRemind.setOpened(SwithMode.values()[packparser.readByteToInt()]);
        notRemind.setStartHour(packparser.readByte());
        notRemind.setStartMin(packparser.readByte());
        notRemind.setEndHour(packparser.readByte());
        notRemind.setEndMin(packparser.readByte());
        Callback<NotRemind> callback = new Callback<>(CallbackMode.NOT_REMIND, notRemind);
        BleDevice.getBleDevice().onDataCallback(callback);
    }

    /**
     * Battery packet: a BatteryMode index byte and a percent byte. The percent is also written
     * into the shared device info, when there is one, before listeners are called.
     */
    private void receive0x27(final byte cmdId, final byte response, final byte[] data) {
        Packparser packkparser = new Packparser(data);
        packkparser.skip(0);
        BatteryBean batterBean = new BatteryBean();
        batterBean.mode = BatteryMode.values()[packkparser.readByteToInt()];
        batterBean.percent = packkparser.readByteToInt();
        if (null != BleDevice.getBleDevice().getDeviceInfo()) {
            BleDevice.getBleDevice().getDeviceInfo().setBattery(batterBean.percent);
        }
        Callback<BatteryBean> callback = new Callback<>(CallbackMode.BATTERY, batterBean);
        BleDevice.getBleDevice().onDataCallback(callback);
    }


    /**
     * The step target is a single readInt value; no ack is sent.
     */
    private void receive0x01(final byte cmdId, final byte response, final byte[] data) {
        Packparser packkparser = new Packparser(data);
        packkparser.skip(0);
        int stepTarget = packkparser.readInt();
        BleDevice.getBleDevice().onDataCallback(new Callback<>(CallbackMode.STEP_TARGET, stepTarget));
    }

    /**
     * Reply to the OTA start. removeResendHeader runs first whatever the status. Status 0 ends the
     * update as rejected. Status 1 carries two ints: the first is stored with setPackMaxSize, the
     * second with setOffset, and then writeNextData sends the next chunk. Any other status only
     * removes the resend header.
     */
    private void receive0xC1(final byte cmdId, final byte response, final byte[] data) {
        UIupdate.getUiUpdate().removeResendHeader();
        Packparser packparser = new Packparser(data);
        packparser.skip(0);
        int status = packparser.readByteToInt();
        if (status == 0) {
            // The listener is read before clear() is called, so the failure report does not depend
            // on what clear() resets.
            OnProgerssListener onProgerssListener = UIupdate.getUiUpdate().getOnProgerssListener();
            UIupdate.getUiUpdate().clear();
            if (null != onProgerssListener) {
                onProgerssListener.fail(ErrorCode.NONE, "ota update reject");
            }
        } else if (status == 1) {
            // A cancelled transfer stops here, before the two ints are read or any data is
            // written.
            if (UIupdate.getUiUpdate().isCancelSend()) {
                return;
            }
            int offset = packparser.readInt();
            int orient = packparser.readInt();
            UIupdate.getUiUpdate().setPackMaxSize(offset);
            UIupdate.getUiUpdate().setOffset(orient);
            UIupdate.getUiUpdate().writeNextData();
        }
    }

    /**
     * Chunk acknowledgement during OTA. Status and offset are both read before branching. Status 0
     * reports progress with the value that setOffset returns; any other status only records the
     * offset. On both paths the next chunk is written unless the transfer was cancelled, so this
     * handler keeps the transfer loop going.
     */
    private void receive0xC3(final byte cmdId, final byte response, final byte[] data) {
        UIupdate.getUiUpdate().removeResendHeader();
        Packparser packparser = new Packparser(data);
        packparser.skip(0);
        int status = packparser.readByteToInt();
        int offset = packparser.readInt();
        if (status == 0) {
            OnProgerssListener onProgerssListener = UIupdate.getUiUpdate().getOnProgerssListener();
            if (null != onProgerssListener) {
                onProgerssListener.onProgress(UIupdate.getUiUpdate().setOffset(offset));
            }
        } else {
            UIupdate.getUiUpdate().setOffset(offset);
        }
        if (UIupdate.getUiUpdate().isCancelSend()) {
            return;
        }
        UIupdate.getUiUpdate().writeNextData();
    }

    /**
     * Only status 1 is acted on: it clears the update and reports FIREWARE_DIFFERENT_ERROR. Any
     * other value leaves the transfer state as it is, apart from removing the resend header.
     */
    private void receive0xC4(final byte cmdId, final byte response, final byte[] data) {
        UIupdate.getUiUpdate().removeResendHeader();
        Packparser packparser = new Packparser(data);
        packparser.skip(0);
        int status = packparser.readByteToInt();
        if (status == 1) {
            OnProgerssListener onProgerssListener = UIupdate.getUiUpdate().getOnProgerssListener();
            UIupdate.getUiUpdate().clear();
            if (null != onProgerssListener) {
                onProgerssListener.fail(ErrorCode.FIREWARE_DIFFERENT_ERROR, "Two upgrade files are different!");
            }
        }
    }

    /**
     * Reply at the end of OTA. The listener is fetched first, then finishUpdate runs, then the
     * listener is told: status 0 is success, and any other value fails with the status in the
     * message. setHeadLen runs last on both paths.
     */
    private void receive0xC5(final byte cmdId, final byte response, final byte[] data) {
        Packparser packparser = new Packparser(data);
        packparser.skip(0);
        int status = packparser.readByteToInt();
        OnProgerssListener onProgerssListener = UIupdate.getUiUpdate().getOnProgerssListener();
        UIupdate.getUiUpdate().finishUpdate();
        if (status == 0) {
            if (null != onProgerssListener) {
                onProgerssListener.finish();
            }
        } else {
            if (null != onProgerssListener) {
                onProgerssListener.fail(ErrorCode.FIREWARE_SEND_ERROR, "oat update fail status " + status);
            }
        }
        UIupdate.getUiUpdate().setHeadLen();
    }


    /**
     * Seven bits of data[0] become seven TimeStyleItem entries, with bit i matching
     * TimeStyleMode.values()[i]; for example, 0x41 turns on entries 0 and 6. An empty payload
     * throws on data[0].
     */
    private void receive0x0D(final byte cmdId, final byte response, final byte[] data) {
        byte temp = data[0];
        List<TimeStyleItem> timeStyleItems = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            TimeStyleItem timeStyleItem = new TimeStyleItem();
            timeStyleItem.setMode((temp & (0x01 << i)) > 0 ? SwithMode.ON : SwithMode.OFF)
                    .setStyleMode(TimeStyleMode.values()[i]);
            timeStyleItems.add(timeStyleItem);
        }
        Callback<List<TimeStyleItem>> callback = new Callback<>(CallbackMode.TIME_STYLE, timeStyleItems);
        BleDevice.getBleDevice().onDataCallback(callback);
    }

    /**
     * Display list packet: a short mask of 12 enable bits, one ignored byte, then an ordering list
     * in which each byte is a one-based item number.
     */
    private void receive0x0C(final byte cmdId, final byte response, final byte[] data) {
        Packparser packparser = new Packparser(data);
        packparser.skip(0);
        List<DisplayItem> displayItems = new ArrayList<>(12);
        short temp = packparser.readShort();
        for (int i = 0; i < 12; i++) {
            DisplayItem d = new DisplayItem()
                    .setEnabled((temp & (0x01 << i)) > 0 ? DisplayAbleMode.ENABLE : DisplayAbleMode.DISABLE)
                    .setDisplayMode(DisplayMode.values()[i]);
            displayItems.add(d);
        }
        // This byte is read only to move past it; the ordering list starts right after it.
        packparser.readByteToInt();
        // position counts every ordering byte, including ones that are ignored. Example: bytes 3,
        // 0, 1 give item 2 index 0, skip the 0 (i = -1), then give item 0 index 2.
        int position = 0;
        while (packparser.hasNext()) {
            int i = packparser.readByteToInt() - 1;
            // Numbers outside 1..12 are dropped instead of throwing. Items that are never named
            // keep their default index and display flag.
            if (i < displayItems.size() && i >= 0) {
                displayItems.get(i).setIndex(position);
                displayItems.get(i).setDisplay(true);
            }
            position++;
        }
        Callback<List<DisplayItem>> callback = new Callback<>(CallbackMode.DISPLAY_ITEMS, displayItems);
        BleDevice.getBleDevice().onDataCallback(callback);
    }


    /**
     * Writes the success reply for cmdId on the basic write characteristic, but only when the ack
     * byte is exactly 0x01; any other value is only logged. Each handler chooses whether and when
     * to call this, so moving the call changes whether a failed parse still gets acknowledged.
     */
    private void sendResonse(byte cmdId, byte response) {
        Log.e("sendResonse", "cmdId:" + cmdId + ";isNeedRespons:" + response);
        if (response == 0x01) {
            Command command = Command.newInstance();
            command.serviceUUID = CmdManager.SERVICE_UUID;
            command.characteristicUUID = CmdManager.BASIC_WRITE_UUID;
            command.type = Command.CommandType.WRITE;
            command.data = DataManager.getWriteResponseBytes(cmdId, ResultMode.SUCCESS);
            BleDevice.getBleDevice().writeData(command);

        }
    }

    /**
     * Profile packet: a non-zero sex byte means FEMALE and zero means MALE, followed by age, walk
     * unit, height and weight, each as a single unsigned byte.
     */
    private void receive0x00(final byte cmdId, final byte response, final byte[] data) {
        Packparser packkparser = new Packparser(data);
        packkparser.skip(0);
        Person person = new Person();
        person.setSex(packkparser.readByteToInt() > 0 ? SexMode.FEMALE : SexMode.MALE);
        person.setAge(packkparser.readByteToInt());
        person.setWalkUnit(packkparser.readByteToInt());
        person.setHeight(packkparser.readByteToInt());
        person.setWeight(packkparser.readByteToInt());
        Callback<Person> callback = new Callback<>(CallbackMode.PERSON, person);
        BleDevice.getBleDevice().onDataCallback(callback);
        sendResonse(cmdId, response);
    }


    /**
     * Alarm list made of five-byte records after one leading byte. The leading byte is read and
     * discarded, and the number of alarms comes from how many records the payload holds.
     */
    private void receive0x03(final byte cmdId, final byte response, final byte[] data) {
        Packparser packparser = new Packparser(data);
        packparser.skip(0);
        packparser.readByte();
        List<Alarm> alarms = new ArrayList<>();
        while (packparser.hasNext()) {
            int type = packparser.readByteToInt();
            int opened = packparser.readByteToInt();
            int hour = packparser.readByteToInt();
            int munite = packparser.readByteToInt();
            int repeat = packparser.readByteToInt();

            Alarm alarm = new Alarm();
            alarm.setType(type);
            alarm.setOpened(SwithMode.values()[opened]);
            alarm.setHour(hour);
            alarm.setMunite(munite);
            // getWeekBytes spreads the repeat mask over seven day flags.
            alarm.setRepeat(getWeekBytes(repeat));
            alarms.add(alarm);
        }
        Callback<List<Alarm>> callback = new Callback<>(CallbackMode.CLOCK, alarms);
        BleDevice.getBleDevice().onDataCallback(callback);
        sendResonse(cmdId, response);
    }

    /**
     * Long-sit reminder: a SwithMode index, start and end hour and minute bytes, a repeat mask
     * expanded by getWeekBytes, and a readShort duration, ten bytes in all.
     */
    private void receive0x04(final byte cmdId, final byte response, final byte[] data) {
        Packparser packparser = new Packparser(data);
        packparser.skip(0);
        Longsit longsit = new Longsit();
        longsit.setMode(SwithMode.values()[packparser.readByteToInt()]);
        longsit.setStartHour(packparser.readByte());
        longsit.setStartMin(packparser.readByte());
        longsit.setEndHour(packparser.readByte());
        longsit.setEndMin(packparser.readByte());
        longsit.setRepeat(getWeekBytes(packparser.readByteToInt()));
        longsit.setDuration(packparser.readShort());
        Callback<Longsit> callback = new Callback<>(CallbackMode.LONG_SIT, longsit);
        BleDevice.getBleDevice().onDataCallback(callback);
        sendResonse(cmdId, response);
    }

    /**
     * Bit 0 of data[0] gives the vibrate setting and bit 1 the light setting, each as SwithMode
     * index 1 when set and 0 when clear. Example: 0x02 yields vibrate index 0 and light index 1.
     */
    private void receive0x06(final byte cmdId, final byte response, final byte[] data) {
        byte temp = data[0];
        int shake = temp & 0x01;
        int light = temp & 0x02;
        NoticeWaysBean noticeWaysBean = new NoticeWaysBean();
        noticeWaysBean.vibrateEnable = SwithMode.values()[shake > 0 ? 1 : 0];
        noticeWaysBean.lightEnable = SwithMode.values()[light > 0 ? 1 : 0];
        Callback<NoticeWaysBean> callback = new Callback<>(CallbackMode.NOTICE_WAYS, noticeWaysBean);
        BleDevice.getBleDevice().onDataCallback(callback);
        sendResonse(cmdId, response);
    }

    /**
     * data[0] is widened with its sign, so 0xFF is reported as -1, not 255.
     */
    private void receive0x85(final byte cmdId, final byte response, final byte[] data) {
        byte temp = data[0];
        Callback<Integer> callback = new Callback<>(CallbackMode.TARGET_REMINDER, (int) temp);
        BleDevice.getBleDevice().onDataCallback(callback);
        sendResonse(cmdId, response);
    }

    /**
     * Bit 0 of data[0] maps to hand-up and bit 1 to wrist, each as SwithMode index 1 or 0, in the
     * same layout as receive0x06.
     */
    private void receive0x08(final byte cmdId, final byte response, final byte[] data) {
        byte temp = data[0];
        int upEnable = temp & 0x01;
        int wristEnable = temp & 0x02;
        GestureBean gestureBean = new GestureBean();
        gestureBean.handUpEnable = SwithMode.values()[upEnable > 0 ? 1 : 0];
        gestureBean.wristEnable = SwithMode.values()[wristEnable > 0 ? 1 : 0];
        Callback<GestureBean> callback = new Callback<>(CallbackMode.GESTURE, gestureBean);
        BleDevice.getBleDevice().onDataCallback(callback);
        sendResonse(cmdId, response);
    }


    /**
     * Sync status. The ack is sent first, and a status byte above 1 is acknowledged but otherwise
     * ignored. The optional second byte is the data type, which defaults to 0 when absent.
     */
    private void receive0x21(final byte cmdId, final byte response, final byte[] data) {
        sendResonse(cmdId, response);
        byte temp = data[0];
        if (temp > 1) {
            return;
        }
        byte dataType = 0;
        if (data.length > 1) {
            dataType = data[1];
        }
        SyncStatusBean statusBean = new SyncStatusBean();
        statusBean.setStatusMode(SyncStatusMode.values()[temp]);
        statusBean.setDataType(dataType);
        Callback<SyncStatusBean> callback = new Callback<>(CallbackMode.SYSNC_STATUS, statusBean);
        BleDevice.getBleDevice().onDataCallback(callback);
        //end sync data
        if (statusBean.getStatusMode() == SyncStatusMode.FINISH) {
            // Completing the sync command lets syncCmdQueue move on. commManager must have been
            // set through setCallbacks before this point.
            commManager.syncCmdQueue.commandCompleted();

        }
    }


    /**
     * Daily sports packet: year offset, month, day and an ignored count byte, then 17-byte
     * records. Each record holds a readShort timestamp, a SportsMode index, a readShort duration,
     * and three readInt values for steps, distance and calories.
     */
    private void receive0x22(final byte cmdId, final byte response, final byte[] data) {
        Packparser packparser = new Packparser(data);
        packparser.skip(0);
        int year = packparser.readByteToInt() + 2000;
        int month = packparser.readByteToInt();
        int day = packparser.readByteToInt();
        packparser.readByteToInt();
        SportsBean sportsBean = new SportsBean();
        sportsBean.setDate(String.format("%d-%02d-%02d", year, month, day));
        Sports sport;
        while (packparser.hasNext()) {
            sport = new Sports();
            sport.setTimestamps(packparser.readShort());
            sport.setMode(SportsMode.values()[packparser.readByteToInt()]);
            sport.setSportsTime(packparser.readShort());
            sport.setStep(packparser.readInt());
            sport.setDistance(packparser.readInt());
            sport.setCalorie(packparser.readInt());
            sportsBean.addSport(sport);
        }
        Callback<SportsBean> callback = new Callback<>(CallbackMode.SPORTS_DATA, sportsBean);
        BleDevice.getBleDevice().onDataCallback(callback);
        Log.e("testtest", cmdId + "==" + response);
        sendResonse(cmdId, response);
    }

    private void receive0x23(final byte cmdId, final byte response, final byte[] data) {
        // Delegates with orient 0; paserSleep pairs the samples into segments.
        paserSleep(cmdId, response, data, 0);
    }

    /**
     * Sleep samples are three bytes each, a readShort time and a state byte, after the usual date
     * header whose count byte is skipped.
     */
    private void paserSleep(final byte cmdId, final byte response, final byte[] data, int orient) {
        Packparser packparser = new Packparser(data);
        packparser.skip(orient);
        int year = packparser.readByteToInt() + 2000;
        int month = packparser.readByteToInt();
        int day = packparser.readByteToInt();
        String dateTag = String.format("%d-%02d-%02d", year, month, day);
        packparser.readByteToInt();
        List<SleepRealData> sleepRealDatas = new ArrayList<>();
        SleepRealData realData;
        short time;
        int state;
        while (packparser.hasNext()) {
            time = packparser.readShort();
            state = packparser.readByteToInt();
            realData = new SleepRealData(dateTag, time, state);
            sleepRealDatas.add(realData);
            DebugLogger.d(TAG, "sleep realData state:" + state + " time:" + time);
        }
        // Samples are sorted by getTimeMillis before pairing, so they may arrive in any order;
        // segments are built only between neighbours after sorting.
        Collections.sort(sleepRealDatas, new Comparator<SleepRealData>() {
            @Override
            public int compare(SleepRealData o1, SleepRealData o2) {
                return (int) (o1.getTimeMillis() - o2.getTimeMillis());
            }
        });
        SleepBean sleepBean = new SleepBean();
        sleepBean.setDate(dateTag);
        // Example: samples with states 1, then 2, then 0 in time order yield two Sleep entries,
        // the first with SleepMode.values()[1] and the second with SleepMode.values()[2]. The last
        // sample only ends a segment, and a single sample yields no segment at all.
        SleepRealData lastSleepRealData = null;
        Sleep sleep;
        // each sleep segment runs from one sample to the next, with the earlier sample's state
        for (int i = 0; i < sleepRealDatas.size(); i++) {
            realData = sleepRealDatas.get(i);
            if (i > 0) {
                sleep = new Sleep();
                sleep.setMode(SleepMode.values()[lastSleepRealData.getState()]);
                sleep.setStartTimestamps(lastSleepRealData.getTimestamps());
                sleep.setEndTimestamps(realData.getTimestamps());
                sleep.setStartTime(lastSleepRealData.getTimeMillis());
                sleep.setEndTime(realData.getTimeMillis());
                sleep.setDate(dateTag);
                sleepBean.addSleep(sleep);
            }
            lastSleepRealData = realData;
        }
        Callback<SleepBean> callback = new Callback<>(CallbackMode.SLEEP_DATA, sleepBean);
        BleDevice.getBleDevice().onDataCallback(callback);
        Log.e("testtest", cmdId + "=sleep=" + response);
        sendResonse(cmdId, response);
    }


    private void receive0x24(final byte cmdId, final byte response, final byte[] data) {
        paserHeartRate(cmdId, response, data, 0);
    }

    /**
     * Heart rate history: a date header, a skipped count byte, then three-byte records of a
     * readShort timestamp and a rate byte, all dated with the header date. The ack is sent after
     * the callback.
     */
    private void paserHeartRate(final byte cmdId, final byte response, final byte[] data, int orient) {
        Packparser packparser = new Packparser(data);
        packparser.skip(orient);
        int year = packparser.readByteToInt() + 2000;
        int month = packparser.readByteToInt();
        int day = packparser.readByteToInt();
        packparser.readByteToInt();
        HeartrateBean heartrateBean = new HeartrateBean();
        Heartrate heartrate;
        while (packparser.hasNext()) {
            heartrate = new Heartrate();
            heartrate.setDate(String.format("%d-%02d-%02d", year, month, day));
            heartrate.setTimestamps(packparser.readShort());
            heartrate.setHeartrate(packparser.readByteToInt());
            heartrateBean.addHeartrate(heartrate);
        }
        Callback<HeartrateBean> callback = new Callback<>(CallbackMode.HEART_RATE, heartrateBean);
        BleDevice.getBleDevice().onDataCallback(callback);
        sendResonse(cmdId, response);
        Log.e("testtest", cmdId + "=heartRate=" + response);

    }


    /**
     * Shutdown notice. Flag 0 also cancels reconnecting through commManager, guarded against null.
     * Every flag value from 0 to 255 is passed on to listeners, and no ack is sent.
     */
    private void receive0x2C(final byte cmdId, final byte response, final byte[] data) {
        int flag = data[0] & 0xFF;
        if(0 == flag){
            if (null != commManager) {
                commManager.removeReconnect();
            }
        }

        Callback<Integer> callback = new Callback<>(CallbackMode.SHUTDOWN, flag);
        BleDevice.getBleDevice().onDataCallback(callback);

    }

    /**
     * Two payload layouts share this id, chosen by ContextUtil.isSectorS02(). The S02 branch acks
     * first and returns early on an empty payload; the other branch parses one fixed result and
     * acks last.
     */
    private void receive0x2E(final byte cmdId, final byte response, final byte[] data) {
        if (ContextUtil.isSectorS02()) {
            sendResonse(cmdId, response);
            if (data == null || data.length == 0){
                return;
            }
            Packparser packparser = new Packparser(data);
            // count gives the number of records. Records differ in length by sport type, so every
            // branch below must consume exactly the bytes of its type, or the records after it are
            // read misaligned.
            short count = packparser.readShortLH();
            Log.d(TAG, "receive0x2E: total = " + count);

            List<SportOverData> list = new ArrayList<>();
            for (int i = count; i > 0; i--) {
                short sportId = 0;
                sportId = packparser.readShortLH();
                int sportType = packparser.readByteToInt();
                // A type of 0 or below skips the record after reading only its id and type bytes.
                if (sportType <= 0) {
                    continue;
                }
                int year = packparser.readByteToInt() + 2000;
                int month = packparser.readByteToInt();
                int day = packparser.readByteToInt();
                int hour = packparser.readByteToInt();
                int minute = packparser.readByteToInt();
                int second = packparser.readByteToInt();
                short sportsDataCount = packparser.readShortLH();

                SportOverData sportsReult = new SportOverData();
                sportsReult.setSportsDataCount(sportsDataCount);
                sportsReult.setSportType(sportType);
                sportsReult.setDate(String.format("%d-%02d-%02d", year, month, day));
                try {
                    // The timestamp is parsed in the default time zone from the date and the hour,
                    // minute and second bytes. A ParseException leaves it unset, and parsing
                    // continues with the next field.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = simpleDateFormat.parse(String.format("%s %02d:%02d:%02d", sportsReult.getDate(), hour, minute, second));
                    sportsReult.setTimestamp(date.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                sportsReult.setSportTime(packparser.readShortLH());
                sportsReult.setMaxHeartRate(packparser.readByteToInt());
                sportsReult.setAvgHeartRate(packparser.readByteToInt());
                sportsReult.setCalories(packparser.readIntLH());
                // Types 1, 2, 3, 9, 11, 12 and 13 carry the distance block: three shorts, four
                // bytes, a short and a three-byte step count. Types 6, 7 and 8 carry one count
                // each. Any other type has nothing after calories.
                if (2 == sportType || 1 == sportType || 3 == sportType || 9 == sportType ||
                        11 == sportType || 12 == sportType || 13 == sportType) {
                    sportsReult.setTotalDistance(packparser.readShortLHToInt());
                    sportsReult.setMaxPace(packparser.readShortLHToInt());
                    sportsReult.setAvgPace(packparser.readShortLHToInt());
                    sportsReult.setMaxSpeed(packparser.readByteToInt());
                    sportsReult.setAvgSpeed(packparser.readByteToInt());
                    sportsReult.setMaxCadence(packparser.readByteToInt());
                    sportsReult.setAvgCadence(packparser.readByteToInt());
                    sportsReult.setAvgStride(packparser.readShortLH());
                    sportsReult.setStepNumber(packparser.read3ByteLH());
                } else if (6 == sportType) {
                    sportsReult.setWeightliftingNumber(packparser.readShortLH());
                } else if (7 == sportType) {
                    sportsReult.setSkipNumber(packparser.readShortLH());
                } else if (8 == sportType) {
                    sportsReult.setBoxNumber(packparser.readShortLH());
                }

                // The id read at the start of the record is attached last, after the type-specific
                // fields.
                sportsReult.setSportId(sportId);
                list.add(sportsReult);
            }

            Gson gson = new Gson();

            Log.d(TAG, "receive0x2E: data = " + gson.toJson(list));
            Callback<List<SportOverData>> callback = new Callback<>(CallbackMode.SPORTS_RESULT_DATA_S02, list);
            BleDevice.getBleDevice().onDataCallback(callback);
        } else {
            // Device times here are shifted by the local hour offset. For example, a raw 36000
            // with timeZoneHour 8 becomes (36000 - 28800) * 1000 = 7,200,000 ms.
            int timeZoneHour = ContextUtil.getTimeZoneHour();
            Packparser packparser = new Packparser(data);

            SportsReult sportsReult = new SportsReult();
            sportsReult.setStartTime((packparser.readIntLH() - timeZoneHour * 60 * 60) * 1000L);
            // One byte is read and ignored. The state byte that follows is one-based: 1 maps to
            // SportsMode.values()[0], and 0 would give index -1 and throw.
            packparser.readByteToInt();
            sportsReult.setSportsState(SportsMode.values()[packparser.readByteToInt() - 1]);
            sportsReult.setEndTime((packparser.readIntLH() - timeZoneHour * 60 * 60) * 1000L);
            sportsReult.setDuration(packparser.readIntLH());
            sportsReult.setStep(packparser.readIntLH());
            sportsReult.setDistance(packparser.readIntLH());
            sportsReult.setCalorie(packparser.readIntLH());
            sportsReult.setSportsTime(packparser.readIntLH());
            //速度格式化
            int speedShort = packparser.readShortLH();
            // The speed short holds hundredths: 1234 becomes "12.34" and then 12.34f, and 5
            // becomes "0.05". If the string cannot be parsed, speed stays 0.
            float speed = 0;
            try {
                speed = Float.valueOf(String.format("%d.%02d", speedShort / 100, speedShort % 100));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            sportsReult.setSpeed(speed);
            sportsReult.setPi(packparser.readShortLH());
            sportsReult.setBuping(packparser.readShortLH());
            sportsReult.setBufu(packparser.readShortLH());
            sportsReult.setMaxHeart(packparser.readByteToInt());
            sportsReult.setAvgHeart(packparser.readByteToInt());
            Callback<SportsReult> callback = new Callback<>(CallbackMode.SPORTS_RESULT_DATA, sportsReult);
            BleDevice.getBleDevice().onDataCallback(callback);
            Log.d(TAG, "receive0x2E: data = sportsReult");
            sendResonse(cmdId, response);
        }
    }

    /**
     * Per-sample sport course data: date bytes and sport type read with readByte, a readShortLH
     * sport id, two skipped shorts, then samples until the payload ends.
     */
    private void receive0x2F(final byte cmdId, final byte response, final byte[] data) {

        Packparser packparser = new Packparser(data);

        Log.d(TAG, "receive0x2F data=" + Arrays.bytesToHexString(data, ","));
        int year = packparser.readByte() + 2000;
        int month = packparser.readByte();
        int day = packparser.readByte();
        int sportType = packparser.readByte();
        short sportId = packparser.readShortLH();
        packparser.readShortLH();
        packparser.readShortLH();
        List<SportCourseBean> list = new ArrayList<>();
        int index = 0;
        while (packparser.hasNext()) {
            Log.d(TAG, "   index = " + index);
            index += 1;
            SportCourseBean bean = new SportCourseBean();
            bean.setSportType(sportType);
            bean.setDate(String.format("%d-%02d-%02d", year, month, day));
            int time = packparser.read3ByteLH();
            // time is seconds of the day, and only hour and minute reach the timestamp. For
            // example, 45296 gives 45296 / 3600 = 12 and (45296 / 60) % 60 = 34, so 12:34; the
            // seconds are dropped.
            bean.setTimestamp(DateUtils.getTimeLong(String.format("%s %02d:%02d", bean.getDate(), time / 3600, (time / 60) % 60)));
            bean.setHeartRate(packparser.readByteToInt());
            bean.setCalories(packparser.readIntLH());
            // Only types 1, 2 and 3 have the distance block here, a shorter list than in
            // receive0x2E. Types 6, 7 and 8 carry one count each.
            if (2 == sportType || 1 == sportType || 3 == sportType) {
                bean.setSportDistance(packparser.readShortLHToInt());

                bean.setPace(packparser.readShortLHToInt());
                bean.setSpeed(packparser.readByteToInt());
                bean.setCadence(packparser.readByteToInt());
                bean.setStride(packparser.readShortLHToInt());
                bean.setStepNumber(packparser.read3ByteLH());
            } else if (6 == sportType) {
                bean.setWeightliftingNumber(packparser.readShortLHToInt());
            } else if (7 == sportType) {
                bean.setSkipNumber(packparser.readShortLHToInt());
            } else if (8 == sportType) {
                bean.setBoxNumber(packparser.readShortLHToInt());
            }
            bean.setSportId(sportId);
            list.add(bean);
        }

        Gson gson = new Gson();
        Log.d(TAG, "receive0x2F: data=" + gson.toJson(list));

        Callback<List<SportCourseBean>> callback = new Callback<>(CallbackMode.SPORTS_COURSE_DATA, list);
        BleDevice.getBleDevice().onDataCallback(callback);
        sendResonse(cmdId, response);
    }


    /**
     * Sport sync state: status 0 means START and any other value means FINISH. The second byte is
     * passed through as the sync module.
     */
    private void receive0x32(final byte cmdId, final byte response, final byte[] data) {
        Packparser packparser = new Packparser(data);
        int statusData = packparser.readByteToInt();
        int moduleData = packparser.readByteToInt();
        Log.d(TAG, "receive0x32  : status = " + statusData + "     syncType = " + moduleData);
        SportSyncStatus sportSyncStatus = new SportSyncStatus(statusData == 0 ? SyncStatusMode.START : SyncStatusMode.FINISH, moduleData);

        Callback<SportSyncStatus> callback = new Callback<>(CallbackMode.SPORTS_SYNC_STATUS, sportSyncStatus);
        BleDevice.getBleDevice().onDataCallback(callback);
        sendResonse(cmdId, response);
    }

    /**
     * Temperature samples: date bytes, then a count read with readByte and that many records, each
     * a minute-of-day short and a raw temperature short. The loop follows the count rather than
     * hasNext(), and a count byte of 0x80 or more is negative and yields an empty list.
     */
    private void receive0x30(final byte cmdId, final byte response, final byte[] data) {
        Packparser packparser = new Packparser(data);
        int year = packparser.readByte() + 2000;
        byte month = packparser.readByte();
        byte day = packparser.readByte();
        int len = packparser.readByte();
        List<TemperatureBean> temperatureBeans = new ArrayList<>();
        while (len > 0) {
            short time = packparser.readShortLH();
            // Minute-of-day example: 754 gives hour 12 and minute 34.
            int hour = time / 60;
            int minute = time % 60;
            String tem = String.valueOf(packparser.readShortLH());
            // The raw value goes to NumberUtils.DivideToFloat as a string, with divisor "10",
            // scale 1 and RoundingMode.FLOOR.
            float temperature = NumberUtils.DivideToFloat(tem, "10", 1, RoundingMode.FLOOR);
            String dateByMin = String.format("%d-%02d-%02d", year, month, day);
            String timeString = String.format("%s %02d:%02d", dateByMin, hour, minute);
            TemperatureBean temperatureBean = new TemperatureBean();
            temperatureBean.setDate(dateByMin);
            temperatureBean.setHourMinutes(time);
            temperatureBean.setTemperature(temperature);
            temperatureBean.setTimestamps(DateUtils.getTimeLong(timeString));
            temperatureBeans.add(temperatureBean);
            Log.d(TAG, "receive0x30: temperatureBean = " + new Gson().toJson(temperatureBean));
            --len;
        }

        Callback<List<TemperatureBean>> callback = new Callback<>(CallbackMode.SPORTS_TEMPERATURE, temperatureBeans);
        BleDevice.getBleDevice().onDataCallback(callback);
    }

    /**
     * The type byte is one-based and shifted down by one, so 1 is reported as 0. The value is
     * passed on without a range check.
     */
    private void receive0x17(final byte cmdId, final byte response, final byte[] data) {
        Packparser packparser = new Packparser(data);
        int type = packparser.readByteToInt() - 1;
        int mode = packparser.readByteToInt();
        Callback<int[]> callback = new Callback<>(CallbackMode.SPORTS_MODE_STATUS, new int[]{type, mode});
        BleDevice.getBleDevice().onDataCallback(callback);
        sendResonse(cmdId, response);
    }

    /**
     * Live sport progress. The timestamp uses the same timeZoneHour shift as receive0x2E, calories
     * are divided by 1000 with integer division (12345 becomes 12), and speed uses the hundredths
     * format. Here a NumberFormatException is not caught, so it would end the handler before the
     * callback and the ack.
     */
    private void receive0x18(final byte cmdId, final byte response, final byte[] data) {
        int timeZoneHour = ContextUtil.getTimeZoneHour();

        Packparser packparser = new Packparser(data);
        long timestamp = packparser.readIntLH() - timeZoneHour * 60 * 60;
        int duration = packparser.readIntLH();
        int distance = packparser.readIntLH();
        int calorie = packparser.readIntLH() / 1000;
        //速度格式化
        int speedShort = packparser.readShortLH();
        float speed = Float.valueOf(String.format("%d.%02d", speedShort / 100, speedShort % 100));
        short pesSpeed = packparser.readShortLH();
        //心率
        int heartRate = packparser.readByteToInt();

        SportProcessBean sportProcessBean = new SportProcessBean();
        sportProcessBean.setTimestamp(timestamp * 1000L);
        sportProcessBean.setDuration(duration);
        sportProcessBean.setDistance(distance);
        sportProcessBean.setCalorie(calorie);
        sportProcessBean.setHeartRate(heartRate);
        sportProcessBean.setSpeed(speed);
        sportProcessBean.setPeiSpeed(pesSpeed);
        Callback<SportProcessBean> callback = new Callback<>(CallbackMode.SPORTS_PROCESS_DATA, sportProcessBean);
        BleDevice.getBleDevice().onDataCallback(callback);
        sendResonse(cmdId, response);
    }

    /**
     * Bind reply. On result 0 it replaces the shared DeviceBean, reads the protocol, firmware and
     * optional UI versions, configures the send size and queues a system time write. The
     * BindResult callback and the ack follow whatever the result.
     */
    private void receive0x61(final byte cmdId, final byte response, final byte[] data) {
        Packparser packparser = new Packparser(data);
        packparser.skip(0);
        byte result = packparser.readByte();
        int projectId = 0;
        String verson = null;
        if (result == 0) {
            BleDevice.getBleDevice().mDeviceBean = new DeviceBean();
            String protocolVession = null;
            if (packparser.hasNextLength(3)) {
                //协议版本
                protocolVession = parserVerson(packparser, 3);
            }
            DebugLogger.e("BandD3Parser111", protocolVession + "+++++" + data.length);

            // The firmware block is 10 bytes, followed by one skipped byte and a project id whose
            // width depends on the protocol version and the packet length.
            if (packparser.hasNextLength(10)) {
                verson = parserVerson(packparser, 10);
                packparser.skip(1);
                // the project id is one byte, or two bytes on protocol 2.6 packets of 26 bytes or more
                if ("1.0".equals(protocolVession) && data.length == 18) {
                    projectId = packparser.readByteToInt();
                } else if ("2.6".equals(protocolVession) && data.length >= 26) {
                    // Example: protocol "2.6" with a 26-byte packet reads two bytes, so ids above
                    // 255, such as 263, can be reported.
                    projectId = packparser.readShortLH();
                } else {
                    projectId = packparser.readByteToInt();
                }

                DebugLogger.e("BandD3Parser111", projectId + "+++++");
                BleDevice.getBleDevice().getDeviceInfo().setVersion(verson);
                BleDevice.getBleDevice().getDeviceInfo().setProjectId(projectId);

                //软件版本
                SoftwareManager.SoftwareInfo softwareInfo = SoftwareManager.parserFromDevice(verson, projectId);
                softwareInfo.setProtocolVersion(protocolVession);
                SoftwareManager.getManager().deviceSoftwareInfo(softwareInfo);
            }


            // The flags int is read whether or not the version block was present.
            int availableValue = packparser.readIntLH();//设备支持的功能标志位
            DebugLogger.i(TAG, "availableValue=" + availableValue);
            // With flag 0x100000 set, a setSendMaxSize write carries the current
            // CmdManager.sendMaxSize; otherwise sendMaxSize is forced to 20 for later writes.
            if ((availableValue & 0x100000) > 0) {
                DebugLogger.i(TAG, "support bigdata send");
                Command command = Command.newInstance();
                command.serviceUUID = CmdManager.SERVICE_UUID;
                command.characteristicUUID = CmdManager.BASIC_WRITE_UUID;
                command.type = Command.CommandType.WRITE;
                command.data = DataManager.getSetSendMaxSizeByte(CmdManager.sendMaxSize, false);
                command.tag = "setSendMaxSize";
                BleDevice.getBleDevice().writeData(command);
            } else {
                DebugLogger.i(TAG, "no support bigdata send");
                CmdManager.sendMaxSize = 20;
            }

            if (packparser.hasNextLength(5)) {
                //软件UI版本
                String uiVerson = parserVerson(packparser, 5);
                SoftwareManager.getManager().setDeviceUiSoftwareInfo(SoftwareManager.parserUiVersion(uiVerson));
                DebugLogger.i(TAG, "uiVersion=" + uiVerson);
            }
            DebugLogger.i(TAG, "verson=" + verson);

            // The system time write is queued after the optional send size write, and both come
            // before the ack written at the end.
            Command command = Command.newInstance();
            command.serviceUUID = CmdManager.SERVICE_UUID;
            command.characteristicUUID = CmdManager.BASIC_WRITE_UUID;
            command.type = Command.CommandType.WRITE;
            command.data = DataManager.getWriteSysTimeBytes(false);
            command.tag = "setSystemTime";
            BleDevice.getBleDevice().writeData(command);
        }
        BindResult bindResult = new BindResult();
        // result is a signed byte used as an index, so only values inside ResultMode's range are
        // valid.
        bindResult.result = ResultMode.values()[result];
        bindResult.softVersion = verson;
        bindResult.projectId = projectId;
        // watchMode is chosen from projectId alone. projectId stays 0 when binding failed or the
        // version block was absent, and 0 falls through to OTHER.
        if (projectId == 241 || projectId == 244 || projectId == 245) {
            bindResult.watchMode = WatchMode.S02;
        } else if (projectId == 110) {
            bindResult.watchMode = WatchMode.CSMART;
        } else if (projectId == 110) {
            bindResult.watchMode = WatchMode.S02;
        } else if (projectId == 111 || projectId == 108) {
            bindResult.watchMode = WatchMode.S03;
        } else if (projectId == 263) {
            bindResult.watchMode = WatchMode.S03_ADDWATCHFACE;
        } else if (projectId == 257) {
            bindResult.watchMode = WatchMode.S03EXT;
        } else if (projectId == 258) {
            bindResult.watchMode = WatchMode.M02;
        } else if (projectId == 262) {
            bindResult.watchMode = WatchMode.M02_ADDWATCHFACE;
        } else if (projectId == 264 || projectId == 265) {
            bindResult.watchMode = WatchMode.S03PROLIGHT;
        } else if (projectId == 267) {
            bindResult.watchMode = WatchMode.S03WR3ATM;
        } else if (projectId == 273) {
            bindResult.watchMode = WatchMode.S03WR3ATM_BENFICA;
        } else if (projectId == 275) {
            bindResult.watchMode = WatchMode.S03WR5ATM;
        } else if (projectId == 277 || projectId == 285) {
            bindResult.watchMode = WatchMode.M04;
        } else if (projectId == 280 || projectId == 287) {
            bindResult.watchMode = WatchMode.ESPRIT_SMART_01;
        } else {
            bindResult.watchMode = WatchMode.OTHER;
        }

        Callback<BindResult> callback = new Callback<>(CallbackMode.BIND_RESULT, bindResult);
        BleDevice.getBleDevice().onDataCallback(callback);
        sendResonse(cmdId, response);
    }

    /**
     * Reads exactly offset bytes and keeps only the non-zero ones, wherever they occur, then
     * decodes them with the platform default charset. Example: '1', '.', '0' followed by seven
     * zeros gives "1.0"; all zeros give an empty string.
     */
    private String parserVerson(Packparser packparser, int offset) {
        int i;
        List<Byte> bytes = new ArrayList<>();
        for (i = 0; i < offset; i++) {
            byte b = packparser.readByte();
            if (b != 0) {
                bytes.add(b);
            }
        }
        if (bytes.size() > 0) {
            byte[] datas = new byte[bytes.size()];
            i = 0;
            for (Byte b : bytes) {
                datas[i] = b;
                i++;
            }
            return new String(datas);
        }
        return "";
    }

    private void receive0x28(final byte cmdId, final byte response, final byte[] data) {
        parser0x28(cmdId, response, data, 0);

    }

    /**
     * Version packet. The protocol version is three raw bytes kept as read, zeros included, while
     * the firmware and UI versions go through parserVerson, which drops zero bytes. Each block is
     * read only if enough bytes remain.
     */
    private void parser0x28(final byte cmdId, final byte response, final byte[] data, int orient) {
        Packparser packparser = new Packparser(data);
        packparser.skip(orient);
        VersionBean versionBean = new VersionBean();
        if (packparser.hasNextLength(3)) {
            versionBean.setProtocolVersion(new String(new byte[]{
                    packparser.readByte(), packparser.readByte(), packparser.readByte()
            }));
        }
        if (packparser.hasNextLength(10)) {
            String firewareVersion = parserVerson(packparser, 10);
            versionBean.setFirewareVersion(firewareVersion);
        }
        if (packparser.hasNextLength(5)) {
            String uiVersion = parserVerson(packparser, 5);
            versionBean.setUiVersion(uiVersion);
        }
        Callback<VersionBean> callback = new Callback<>(CallbackMode.VERSION, versionBean);
        BleDevice.getBleDevice().onDataCallback(callback);
        sendResonse(cmdId, response);
    }


    private void receive0x0F(final byte cmdId, final byte response, final byte[] data) {
        parser0x0F(cmdId, response, data, 0);
    }

    /**
     * Alarm list with notes: one leading byte is discarded, then each record has seven fixed bytes
     * followed by a note of noteLen bytes decoded as GBK.
     */
    private void parser0x0F(final byte cmdId, final byte response, final byte[] data, int orient) {
        Packparser packparser = new Packparser(data);
        packparser.skip(orient);

        packparser.readByteToInt();
        List<Alarm> alarms = new ArrayList<>();
        // hasNextLength(7) checks only the fixed part; the note bytes are read afterwards without
        // a separate length check.
        while (packparser.hasNextLength(7)) {
            int type = packparser.readByteToInt();
            int opened = packparser.readByteToInt();
            int hour = packparser.readByteToInt();
            int munite = packparser.readByteToInt();
            int repeat = packparser.readByteToInt();
            int vibrationTime = packparser.readByteToInt();
            // noteLen comes from readByte and is signed, so 0, or any byte of 0x80 and above,
            // means no note is read.
            int noteLen = packparser.readByte();

            Alarm alarm = new Alarm();
            if (noteLen > 0) {
                byte noteBty[] = new byte[noteLen];
                for (int i = 0; i < noteLen; ++i) {
                    noteBty[i] = packparser.readByte();
                }
                try {
                    String note = new String(noteBty, "GBK");
                    alarm.setContent(note);
                } catch (UnsupportedEncodingException e) {
                    // An unsupported charset leaves the alarm without content; the alarm is still
                    // added.
                    e.printStackTrace();
                }
            }
            alarm.setType(type);
            alarm.setOpened(SwithMode.values()[opened]);
            alarm.setHour(hour);
            alarm.setMunite(munite);
            alarm.setRepeat(getWeekBytes(repeat));
            alarm.setVibrationTime((byte) vibrationTime);
            alarms.add(alarm);
        }
        Callback<List<Alarm>> callback = new Callback<>(CallbackMode.CLOCK, alarms);
        BleDevice.getBleDevice().onDataCallback(callback);
        sendResonse(cmdId, response);
    }

    /**
     * All-day blood pressure setting with a one-byte interval; no ack is sent.
     */
    private void receive0x19(final byte cmdId, final byte response, final byte[] data) {
        Packparser packparser = new Packparser(data);
        AllDayBloodPressureBean bean = new AllDayBloodPressureBean();
        bean.mode = SwithMode.values()[packparser.readByteToInt()];
        bean.minute = packparser.readByteToInt();
        BleDevice.getBleDevice().onDataCallback(new Callback<>(CallbackMode.ALL_DAY_BLOOD_PRESSURE, bean));

    }

    /**
     * Same callback mode as receive0x19, but the interval is a readShortLHToInt value, so values
     * above 255 can be carried.
     */
    private void receive0x12(final byte cmdId, final byte response, final byte[] data) {
        Packparser packparser = new Packparser(data);
        AllDayBloodPressureBean bean = new AllDayBloodPressureBean();
        bean.mode = SwithMode.values()[packparser.readByteToInt()];
        bean.minute = packparser.readShortLHToInt();
        BleDevice.getBleDevice().onDataCallback(new Callback<>(CallbackMode.ALL_DAY_BLOOD_PRESSURE, bean));
    }

    /**
     * All-day blood oxygen setting in the same layout as receive0x12: a SwithMode index byte and a
     * readShortLHToInt interval.
     */
    private void receive0x07(final byte cmdId, final byte response, final byte[] data) {
        Packparser packparser = new Packparser(data);
        AllDayBloodOxygenBean bean = new AllDayBloodOxygenBean();
        bean.mode = SwithMode.values()[packparser.readByteToInt()];
        bean.minute = packparser.readShortLHToInt();
        BleDevice.getBleDevice().onDataCallback(new Callback<>(CallbackMode.ALL_DAY_BLOOD_OXYGEN, bean));
    }

    private void receive0x10(final byte cmdId, final byte response, final byte[] data) {
        Packparser packparser = new Packparser(data);
        packparser.skip(0);
        // Values above 1 are treated as 0 before indexing SwithMode, so every unsigned byte maps
        // to index 0 or 1.
        int screenMode = packparser.readByteToInt();
        if (screenMode > 1) {
            screenMode = 0;
        }
        SwithMode mode = SwithMode.values()[screenMode];
        Callback<SwithMode> callback = new Callback<>(CallbackMode.LIGHT_SCREEN_SWITCH, mode);
        BleDevice.getBleDevice().onDataCallback(callback);
        sendResonse(cmdId, response);
    }

    //拍摄照片
    private void receive0x81(final byte cmdId, final byte response, final byte[] data) {
        // Only 0, 1 and 2 produce a TAKE_PHOTO callback, carrying the same number; other bytes are
        // only acknowledged.
        byte b = data[0];
        if (b == 0) {
            Callback<Integer> callback = new Callback<>(CallbackMode.TAKE_PHOTO, 0);
            BleDevice.getBleDevice().onDataCallback(callback);
        } else if (b == 0x01) {
            Callback<Integer> callback = new Callback<>(CallbackMode.TAKE_PHOTO, 1);
            BleDevice.getBleDevice().onDataCallback(callback);
        } else if (b == 0x02) {
            Callback<Integer> callback = new Callback<>(CallbackMode.TAKE_PHOTO, 2);
            BleDevice.getBleDevice().onDataCallback(callback);
        }
        sendResonse(cmdId, response);

    }

    //查找手机
    private void receive0x80(final byte cmdId, final byte response, final byte[] data) {
        // Only 0x01 raises FIND_PHONE, always with value 0; the ack is sent for any byte.
        if (data[0] == 0x01) {
            Callback<Integer> callback = new Callback<>(CallbackMode.FIND_PHONE, 0);
            BleDevice.getBleDevice().onDataCallback(callback);
        }
        sendResonse(cmdId, response);
    }

    //音乐控制
    private void receive0x82(final byte cmdId, final byte response, final byte[] data) {
        // The control byte is passed on with its sign, so 0x80 and above arrive negative; no ack
        // is sent.
        byte b = data[0];
        Callback<Integer> callback = new Callback<>(CallbackMode.MUSIC_CONTROL, (int) b);
        BleDevice.getBleDevice().onDataCallback(callback);
    }

    //夜间模式
    private void receive0xD0(final byte cmdId, final byte response, final byte[] data) {
        // A payload shorter than five bytes throws inside the try and is only printed, so neither
        // the callback nor the ack goes out.
        try {
            NightModeBean nightModeBean = new NightModeBean();
            nightModeBean.setNmSwitch(data[0]);
            nightModeBean.setStartHour(data[1]);
            nightModeBean.setStartMinute(data[2]);
            nightModeBean.setEndHour(data[3]);
            nightModeBean.setEndMinute(data[4]);
            Callback<NightModeBean> callback = new Callback<>(CallbackMode.NIGHTMODE, nightModeBean);
            BleDevice.getBleDevice().onDataCallback(callback);
            sendResonse(cmdId, response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //自定义表盘
    private void receive0xD1(final byte cmdId, final byte response, final byte[] data) {
        // Four bytes: index, background, left and right. A shorter payload is caught here, and
        // nothing is sent.
        try {
            CustomWatchfaceBean customWatchfaceBean = new CustomWatchfaceBean();
            customWatchfaceBean.setIndex(data[0]);
            customWatchfaceBean.setBg(data[1]);
            customWatchfaceBean.setLeft(data[2]);
            customWatchfaceBean.setRight(data[3]);
            Callback<CustomWatchfaceBean> callback = new Callback<>(CallbackMode.CUSTOMWATCHFACE, customWatchfaceBean);
            BleDevice.getBleDevice().onDataCallback(callback);
            sendResonse(cmdId, response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //休眠时间
    private void receive0xD3(final byte cmdId, final byte response, final byte[] data) {
        // Same five-byte layout as the night mode packet (switch, then two hour and minute pairs),
        // and a short payload is caught the same way.
        try {
            SleepTimeBean sleepTimeBean = new SleepTimeBean();
            sleepTimeBean.setSwitchMode(data[0]);
            sleepTimeBean.setInHour(data[1]);
            sleepTimeBean.setInMinute(data[2]);
            sleepTimeBean.setUpHour(data[3]);
            sleepTimeBean.setUpMinute(data[4]);
            Callback<SleepTimeBean> callback = new Callback<>(CallbackMode.SLEEPTIME, sleepTimeBean);
            BleDevice.getBleDevice().onDataCallback(callback);
            sendResonse(cmdId, response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //表盘背景返回接口
    private void receive0x1A(final byte cmdId, final byte response, final byte[] data) {
        // Four readShortLH values in order: width, height, watch face index and background status;
        // no ack is sent.
        Packparser packparser = new Packparser(data);
        BgWatchfaceBean mBgWatchfaceBean = new BgWatchfaceBean();
        mBgWatchfaceBean.setWidth(packparser.readShortLH());
        mBgWatchfaceBean.setHeight(packparser.readShortLH());
        mBgWatchfaceBean.setWatchfaceIndex(packparser.readShortLH());
        mBgWatchfaceBean.setBgStatus(packparser.readShortLH());
        Callback<BgWatchfaceBean> callback = new Callback<>(CallbackMode.BGWATCHFACE, mBgWatchfaceBean);
        BleDevice.getBleDevice().onDataCallback(callback);
    }

    //--------------------------------------------------test cmd-----------------------------
    private void receive0xA0(final byte cmdId, final byte response, final byte[] data) {
        // Ids 0xA0 to 0xAF all route to receveTest, which only acknowledges.
        receveTest(cmdId, response, data);
    }

    private void receive0xA1(final byte cmdId, final byte response, final byte[] data) {
        receveTest(cmdId, response, data);
    }

    private void receive0xA2(final byte cmdId, final byte response, final byte[] data) {
        receveTest(cmdId, response, data);
    }

    private void receive0xA3(final byte cmdId, final byte response, final byte[] data) {
        receveTest(cmdId, response, data);
    }

    private void receive0xA4(final byte cmdId, final byte response, final byte[] data) {
        receveTest(cmdId, response, data);
    }

    private void receive0xA5(final byte cmdId, final byte response, final byte[] data) {
        receveTest(cmdId, response, data);
    }

    private void receive0xA6(final byte cmdId, final byte response, final byte[] data) {
        receveTest(cmdId, response, data);
    }

    private void receive0xA7(final byte cmdId, final byte response, final byte[] data) {
        receveTest(cmdId, response, data);
    }

    private void receive0xA8(final byte cmdId, final byte response, final byte[] data) {
        receveTest(cmdId, response, data);
    }

    private void receive0xA9(final byte cmdId, final byte response, final byte[] data) {
        receveTest(cmdId, response, data);
    }

    private void receive0xAA(final byte cmdId, final byte response, final byte[] data) {
        receveTest(cmdId, response, data);
    }

    private void receive0xAB(final byte cmdId, final byte response, final byte[] data) {
        receveTest(cmdId, response, data);
    }

    private void receive0xAC(final byte cmdId, final byte response, final byte[] data) {
        receveTest(cmdId, response, data);
    }

    private void receive0xAD(final byte cmdId, final byte response, final byte[] data) {
        receveTest(cmdId, response, data);
    }

    private void receive0xAE(final byte cmdId, final byte response, final byte[] data) {
        receveTest(cmdId, response, data);
    }

    private void receive0xAF(final byte cmdId, final byte response, final byte[] data) {
        receveTest(cmdId, response, data);
    }

    /**
     * Generic reply: data[0] is the id of the command being answered, and data[1] indexes
     * ResultMode. A payload shorter than two bytes throws, and no ack is sent.
     */
    private void receive0xFF(final byte cmdId, final byte response, final byte[] data) {
        ResponseBean responseBean = new ResponseBean();
        responseBean.setRequestCmdId(data[0]);
        byte b = data[1];
        responseBean.setResult(ResultMode.values()[b]);
        Callback<ResponseBean> callback = new Callback<>(CallbackMode.RESPONSE, responseBean);
        BleDevice.getBleDevice().onDataCallback(callback);
    }

    /**
     * Acknowledges without decoding anything, like receive0x.
     */
    private void receveTest(final byte cmdId, final byte response, final byte[] data) {
        sendResonse(cmdId, response);
    }

    /**
     * Expands a seven-bit day mask into seven 0/1 flags, bit i going to weeks[i]; for example,
     * 0x41 gives {1, 0, 0, 0, 0, 0, 1}. Bits above 0x40 are ignored.
     */
    private byte[] getWeekBytes(int week) {
        byte weeks[] = new byte[7];
        if ((week & 0x01) > 0) {
            weeks[0] = 1;
        }
        if ((week & 0x02) > 0) {
            weeks[1] = 1;
        }
        if ((week & 0x04) > 0) {
            weeks[2] = 1;
        }
        if ((week & 0x08) > 0) {
            weeks[3] = 1;
        }
        if ((week & 0x10) > 0) {
            weeks[4] = 1;
        }
        if ((week & 0x20) > 0) {
            weeks[5] = 1;
        }
        if ((week & 0x40) > 0) {
            weeks[6] = 1;
        }
        return weeks;
    }

}
