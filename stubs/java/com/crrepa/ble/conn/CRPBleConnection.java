/*
 * Every command and its arguments leave through the one RecordLink, and listeners and query
 * callbacks are registered on that link under their interface class. Query methods register the
 * callback before sending, so an immediate reply finds it. sConnected holds the instance whose
 * link last reported CONNECTED, and that same instance clears it on any other state; this lets the
 * static startJieliDfu reach the live link. The state listener is kept here rather than on the
 * link and runs after sConnected is updated. syncTime sends the phone's current epoch
 * milliseconds.
 */
package com.crrepa.ble.conn;

import android.content.Context;
import com.crrepa.ble.conn.bean.CRPAlarmInfo;
import com.crrepa.ble.conn.bean.CRPContactInfo;
import com.crrepa.ble.conn.bean.CRPDrinkWaterPeriodInfo;
import com.crrepa.ble.conn.bean.CRPFutureWeatherInfo;
import com.crrepa.ble.conn.bean.CRPMessageInfo;
import com.crrepa.ble.conn.bean.CRPPeriodTimeInfo;
import com.crrepa.ble.conn.bean.CRPSedentaryReminderPeriodInfo;
import com.crrepa.ble.conn.bean.CRPTodayWeatherInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceBackgroundInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceLayoutInfo;
import com.crrepa.ble.conn.bean.CRPWorldClockInfo;
import com.crrepa.ble.conn.callback.CRPAlarmCallback;
import com.crrepa.ble.conn.callback.CRPDeviceDisplayWatchFaceCallback;
import com.crrepa.ble.conn.callback.CRPDeviceFirmwareVersionCallback;
import com.crrepa.ble.conn.callback.CRPDeviceLanguageCallback;
import com.crrepa.ble.conn.callback.CRPDevicePeriodTimeCallback;
import com.crrepa.ble.conn.callback.CRPDeviceQuickViewCallback;
import com.crrepa.ble.conn.callback.CRPDeviceWatchFaceLayoutCallback;
import com.crrepa.ble.conn.listener.CRPBleConnectionStateListener;
import com.crrepa.ble.conn.listener.CRPBleFirmwareUpgradeListener;
import com.crrepa.ble.conn.listener.CRPBloodOxygenChangeListener;
import com.crrepa.ble.conn.listener.CRPBloodPressureChangeListener;
import com.crrepa.ble.conn.listener.CRPCameraOperationListener;
import com.crrepa.ble.conn.listener.CRPDeviceBatteryListener;
import com.crrepa.ble.conn.listener.CRPFileTransListener;
import com.crrepa.ble.conn.listener.CRPFindPhoneListener;
import com.crrepa.ble.conn.listener.CRPHeartRateChangeListener;
import com.crrepa.ble.conn.listener.CRPMovementStateListener;
import com.crrepa.ble.conn.listener.CRPPhoneOperationListener;
import com.crrepa.ble.conn.listener.CRPSleepChangeListener;
import com.crrepa.ble.conn.listener.CRPStepChangeListener;
import com.crrepa.ble.conn.listener.CRPTrainingChangeListener;
import com.crrepa.ble.conn.listener.CRPWatchFaceTransListener;
import com.crrepa.ble.conn.type.CRPBloodOxygenTimeType;
import java.io.File;
import java.util.UUID;
import standin.vendor.RecordLink;

/**
 * Stand-in for the CRP SDK's connection: each command is written to the watch as a record named
 * "CRPBleConnection.<method>" with its arguments, and the records that the watch notifies reach the
 * listeners and callbacks registered here (standin.vendor.RecordLink defines the records).
 */
public class CRPBleConnection {

    /** The stand-in's GATT service and its one characteristic (commands written, records notified). */
    public static final UUID SERVICE_UUID = UUID.fromString("c4f40000-5354-414e-4449-4e0000000000");
    public static final UUID CHANNEL_UUID = UUID.fromString("c4f40001-5354-414e-4449-4e0000000000");

    private static volatile CRPBleConnection sConnected;

    private final RecordLink mLink = new RecordLink(SERVICE_UUID, CHANNEL_UUID);
    private CRPBleConnectionStateListener mStateListener;

    CRPBleConnection() {
    }

    void connect(Context context, String address) {
        mLink.connect(context, address, state -> {
            if (state == RecordLink.CONNECTED) sConnected = this;
            else if (sConnected == this) sConnected = null;
            if (mStateListener != null) mStateListener.onConnectionStateChange(state);
        });
    }

    int state() {
        return mLink.state();
    }

    private void send(String method, Object... args) {
        mLink.send("CRPBleConnection." + method, args);
    }

    /**
     * For the Jieli DFU controller: sends the firmware file as a "JieliDfuController.start" record
     * on the connection last connected, whose records then reach the listener. False when none is.
     */
    public static boolean startJieliDfu(File file, CRPBleFirmwareUpgradeListener listener) {
        CRPBleConnection connection = sConnected;
        if (connection == null) return false;
        connection.mLink.listen(CRPBleFirmwareUpgradeListener.class, listener);
        connection.mLink.send("JieliDfuController.start", file);
        return true;
    }

    public void close() {
        mLink.close();
    }

    public void setConnectionStateListener(CRPBleConnectionStateListener listener) {
        mStateListener = listener;
    }

    public void setDeviceBatteryListener(CRPDeviceBatteryListener listener) {
        mLink.listen(CRPDeviceBatteryListener.class, listener);
    }

    public void setPhoneOperationListener(CRPPhoneOperationListener listener) {
        mLink.listen(CRPPhoneOperationListener.class, listener);
    }

    public void setStepChangeListener(CRPStepChangeListener listener) {
        mLink.listen(CRPStepChangeListener.class, listener);
    }

    public void setFindPhoneListener(CRPFindPhoneListener listener) {
        mLink.listen(CRPFindPhoneListener.class, listener);
    }

    public void setHeartRateChangeListener(CRPHeartRateChangeListener listener) {
        mLink.listen(CRPHeartRateChangeListener.class, listener);
    }

    public void setBloodOxygenChangeListener(CRPBloodOxygenChangeListener listener) {
        mLink.listen(CRPBloodOxygenChangeListener.class, listener);
    }

    public void setBloodPressureChangeListener(CRPBloodPressureChangeListener listener) {
        mLink.listen(CRPBloodPressureChangeListener.class, listener);
    }

    public void setCameraOperationListener(CRPCameraOperationListener listener) {
        mLink.listen(CRPCameraOperationListener.class, listener);
    }

    public void setSleepChangeListener(CRPSleepChangeListener listener) {
        mLink.listen(CRPSleepChangeListener.class, listener);
    }

    public void setMovementStateListener(CRPMovementStateListener listener) {
        mLink.listen(CRPMovementStateListener.class, listener);
    }

    public void setTrainingListener(CRPTrainingChangeListener listener) {
        mLink.listen(CRPTrainingChangeListener.class, listener);
    }

    public void subscribeDeviceBattery() {
        send("subscribeDeviceBattery");
    }

    public void queryDeviceBattery() {
        send("queryDeviceBattery");
    }

    public void setMusicPlayerState(byte state) {
        send("setMusicPlayerState", state);
    }

    public void syncTime() {
        send("syncTime", System.currentTimeMillis());
    }

    public void syncStep() {
        send("syncStep");
    }

    public void syncSleep() {
        send("syncSleep");
    }

    public void queryTodayHeartRate(int type) {
        send("queryTodayHeartRate", type);
    }

    public void queryTimingBloodOxygen(CRPBloodOxygenTimeType timeType) {
        send("queryTimingBloodOxygen", timeType);
    }

    public void queryDoNotDistrubTime(CRPDevicePeriodTimeCallback callback) {
        mLink.listen(CRPDevicePeriodTimeCallback.class, callback);
        send("queryDoNotDistrubTime");
    }

    public void queryQuickView(CRPDeviceQuickViewCallback callback) {
        mLink.listen(CRPDeviceQuickViewCallback.class, callback);
        send("queryQuickView");
    }

    public void queryAllNewAlarm(CRPAlarmCallback callback) {
        mLink.listen(CRPAlarmCallback.class, callback);
        send("queryAllNewAlarm");
    }

    public void queryHistoryTraining() {
        send("queryHistoryTraining");
    }

    public void queryTraining(int id) {
        send("queryTraining", id);
    }

    public void queryFrimwareVersion(CRPDeviceFirmwareVersionCallback callback) {
        mLink.listen(CRPDeviceFirmwareVersionCallback.class, callback);
        send("queryFrimwareVersion");
    }

    public void queryMovementHeartRate() {
        send("queryMovementHeartRate");
    }

    public void queryDisplayWatchFace(CRPDeviceDisplayWatchFaceCallback callback) {
        mLink.listen(CRPDeviceDisplayWatchFaceCallback.class, callback);
        send("queryDisplayWatchFace");
    }

    public void queryWatchFaceLayout(CRPDeviceWatchFaceLayoutCallback callback) {
        mLink.listen(CRPDeviceWatchFaceLayoutCallback.class, callback);
        send("queryWatchFaceLayout");
    }

    public void queryDeviceLanguage(CRPDeviceLanguageCallback callback) {
        mLink.listen(CRPDeviceLanguageCallback.class, callback);
        send("queryDeviceLanguage");
    }

    public void sendDoNotDistrubTime(CRPPeriodTimeInfo info) {
        send("sendDoNotDistrubTime", info);
    }

    public void sendGoalSteps(int steps) {
        send("sendGoalSteps", steps);
    }

    public void sendContact(CRPContactInfo info) {
        send("sendContact", info);
    }

    public void sendQuickView(boolean enable) {
        send("sendQuickView", enable);
    }

    public void sendQuickViewTime(CRPPeriodTimeInfo info) {
        send("sendQuickViewTime", info);
    }

    public void sendSedentaryReminder(boolean enable) {
        send("sendSedentaryReminder", enable);
    }

    public void sendSedentaryReminderPeriod(CRPSedentaryReminderPeriodInfo info) {
        send("sendSedentaryReminderPeriod", info);
    }

    public void sendDrinkWaterReminder(CRPDrinkWaterPeriodInfo info) {
        send("sendDrinkWaterReminder", info);
    }

    public void deleteAllNewAlarm() {
        send("deleteAllNewAlarm");
    }

    public void sendNewAlarm(CRPAlarmInfo info) {
        send("sendNewAlarm", info);
    }

    public void sendTodayWeather(CRPTodayWeatherInfo info) {
        send("sendTodayWeather", info);
    }

    public void sendFutureWeather(CRPFutureWeatherInfo info) {
        send("sendFutureWeather", info);
    }

    public void enterCameraView() {
        send("enterCameraView");
    }

    public void exitCameraView() {
        send("exitCameraView");
    }

    public void findDevice() {
        send("findDevice");
    }

    public void enableTimingMeasureHeartRate(int interval) {
        send("enableTimingMeasureHeartRate", interval);
    }

    public void disableTimingMeasureHeartRate() {
        send("disableTimingMeasureHeartRate");
    }

    public void enableTimingMeasureBloodOxygen(int interval) {
        send("enableTimingMeasureBloodOxygen", interval);
    }

    public void disableTimingMeasureBloodOxygen() {
        send("disableTimingMeasureBloodOxygen");
    }

    public void sendDeviceLanguage(byte language) {
        send("sendDeviceLanguage", language);
    }

    public void sendMessage(CRPMessageInfo info) {
        send("sendMessage", info);
    }

    public void startMeasureOnceHeartRate() {
        send("startMeasureOnceHeartRate");
    }

    public void stopMeasureOnceHeartRate() {
        send("stopMeasureOnceHeartRate");
    }

    public void startMeasureBloodPressure() {
        send("startMeasureBloodPressure");
    }

    public void stopMeasureBloodPressure() {
        send("stopMeasureBloodPressure");
    }

    public void startMeasureBloodOxygen() {
        send("startMeasureBloodOxygen");
    }

    public void stopMeasureBloodOxygen() {
        send("stopMeasureBloodOxygen");
    }

    public void reset() {
        send("reset");
    }

    public void sendBatterySaving(boolean enable) {
        send("sendBatterySaving", enable);
    }

    public void sendWorldClock(CRPWorldClockInfo info) {
        send("sendWorldClock", info);
    }

    public void sendWatchFace(CRPWatchFaceInfo info, CRPWatchFaceTransListener listener, int timeout) {
        mLink.listen(CRPWatchFaceTransListener.class, listener);
        send("sendWatchFace", info, timeout);
    }

    public void sendJieliWatchFaceId(int id, boolean isRompId) {
        send("sendJieliWatchFaceId", id, isRompId);
    }

    public void sendWatchFaceLayout(CRPWatchFaceLayoutInfo info) {
        send("sendWatchFaceLayout", info);
    }

    public void sendDisplayWatchFace(byte id) {
        send("sendDisplayWatchFace", id);
    }

    public void sendWatchFaceBackground(CRPWatchFaceBackgroundInfo info, CRPFileTransListener listener) {
        mLink.listen(CRPFileTransListener.class, listener);
        send("sendWatchFaceBackground", info);
    }

    public void startMovement(byte type) {
        send("startMovement", type);
    }

    public void setMovementState(byte state) {
        send("setMovementState", state);
    }
}
