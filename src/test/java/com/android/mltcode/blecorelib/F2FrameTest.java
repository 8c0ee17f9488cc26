/*
 * Checks the F2 band protocol in both directions under Robolectric. Frames built by DataManager
 * are compared byte for byte or fed to a BandD3Decoder, and frames from the local frame helper
 * stand in for the watch. Each decoded result reaches the listener registered in setUp, which
 * collects the callbacks in received. only then asserts that exactly one callback arrived and
 * returns its data. A frame is a head byte, a checksum over everything from index 2, a flag, a
 * command id, a little-endian length and the data.
 */
package com.android.mltcode.blecorelib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.android.mltcode.blecorelib.bean.Alarm;
import com.android.mltcode.blecorelib.bean.BindResult;
import com.android.mltcode.blecorelib.bean.Heartrate;
import com.android.mltcode.blecorelib.bean.HeartrateBean;
import com.android.mltcode.blecorelib.bean.Sleep;
import com.android.mltcode.blecorelib.bean.SleepBean;
import com.android.mltcode.blecorelib.bean.SportsReult;
import com.android.mltcode.blecorelib.decode.BandD3Decoder;
import com.android.mltcode.blecorelib.imp.Device;
import com.android.mltcode.blecorelib.listener.BleDataListener;
import com.android.mltcode.blecorelib.manager.BleDevice;
import com.android.mltcode.blecorelib.manager.Callback;
import com.android.mltcode.blecorelib.manager.DataManager;
import com.android.mltcode.blecorelib.mode.CallbackMode;
import com.android.mltcode.blecorelib.mode.ResultMode;
import com.android.mltcode.blecorelib.mode.SleepMode;
import com.android.mltcode.blecorelib.mode.SwithMode;
import com.android.mltcode.blecorelib.mode.WatchMode;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/**
 * F2 frames: what BandD3Pack writes, and what the watch's frames become after BandD3Decoder and
 * BandD3Parser, joined by Device as on a connection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class F2FrameTest {

    /**
     * Holds every callback the decoder delivers, in order; each test expects exactly one or none.
     */
    private final List<Callback<?>> received = new ArrayList<>();
    private BandD3Decoder decoder;

    @Before
    public void setUp() {
        // HEAD_FLAG is static, so it is set to the head byte these frames use before each test.
        BandD3Decoder.HEAD_FLAG = (byte) 0xAE;
        // The decoder is built on the Device from the BleDevice singleton, so its results come to
        // the listener registered next.
        Device device = BleDevice.getBleDevice().initBleDevice(RuntimeEnvironment.getApplication());
        BleDevice.getBleDevice().registerDataListenr(new BleDataListener() {
            @Override
            public void onDataCallback(Callback<?> callback) {
                received.add(callback);
            }

            @Override
            public void onCallbackFailure(String message) {
            }
        });
        decoder = new BandD3Decoder(device);
    }

    /** Head, checksum, flag (read, ack, sequence bits), command id, length 0. */
    @Test
    public void readRequestFrame() {
        // The checksum is the byte sum from index 2: 0xFA + 0x04 = 0xFE. With no data, both length
        // bytes are 0.
        assertArrayEquals(new byte[]{(byte) 0xAE, (byte) 0xFE, (byte) 0xFA, 0x04, 0, 0},
                DataManager.getReadLongsitBytes(true));
    }

    @Test
    public void bindFrameCarriesIdAndMac() {
        byte[] frame = DataManager.getBindDeviceBytes("20061", "A1:45:88:33:DD:22", true);
        assertEquals(19, frame.length);
        assertEquals(0x60, frame[3]);
        // The length is little-endian over bytes 4 and 5. 13 is 7 id bytes plus 6 MAC bytes, and
        // with the 6-byte header the frame comes to 19.
        assertEquals(13, frame[4] | frame[5] << 8);
        // 20061 is 0x4E5D and sits low byte first after a leading zero. The MAC's six hex pairs
        // follow in order.
        assertArrayEquals(new byte[]{0, 0x5D, 0x4E, 0, 0, 0, 0, (byte) 0xA1, 0x45, (byte) 0x88, 0x33, (byte) 0xDD, 0x22},
                Arrays.copyOfRange(frame, 6, 19));
        // The checksum in byte 1 matches the sum the helper computes over the rest.
        assertEquals(checksum(frame), frame[1]);
    }

    /** The alarm list the app writes is split into 20-byte writes; the same frame read back gives the alarms. */
    @Test
    public void alarmFrameRoundTrip() {
        List<Alarm> alarms = new ArrayList<>();
        // Alarm 1 is switched off and alarm 2 has type 2, so the three can be told apart when read
        // back. Hours are 7, 8, 9 and minutes 0, 15, 30.
        for (int i = 0; i < 3; i++) {
            Alarm alarm = new Alarm();
            alarm.setType(i == 2 ? 2 : 0);
            alarm.setOpened(i == 1 ? SwithMode.OFF : SwithMode.ON);
            alarm.setHour(7 + i);
            alarm.setMunite(15 * i);
            alarm.setRepeat(new byte[]{1, 0, 1, 0, 1, 0, 0});
            alarms.add(alarm);
        }
        ArrayList<byte[]> writes = DataManager.getWriteAlarmInfoBytes(alarms, true);
        // Three alarms take two writes, the first a full 20 bytes.
        assertEquals(2, writes.size());
        assertEquals(20, writes.get(0).length);
        // Each write goes to the decoder in order, as notifications would, and the decoder joins
        // them before parsing.
        for (byte[] write : writes) {
            decoder.decode(write);
        }
        // One CLOCK callback carries the whole list.
        List<Alarm> read = (List<Alarm>) only(CallbackMode.CLOCK);
        assertEquals(3, read.size());
        assertEquals(SwithMode.OFF, read.get(1).getOpened());
        assertEquals(8, read.get(1).getHour());
        assertEquals(30, read.get(2).getMunite());
        assertEquals(2, read.get(2).getType());
        assertArrayEquals(new byte[]{1, 0, 1, 0, 1, 0, 0}, read.get(0).getRepeat());
    }

    /** An alarm's label travels with its length, and the alarm after it keeps its place. */
    @Test
    public void labelledAlarmsWithVibrationRoundTrip() {
        List<Alarm> alarms = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            Alarm alarm = new Alarm();
            alarm.setHour(7 + i);
            alarm.setRepeat(new byte[]{1, 0, 1, 0, 1, 0, 0});
            alarm.setOpened(SwithMode.ON);
            alarm.setVibrationTime((byte) 5);
            // The first alarm has a label and the second has none.
            alarm.setContent(i == 0 ? "Gym" : null);
            alarms.add(alarm);
        }
        for (byte[] write : DataManager.getWriteAlarmInfoSetVibrationBytes(alarms, true)) {
            decoder.decode(write);
        }
        List<Alarm> read = (List<Alarm>) only(CallbackMode.CLOCK);
        assertEquals(2, read.size());
        assertEquals("Gym", read.get(0).getContent());
        // The second alarm keeps its hour 8 only if the label's length was read right, so the
        // parser resumed at the next alarm.
        assertEquals(8, read.get(1).getHour());
    }

    @Test
    public void bindResult() {
        // The bind answer's data is built in order. It holds result 0, a three-byte field, and the
        // software version padded with zeros to 10 bytes. Then come a zero, the project id low
        // byte first, and nine zero bytes.
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        data.write(0);
        data.write("2.6".getBytes(), 0, 3);
        data.write(Arrays.copyOf("1.1.3.4".getBytes(), 10), 0, 10);
        data.write(0);
        data.write(new byte[]{0x15, 0x01}, 0, 2);
        data.write(new byte[4], 0, 4);
        data.write(new byte[5], 0, 5);
        // 0x61 is the command of the answer; the bind request built above uses 0x60.
        decoder.decode(frame(0x61, data.toByteArray()));
        BindResult result = (BindResult) only(CallbackMode.BIND_RESULT);
        assertEquals(ResultMode.SUCCESS, result.result);
        assertEquals("1.1.3.4", result.softVersion);
        // The project id is 0x15 + 0x01 × 256 = 277.
        assertEquals(277, result.projectId);
        assertEquals(WatchMode.M04, result.watchMode);
    }

    /** Five samples make a 25-byte frame, which the watch sends as two notifications. */
    @Test
    public void heartRateListOverTwoNotifications() {
        // The date bytes 26, 12, 17 come first, then a count of 5, then 3 bytes per sample: the
        // minute of day, low byte first, and the rate. 0x01FA = 506 minutes = 08:26 and 0x0204 =
        // 516 = 08:36; the last three samples are zeros.
        byte[] data = {26, 12, 17, 5, (byte) 0xFA, 0x01, 72, 0x04, 0x02, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        byte[] frame = frame(0x24, data);
        // 6 header bytes + 4 + 5 × 3 = 25.
        assertEquals(25, frame.length);
        // The first 20 bytes are not the whole frame, so no callback arrives yet.
        decoder.decode(Arrays.copyOfRange(frame, 0, 20));
        assertEquals(0, received.size());
        // The last 5 bytes complete the frame and give one HEART_RATE callback.
        decoder.decode(Arrays.copyOfRange(frame, 20, 25));
        HeartrateBean bean = (HeartrateBean) only(CallbackMode.HEART_RATE);
        Heartrate first = bean.mList.get(0);
        // The year byte 26 becomes 2026.
        assertEquals("2026-12-17", first.getDate());
        assertEquals("08:26", first.getTimes());
        assertEquals(72, first.getHeartrate());
        assertEquals("08:36", bean.mList.get(1).getTimes());
        assertEquals(80, bean.mList.get(1).getHeartrate());
    }

    /** A night dated by its morning: samples from noon on belong to the evening before. */
    @Test
    public void sleepRecordSpansMidnight() {
        // 01:00 deep, 22:30 light, 06:40 wake, in the order the watch sent them
        byte[] data = {26, 12, 17, 3, 60, 0, 0, 0x46, 0x05, 1, (byte) 0x90, 0x01, 2};
        // 60 is 01:00, 0x0546 = 1350 minutes = 22:30, and 0x0190 = 400 = 06:40.
        decoder.decode(frame(0x23, data));
        SleepBean bean = (SleepBean) only(CallbackMode.SLEEP_DATA);
        List<Sleep> sleeps = bean.getSleepList();
        // The light sample at 22:30 comes first, placed on the evening before. Each period ends at
        // the next sample: light runs 22:30 to 01:00, 150 minutes, and deep runs 01:00 to 06:40,
        // 340 minutes. The wake sample starts no period of its own.
        assertEquals(2, sleeps.size());
        assertEquals(SleepMode.LIGHT, sleeps.get(0).getMode());
        assertEquals(SleepMode.DEEP, sleeps.get(1).getMode());
        assertEquals(150 * 60000L, sleeps.get(0).getEndTime() - sleeps.get(0).getStartTime());
        assertEquals(340 * 60000L, sleeps.get(1).getEndTime() - sleeps.get(1).getStartTime());
    }

    /** Watch times are local seconds; the result reaches the workout screen as JSON. */
    @Test
    public void sportResult() {
        // The phone's offset, rounded toward zero to whole hours, in seconds. It is added to the
        // start and end so that the decoder, turning local seconds back to UTC, yields the plain
        // values.
        int zone = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000 * 3600;
        // 42 bytes, little-endian: four-byte and one-byte fields as laid out, then four shorts and
        // two bytes, the last of which, 131, is the average heart rate.
        ByteBuffer data = ByteBuffer.allocate(42).order(ByteOrder.LITTLE_ENDIAN);
        data.putInt(1765958400 + zone).put((byte) 0).put((byte) 2).putInt(1765960200 + zone)
                .putInt(1800).putInt(3200).putInt(2500).putInt(180).putInt(1750)
                .putShort((short) 512).putShort((short) 360).putShort((short) 78).putShort((short) 150)
                .put((byte) 160).put((byte) 131);
        // 0x2E is the sports-result command.
        decoder.decode(frame(0x2E, data.array()));
        SportsReult result = (SportsReult) only(CallbackMode.SPORTS_RESULT_DATA);
        // The result is read back through fastjson, so the asserted keys are the names the bean
        // serializes to.
        JSONObject json = JSON.parseObject(JSON.toJSONString(result));
        // Start and end come out in milliseconds: 1765958400 × 1000.
        assertEquals(1765958400000L, json.getLongValue("startTime"));
        assertEquals(1765960200000L, json.getLongValue("endTime"));
        // 1800 also equals end minus start: 1765960200 − 1765958400.
        assertEquals(1800, json.getIntValue("duration"));
        assertEquals(3200, json.getIntValue("step"));
        assertEquals(2500, json.getIntValue("distance"));
        assertEquals(180, json.getIntValue("calorie"));
        assertEquals(131, json.getIntValue("avgHeart"));
    }

    @Test
    public void badChecksumIsDropped() {
        byte[] frame = frame(0x24, new byte[]{26, 12, 17, 1, 0x10, 0, 70});
        // Adding one to the checksum byte makes it differ from the sum over the rest.
        frame[1]++;
        decoder.decode(frame);
        // A frame whose checksum fails gives no callback.
        assertEquals(0, received.size());
    }

    /**
     * Fails unless exactly one callback of this mode arrived, and returns its data for the caller
     * to cast.
     */
    private Object only(CallbackMode mode) {
        assertEquals(1, received.size());
        assertEquals(mode, received.get(0).mode);
        return received.get(0).data;
    }

    /** A frame as the watch sends it, asking for no response. */
    private static byte[] frame(int cmd, byte[] data) {
        // Six header bytes come before the data. The flag byte at index 2 stays 0, and the length
        // goes in bytes 4 and 5, low byte first.
        byte[] frame = new byte[6 + data.length];
        frame[0] = (byte) 0xAE;
        frame[3] = (byte) cmd;
        frame[4] = (byte) data.length;
        frame[5] = (byte) (data.length >> 8);
        System.arraycopy(data, 0, frame, 6, data.length);
        // The checksum is set last, since it covers bytes 2 onward and they must all be in place
        // first.
        frame[1] = checksum(frame);
        return frame;
    }

    private static byte checksum(byte[] frame) {
        byte sum = 0;
        // The sum starts at index 2, skipping the head and the checksum slot. The byte sum wraps
        // modulo 256.
        for (int i = 2; i < frame.length; i++) {
            sum += frame[i];
        }
        return sum;
    }
}
