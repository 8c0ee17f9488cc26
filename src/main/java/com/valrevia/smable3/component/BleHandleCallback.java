/*
 * Declares the events BleConnector reports to its registered handlers, as default methods, so an
 * implementation overrides only the ones it needs. Most of them come from GATT events that
 * BleConnector posts to the main thread.
 */
package com.valrevia.smable3.component;

import android.bluetooth.BluetoothDevice;

import com.valrevia.smable3.BleKey;
import com.valrevia.smable3.BleKeyFlag;
import com.valrevia.smable3.entity.*;

import java.util.List;

/**
 * What BleConnector reports; every method does nothing unless overridden. Java, so that an
 * implementation may declare each parameter nullable or not.
 */
public interface BleHandleCallback {
    /**
     * Called with true when connect starts opening a link.
     */
    default void onDeviceConnecting(boolean isConnecting) {}
    default void onDeviceConnected(BluetoothDevice device) {}
    /**
     * status is the success of the bind reply; deviceInfo is null when it failed.
     */
    default void onIdentityCreate(boolean status, BleDeviceInfo deviceInfo) {}
    /**
     * True after a successful bind, false when an open session closes.
     */
    default void onSessionStateChange(boolean status) {}
    /**
     * On success BleConnector unbinds right after this call.
     */
    default void onIdentityDelete(boolean status) {}
    /**
     * Called with true when the watch itself deletes the bind; BleConnector does not unbind in
     * that case.
     */
    default void onIdentityDeleteByDevice(boolean status) {}
    default void onCommandReply(BleKey bleKey, BleKeyFlag bleKeyFlag, boolean status) {}
    default void onCommandSendTimeout(BleKey bleKey, BleKeyFlag bleKeyFlag) {}
    default void onOTA(boolean status) {}
    /**
     * Called only when MTK OTA support is enabled and a read of its metadata characteristic
     * succeeds.
     */
    default void onReadMtkOtaMeta() {}
    default void onXModem(byte status) {}
    /**
     * power is the single byte returned by a successful POWER read.
     */
    default void onReadPower(int power) {}
    default void onReadFirmwareVersion(String version) {}
    default void onReadBleAddress(String address) {}
    default void onReadUiPackVersion(String version) {}
    default void onReadLanguagePackVersion(BleLanguagePackVersion version) {}
    default void onReadSedentariness(BleSedentarinessSettings sedentarinessSettings) {}
    default void onReadNoDisturb(BleNoDisturbSettings noDisturbSettings) {}
    /**
     * Alarms are reported even when the list is empty.
     */
    default void onReadAlarm(List<BleAlarm> alarms) {}
    default void onAlarmAdd(BleAlarm alarm) {}
    default void onAlarmUpdate(BleAlarm alarm) {}
    default void onAlarmDelete(int id) {}
    default void onReadCoachingIds(BleCoachingIds bleCoachingIds) {}
    default void onReadDrinkWater(BleDrinkWaterSettings drinkWaterSettings) {}
    default void onReadDateFormat(int status) {}
    default void onReadTemperatureUnit(int value) {}
    default void onReadWatchFaceSwitch(int value) {}
    default void onUpdateWatchFaceSwitch(boolean status) {}
    default void onReadWatchFaceId(BleWatchFaceId watchFaceId) {}
    default void onWatchFaceIdUpdate(boolean status) {}
    default void onCameraStateChange(int cameraState) {}
    default void onCameraResponse(boolean status, int cameraState) {}
    default void onSyncData(int syncState, BleKey bleKey) {}
    /**
     * Activity, heart-rate, blood-pressure, sleep, blood-oxygen, location and workout2 lists are
     * skipped when empty if empty filtering is on.
     */
    default void onReadActivity(List<BleActivity> activities) {}
    default void onReadHeartRate(List<BleHeartRate> heartRates) {}
    /**
     * A live reading that the watch sends as a HEART_RATE command.
     */
    default void onUpdateHeartRate(BleHeartRate heartRate) {}
    default void onReadBloodPressure(List<BleBloodPressure> bloodPressures) {}
    default void onUpdateBloodPressure(BleBloodPressure bloodPressure) {}
    default void onReadSleep(List<BleSleep> sleeps) {}
    default void onReadSleepQuality(BleSleepQuality sleepQuality) {}
    default void onReadBloodOxygen(List<BleBloodOxygen> bloodOxygen) {}
    default void onReadTemperature(List<BleTemperature> temperatures) {}
    default void onUpdateTemperature(BleTemperature temperature) {}
    default void onReadPressure(List<BlePressure> pressures) {}
    default void onReadLocation(List<BleLocation> locations) {}
    default void onReceiveLocationGga(BleLocationGga locationGga) {}
    default void onReadWorkout(List<BleWorkout> workouts) {}
    default void onReadWorkout2(List<BleWorkout2> workouts) {}
    default void onReadMatchRecord(List<BleMatchRecord> matchRecords) {}
    default void onReadBleLogText(List<BleLogText> logs) {}
    default void onReceiveRealtimeLog(BleRealtimeLog realtimeLog) {}
    default void onReceiveGSensorMotion(List<BleGSensorMotion> gSensorMotions) {}
    default void onReceiveGSensorRaw(List<BleGSensorRaw> gSensorRaws) {}
    default void onUpdateAppSportState(BleAppSportState appSportState) {}
    default void onAppSportDataResponse(boolean status) {}
    default void onRequestLocation(int workoutState) {}
    default void onDeviceRequestAGpsFile(String url) {}
    default void onRequestAgpsPrerequisite() {}
    default void onIncomingCallStatus(int status) {}
    default void onClassicBluetoothStateChange(int state) {}
    /**
     * The command is MusicCommand.of applied to the byte the watch sent.
     */
    default void onReceiveMusicCommand(MusicCommand musicCommand) {}
    default void onReadDeviceFile(BleDeviceFile deviceFile) {}
    default void onDeviceFileUpdate(BleDeviceFile deviceFile) {}
    default void onStreamProgress(boolean status, int errorCode, int total, int completed) {}
    default void onReadWeatherRealTime(boolean status) {}
    default void onHIDState(int state) {}
    default void onHIDValueChange(int value) {}
    /**
     * True when the watch's byte is non-zero, false when it is zero.
     */
    default void onFindPhone(boolean start) {}
}
