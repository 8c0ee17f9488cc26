/*
 * Lists the commands the app can send to the watch. Each default method builds one CEDevData
 * frame, either from a struct's toCEDevData or from a type constant and a small body, and hands it
 * to sendData. K6SendDataManager passes sendData to the proxy's write queue, and write statuses
 * come back by frame type to the listeners registered through addSendDataResultListner.
 */
package ce.com.cenewbluesdk.proxy;

import java.util.ArrayList;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.entity.k6.K6NoDisturbSummary;
import ce.com.cenewbluesdk.entity.k6.K6_CESyncTime;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_DRINK_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FIND_PHONE_OR_DEVICE;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HAND_RISE_SWITCH;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HEART_AUTO_SWITCH;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_MUSIC_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_TARGET_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_START;
import ce.com.cenewbluesdk.entity.k6.K6_MessageNoticeStruct;
import ce.com.cenewbluesdk.entity.k6.K6_NoDisturb;
import ce.com.cenewbluesdk.entity.k6.K6_SEND_APP_SPORT_STRUCT;
import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;
import ce.com.cenewbluesdk.entity.k6.K6_SendGoal;
import ce.com.cenewbluesdk.entity.k6.K6_SendUserInfo;
import ce.com.cenewbluesdk.entity.k6.K6_SendWeatherStruct;
import ce.com.cenewbluesdk.entity.k6.K6_SittingRemind;
import ce.com.cenewbluesdk.entity.k6.K6_UnitSettingStruct;

/**
 * 发送数据：每个方法把结构体转成一帧发给手表，发送结果按命令名回调
 */
public interface IK6SendDataManager {
    /**
     * Frame types for the commands whose bodies are built here rather than by a struct.
     */
    int TYPE_PHONE_CONTROL = 15;
    int TYPE_REAL_BP = 18;
    int TYPE_REAL_O2 = 20;
    int TYPE_REAL_HR = 21;
    int TYPE_BTEDR_ADDR = 24;
    int TYPE_DATA_SWITCH = 109;
    int TYPE_PHOTO_SWITCH = 116;
    int TYPE_WATCH_FACE_SYNC = 122;

    /**
     * The listener gets the write status of each frame of the command's type (0 when written).
     */
    void addSendDataResultListner(String name, K6BleDataResult<Integer> listener);

    /**
     * Every default method below ends here, so an implementation sees each command only as a
     * frame.
     */
    void sendData(CEDevData data);

    /**
     * Asks the watch whether it is ready for a watch-face file.
     */
    default void sendWatchFaceStart() {
        // The body is empty; the frame type alone carries the request.
        sendData(new CEDevData(K6_DATA_TYPE_WATCH_FACE_START.TYPE, new byte[0]));
    }

    default void getFileDownloadInfo() {
        // Also an empty body: the frame type alone asks for the watch-face info.
        sendData(new CEDevData(K6_DATA_TYPE_WATCH_FACE_INFO.TYPE, new byte[0]));
    }

    /**
     * Asks the watch to make its classic Bluetooth (call) side ready for bonding.
     */
    default void sendK6_SEND_DATA_TYPE_BTEDR_ADDR() {
        sendData(new CEDevData(TYPE_BTEDR_ADDR, new byte[0]));
    }

    default void sendUserInfo(K6_SendUserInfo info) {
        // Struct-based methods like this one leave the type and body to the struct's toCEDevData.
        sendData(info.toCEDevData());
    }

    default void sendNoDisturb(ArrayList<K6_NoDisturb> list, int onoff) {
        // onoff and the whole list travel in one frame built by K6NoDisturbSummary.
        sendData(new K6NoDisturbSummary(onoff, list).toCEDevData());
    }

    default void sendGoal(K6_SendGoal goal) {
        sendData(goal.toCEDevData());
    }

    default void sendK6_DATA_TYPE_HAND_RISE_SWITCH(K6_DATA_TYPE_HAND_RISE_SWITCH handRise) {
        sendData(handRise.toCEDevData());
    }

    default void sendSittingRemind(K6_SittingRemind remind) {
        sendData(remind.toCEDevData());
    }

    default void sendK6_DATA_TYPE_DRINK_ALARM(K6_DATA_TYPE_DRINK_ALARM drink) {
        sendData(drink.toCEDevData());
    }

    default void sendK6_DATA_TYPE_WATCH_FACE_SYNC(int face) {
        // face is cast to a byte, so only values 0..255 reach the watch unchanged; 256 would
        // arrive as 0.
        sendData(new CEDevData(TYPE_WATCH_FACE_SYNC, new byte[]{(byte) face}));
    }

    default void sendUnitSetting(K6_UnitSettingStruct unit) {
        sendData(unit.toCEDevData());
    }

    default void sendAlarmInfo(ArrayList<K6_SendAlarmInfoStruct> alarms) {
        // All alarms go in one frame, built by the struct's static toCEDevData.
        sendData(K6_SendAlarmInfoStruct.toCEDevData(alarms));
    }

    default void sendDATA_TARGET_ALARM(K6_DATA_TYPE_TARGET_ALARM target) {
        sendData(target.toCEDevData());
    }

    default void sendK6_SEND_DATA_TYPE_FIND_PHONE(K6_DATA_TYPE_FIND_PHONE_OR_DEVICE find) {
        sendData(find.toCEDevData());
    }

    default void sendTime(K6_CESyncTime time) {
        sendData(time.toCEDevData());
    }

    default void sendWeatherInfo(K6_SendWeatherStruct weather) {
        sendData(weather.toCEDevData());
    }

    default void sendMessage_notice(K6_MessageNoticeStruct notice) {
        sendData(notice.toCEDevData());
    }

    /**
     * Tells the watch that the phone has ended or answered the call, so it stops ringing.
     */
    default void sendCall() {
        sendData(new CEDevData(TYPE_PHONE_CONTROL, new byte[]{0}));
    }

    default void sendPhotoSwitch(boolean on) {
        // The switch is one byte, 1 for on and 0 for off.
        sendData(new CEDevData(TYPE_PHOTO_SWITCH, new byte[]{(byte) (on ? 1 : 0)}));
    }

    /**
     * Switches on (or off) the watch's upload of its stored health data.
     */
    default void setEnableGsDataTrans(boolean enable) {
        sendData(new CEDevData(TYPE_DATA_SWITCH, new byte[]{(byte) (enable ? 1 : 0)}));
    }

    default void sendK6_DATA_TYPE_REAL_HR_SWITCH(int start) {
        // start is sent as one byte with no range check, so values above 255 keep only their low 8
        // bits.
        sendData(new CEDevData(TYPE_REAL_HR, new byte[]{(byte) start}));
    }

    default void sendK6_DATA_TYPE_REAL_BP(int start) {
        // Same one-byte body as the heart-rate switch, under TYPE_REAL_BP.
        sendData(new CEDevData(TYPE_REAL_BP, new byte[]{(byte) start}));
    }

    default void sendK6_DATA_TYPE_REAL_O2(int start) {
        // As above, under TYPE_REAL_O2.
        sendData(new CEDevData(TYPE_REAL_O2, new byte[]{(byte) start}));
    }

    default void sendK6_DATA_TYPE_HEART_AUTO_SWITCH(K6_DATA_TYPE_HEART_AUTO_SWITCH heart) {
        sendData(heart.toCEDevData());
    }

    default void sendAppSport(K6_SEND_APP_SPORT_STRUCT sport) {
        sendData(sport.toCEDevData());
    }

    default void sendK6_DATA_TYPE_MUSIC_CONTROL(K6_DATA_TYPE_MUSIC_CONTROL music) {
        sendData(music.toCEDevData());
    }
}
