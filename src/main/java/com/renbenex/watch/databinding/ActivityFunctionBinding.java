/*
 * Binds the 39 buttons of the activity_function layout, whose root is a ScrollView, to typed
 * public fields. inflate builds the view tree from the layout and passes its root to bind. bind
 * searches for each button by id in a fixed order and throws as soon as one is missing. Only when
 * all are found does bind cast the root and call the private constructor. getRoot then returns
 * that same ScrollView, so the fields and the root always belong to one inflated tree.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

/**
 * An instance exists only after bind has found every button. So no field is ever null, and nothing
 * here needs a null check.
 */
public final class ActivityFunctionBinding implements ViewBinding {
  /**
   * Set only from the cast at the end of bind. The cast throws ClassCastException if the bound
   * root is not a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each button field holds the Button found under the matching btn_ id. The field name is the id
   * in camel case, for example btn_all_day_blood_pressure becomes btnAllDayBloodPressure. The
   * fields are final, so an instance always points at the views it was built with.
   */
  @NonNull
  public final Button btnAgps;

  @NonNull
  public final Button btnAlarm;

  @NonNull
  public final Button btnAllDayBloodPressure;

  @NonNull
  public final Button btnAllDayHeartRateMonitor;

  @NonNull
  public final Button btnAntiLost;

  @NonNull
  public final Button btnAutomaticHeartRateDetection;

  @NonNull
  public final Button btnBacklightTime;

  @NonNull
  public final Button btnBloodOxygen;

  @NonNull
  public final Button btnBloodPressureDetection;

  @NonNull
  public final Button btnBreatheExercise;

  @NonNull
  public final Button btnBrightness;

  @NonNull
  public final Button btnBtCall;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnControlMusic;

  @NonNull
  public final Button btnDoNotDisturb;

  @NonNull
  public final Button btnDrinkReminder;

  @NonNull
  public final Button btnFindWatch;

  @NonNull
  public final Button btnFirmware;

  @NonNull
  public final Button btnFleshlight;

  @NonNull
  public final Button btnGps;

  @NonNull
  public final Button btnHeartRateDetection;

  @NonNull
  public final Button btnNotification;

  @NonNull
  public final Button btnRaiseWristToWakeScreen;

  @NonNull
  public final Button btnRemoteCamera;

  @NonNull
  public final Button btnSchedule;

  @NonNull
  public final Button btnSedentaryReminder;

  @NonNull
  public final Button btnSetUserInfo;

  @NonNull
  public final Button btnSleepMonitor;

  @NonNull
  public final Button btnStepKcalDistance;

  @NonNull
  public final Button btnStopWatch;

  @NonNull
  public final Button btnStressMonitor;

  @NonNull
  public final Button btnStyleTheme;

  @NonNull
  public final Button btnSynchronizeContact;

  @NonNull
  public final Button btnTarget;

  @NonNull
  public final Button btnTimer;

  @NonNull
  public final Button btnUnitSetting;

  @NonNull
  public final Button btnVoiceAssistant;

  @NonNull
  public final Button btnWatchFace;

  @NonNull
  public final Button btnWeather;

  /**
   * All 39 button parameters share the type Button. The order here must therefore match the
   * argument order in bind's return statement. Swapping two names in either place still compiles,
   * but it stores views under the wrong fields.
   */
  private ActivityFunctionBinding(@NonNull ScrollView rootView, @NonNull Button btnAgps,
      @NonNull Button btnAlarm, @NonNull Button btnAllDayBloodPressure,
      @NonNull Button btnAllDayHeartRateMonitor, @NonNull Button btnAntiLost,
      @NonNull Button btnAutomaticHeartRateDetection, @NonNull Button btnBacklightTime,
      @NonNull Button btnBloodOxygen, @NonNull Button btnBloodPressureDetection,
      @NonNull Button btnBreatheExercise, @NonNull Button btnBrightness, @NonNull Button btnBtCall,
      @NonNull Button btnConnect, @NonNull Button btnControlMusic, @NonNull Button btnDoNotDisturb,
      @NonNull Button btnDrinkReminder, @NonNull Button btnFindWatch, @NonNull Button btnFirmware,
      @NonNull Button btnFleshlight, @NonNull Button btnGps, @NonNull Button btnHeartRateDetection,
      @NonNull Button btnNotification, @NonNull Button btnRaiseWristToWakeScreen,
      @NonNull Button btnRemoteCamera, @NonNull Button btnSchedule,
      @NonNull Button btnSedentaryReminder, @NonNull Button btnSetUserInfo,
      @NonNull Button btnSleepMonitor, @NonNull Button btnStepKcalDistance,
      @NonNull Button btnStopWatch, @NonNull Button btnStressMonitor, @NonNull Button btnStyleTheme,
      @NonNull Button btnSynchronizeContact, @NonNull Button btnTarget, @NonNull Button btnTimer,
      @NonNull Button btnUnitSetting, @NonNull Button btnVoiceAssistant,
      @NonNull Button btnWatchFace, @NonNull Button btnWeather) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.btnAgps = btnAgps;
    this.btnAlarm = btnAlarm;
    this.btnAllDayBloodPressure = btnAllDayBloodPressure;
    this.btnAllDayHeartRateMonitor = btnAllDayHeartRateMonitor;
    this.btnAntiLost = btnAntiLost;
    this.btnAutomaticHeartRateDetection = btnAutomaticHeartRateDetection;
    this.btnBacklightTime = btnBacklightTime;
    this.btnBloodOxygen = btnBloodOxygen;
    this.btnBloodPressureDetection = btnBloodPressureDetection;
    this.btnBreatheExercise = btnBreatheExercise;
    this.btnBrightness = btnBrightness;
    this.btnBtCall = btnBtCall;
    this.btnConnect = btnConnect;
    this.btnControlMusic = btnControlMusic;
    this.btnDoNotDisturb = btnDoNotDisturb;
    this.btnDrinkReminder = btnDrinkReminder;
    this.btnFindWatch = btnFindWatch;
    this.btnFirmware = btnFirmware;
    this.btnFleshlight = btnFleshlight;
    this.btnGps = btnGps;
    this.btnHeartRateDetection = btnHeartRateDetection;
    this.btnNotification = btnNotification;
    this.btnRaiseWristToWakeScreen = btnRaiseWristToWakeScreen;
    this.btnRemoteCamera = btnRemoteCamera;
    this.btnSchedule = btnSchedule;
    this.btnSedentaryReminder = btnSedentaryReminder;
    this.btnSetUserInfo = btnSetUserInfo;
    this.btnSleepMonitor = btnSleepMonitor;
    this.btnStepKcalDistance = btnStepKcalDistance;
    this.btnStopWatch = btnStopWatch;
    this.btnStressMonitor = btnStressMonitor;
    this.btnStyleTheme = btnStyleTheme;
    this.btnSynchronizeContact = btnSynchronizeContact;
    this.btnTarget = btnTarget;
    this.btnTimer = btnTimer;
    this.btnUnitSetting = btnUnitSetting;
    this.btnVoiceAssistant = btnVoiceAssistant;
    this.btnWatchFace = btnWatchFace;
    this.btnWeather = btnWeather;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns ScrollView rather than View, so callers can use scroll methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own top view. With true, the inflater would return the
    // parent, and bind would search the parent's tree instead. The parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_function, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If rootView is not a ViewGroup, every lookup returns null. The block then breaks at the
    // first one, and btn_agps is the id reported.
    missingId: {
      id = R.id.btn_agps;
      // The generic result is cast to Button on assignment. A view of another type under btn_agps
      // throws ClassCastException instead of being treated as missing.
      Button btnAgps = ViewBindings.findChildViewById(rootView, id);
      if (btnAgps == null) {
        break missingId;
      }

      id = R.id.btn_alarm;
      Button btnAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarm == null) {
        break missingId;
      }

      id = R.id.btn_all_day_blood_pressure;
      // findChildViewById checks the root's direct children in index order, searching each
      // subtree. If an id appears twice, the first match in that order is the one bound.
      Button btnAllDayBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (btnAllDayBloodPressure == null) {
        break missingId;
      }

      id = R.id.btn_all_day_heart_rate_monitor;
      Button btnAllDayHeartRateMonitor = ViewBindings.findChildViewById(rootView, id);
      if (btnAllDayHeartRateMonitor == null) {
        break missingId;
      }

      id = R.id.btn_anti_lost;
      Button btnAntiLost = ViewBindings.findChildViewById(rootView, id);
      if (btnAntiLost == null) {
        break missingId;
      }

      id = R.id.btn_automatic_heart_rate_detection;
      Button btnAutomaticHeartRateDetection = ViewBindings.findChildViewById(rootView, id);
      if (btnAutomaticHeartRateDetection == null) {
        break missingId;
      }

      id = R.id.btn_backlight_time;
      Button btnBacklightTime = ViewBindings.findChildViewById(rootView, id);
      if (btnBacklightTime == null) {
        break missingId;
      }

      id = R.id.btn_blood_oxygen;
      Button btnBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (btnBloodOxygen == null) {
        break missingId;
      }

      id = R.id.btn_blood_pressure_detection;
      Button btnBloodPressureDetection = ViewBindings.findChildViewById(rootView, id);
      if (btnBloodPressureDetection == null) {
        break missingId;
      }

      id = R.id.btn_breathe_exercise;
      Button btnBreatheExercise = ViewBindings.findChildViewById(rootView, id);
      if (btnBreatheExercise == null) {
        break missingId;
      }

      id = R.id.btn_brightness;
      Button btnBrightness = ViewBindings.findChildViewById(rootView, id);
      if (btnBrightness == null) {
        break missingId;
      }

      id = R.id.btn_bt_call;
      Button btnBtCall = ViewBindings.findChildViewById(rootView, id);
      if (btnBtCall == null) {
        break missingId;
      }

      id = R.id.btn_connect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_control_music;
      Button btnControlMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnControlMusic == null) {
        break missingId;
      }

      id = R.id.btn_do_not_disturb;
      Button btnDoNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (btnDoNotDisturb == null) {
        break missingId;
      }

      id = R.id.btn_drink_reminder;
      Button btnDrinkReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnDrinkReminder == null) {
        break missingId;
      }

      id = R.id.btn_find_watch;
      Button btnFindWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnFindWatch == null) {
        break missingId;
      }

      id = R.id.btn_firmware;
      Button btnFirmware = ViewBindings.findChildViewById(rootView, id);
      if (btnFirmware == null) {
        break missingId;
      }

      id = R.id.btn_fleshlight;
      Button btnFleshlight = ViewBindings.findChildViewById(rootView, id);
      if (btnFleshlight == null) {
        break missingId;
      }

      id = R.id.btn_gps;
      Button btnGps = ViewBindings.findChildViewById(rootView, id);
      if (btnGps == null) {
        break missingId;
      }

      // No lookup depends on an earlier one. The order only decides which id is named when several
      // are absent: with both btn_gps and btn_weather missing, only btn_gps is reported.
      id = R.id.btn_heart_rate_detection;
      Button btnHeartRateDetection = ViewBindings.findChildViewById(rootView, id);
      if (btnHeartRateDetection == null) {
        break missingId;
      }

      id = R.id.btn_notification;
      Button btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btn_raise_wrist_to_wake_screen;
      Button btnRaiseWristToWakeScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnRaiseWristToWakeScreen == null) {
        break missingId;
      }

      id = R.id.btn_remote_camera;
      Button btnRemoteCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoteCamera == null) {
        break missingId;
      }

      id = R.id.btn_schedule;
      Button btnSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedule == null) {
        break missingId;
      }

      id = R.id.btn_sedentary_reminder;
      Button btnSedentaryReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnSedentaryReminder == null) {
        break missingId;
      }

      id = R.id.btn_set_user_info;
      Button btnSetUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnSetUserInfo == null) {
        break missingId;
      }

      id = R.id.btn_sleep_monitor;
      Button btnSleepMonitor = ViewBindings.findChildViewById(rootView, id);
      if (btnSleepMonitor == null) {
        break missingId;
      }

      id = R.id.btn_step_kcal_distance;
      Button btnStepKcalDistance = ViewBindings.findChildViewById(rootView, id);
      if (btnStepKcalDistance == null) {
        break missingId;
      }

      id = R.id.btn_stop_watch;
      Button btnStopWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnStopWatch == null) {
        break missingId;
      }

      id = R.id.btn_stress_monitor;
      Button btnStressMonitor = ViewBindings.findChildViewById(rootView, id);
      if (btnStressMonitor == null) {
        break missingId;
      }

      id = R.id.btn_style_theme;
      Button btnStyleTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnStyleTheme == null) {
        break missingId;
      }

      id = R.id.btn_synchronize_contact;
      Button btnSynchronizeContact = ViewBindings.findChildViewById(rootView, id);
      if (btnSynchronizeContact == null) {
        break missingId;
      }

      id = R.id.btn_target;
      Button btnTarget = ViewBindings.findChildViewById(rootView, id);
      if (btnTarget == null) {
        break missingId;
      }

      id = R.id.btn_timer;
      Button btnTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnTimer == null) {
        break missingId;
      }

      id = R.id.btn_unit_setting;
      Button btnUnitSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnUnitSetting == null) {
        break missingId;
      }

      id = R.id.btn_voice_assistant;
      Button btnVoiceAssistant = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceAssistant == null) {
        break missingId;
      }

      id = R.id.btn_watch_face;
      Button btnWatchFace = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchFace == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all 39 buttons were found.
      id = R.id.btn_weather;
      Button btnWeather = ViewBindings.findChildViewById(rootView, id);
      if (btnWeather == null) {
        break missingId;
      }

      // The ScrollView cast comes only after every lookup has succeeded. A wrongly typed root
      // therefore fails with ClassCastException, not with the missing-view error.
      return new ActivityFunctionBinding((ScrollView) rootView, btnAgps, btnAlarm,
          btnAllDayBloodPressure, btnAllDayHeartRateMonitor, btnAntiLost,
          btnAutomaticHeartRateDetection, btnBacklightTime, btnBloodOxygen,
          btnBloodPressureDetection, btnBreatheExercise, btnBrightness, btnBtCall, btnConnect,
          btnControlMusic, btnDoNotDisturb, btnDrinkReminder, btnFindWatch, btnFirmware,
          btnFleshlight, btnGps, btnHeartRateDetection, btnNotification, btnRaiseWristToWakeScreen,
          btnRemoteCamera, btnSchedule, btnSedentaryReminder, btnSetUserInfo, btnSleepMonitor,
          btnStepKcalDistance, btnStopWatch, btnStressMonitor, btnStyleTheme,
          btnSynchronizeContact, btnTarget, btnTimer, btnUnitSetting, btnVoiceAssistant,
          btnWatchFace, btnWeather);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package:type/entry form, such as com.renbenex.watch:id/btn_gps.
    String missingId = rootView.getResources().getResourceName(id);
    // Each bind call repeats every search, and a failure leaves no partly built binding behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
