/*
 * Declares the operations a watch backend offers the app: connecting and unbinding, syncing data,
 * pushing settings and watch faces to the device, starting heart rate, blood oxygen and blood
 * pressure tests, and relaying calls, message notifications and contacts. Most setters take no
 * arguments, so each implementation must gather the values it sends from its own state. init takes
 * a Context and returns a WatchFactory, so calls can be chained from it. queryNoDisturb is the
 * only method with a body, and that body does nothing, so implementations may leave it out.
 */
package com.renbenex.watch.factory;

import android.content.Context;

import com.renbenex.watch.bean.Contact;
import com.valrevia.smable3.entity.BleSchedule;

import java.util.List;
import java.util.Map;

public interface WatchFactory {
    /**
     * Returning a WatchFactory allows expressions such as init(context).connect(address, name);
     * whether this is the same instance depends on the implementation.
     */
    WatchFactory init(Context context);

    void registerListener();
    void unbind();

    void connect(String address, String name);
    boolean isConnected();
    void resetFactory();
    void firmwareUpdate();
    void syncData(Context context);

    void setTime();
    void setWatchFace(int watchFaceId, byte[] bytes);
    void setCustomWatchFace();
    void setBrightness();
    void setLanguage();
    void setStyleTheme();

    void setNoDisturb();
    void setNightMode();
    void setBacklightTime();
    void setNotification();
    void msgSwitch();
    void targetNotificationSwitch();
    void setSchedule(BleSchedule schedule);
    void setFlashlight();

    void setHeartRateDetection();
    void startHeartRateTest(int test);
    void setBloodOxygen();
    void startBloodOxygenTest(int test);
    void setBloodPressureDetection();
    void startBloodPressureTest(int test);
    void setSleepMonitor();
    void setPersonProfile();
    void setGoalSetting();
    void setRaiseWristWake();
    void setAutomaticHeartRateDetection();

    void setAllDayHeartRateMonitor();
    void setAllDayBloodOxygen();
    void setAllDayBloodPressure();
    void setStressMonitor();
    void sendAppSport(int type, int time, int distance, int calories);
    void getStepKcalDistance();

    void setAlarm();
    void setSedentaryReminder();
    void setStopWatch();
    void setTimer();
    void setSleepMode();
    void setWorldTime();
    void setWeather();

    void setBreatheExercise();
    void remoteCamera(boolean res);
    void voiceAssistant();
    void controlMusic();

    void findWatch();
    void checkOTAVersion();
    void sendGPS();
    void setMedicineAlarm();
    void setDrinkReminder();

    void cancelCall(String phoneNumber, String userInfo);
    void offHookCall(String phoneNumber, String userInfo);

    Map<Integer, Integer> getSportMap();
    void btCall();
    void sendMessageNotification(String text, String alert, String pkg);
    void setDateTimeFormat();

    void setUnitSetting();
    void setAGPS();
    void setAntiLost();
    void sendContactsSync(List<Contact> contacts);
    /**
     * The default does nothing, so calling it on an implementation that does not override it has
     * no effect.
     */
    default void queryNoDisturb() {}
}
