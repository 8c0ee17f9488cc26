/*
 * Wraps a LinearLayout-rooted layout, activity_main2_bk, and holds one typed reference per child
 * view it looks up by id, so callers can reach those views without calling findViewById
 * themselves. Control runs from either inflate overload into bind, and then into the private
 * constructor. bind resolves the ids one by one in a fixed order and stops at the first one it
 * cannot find. In that case it throws a NullPointerException that names the missing resource, and
 * no binding is returned. The constructor assigns every field once, and all fields are final, so a
 * binding never changes which views it points to. The views themselves stay mutable.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

/**
 * Implements ViewBinding, so getRoot is the single entry point for handing the inflated hierarchy
 * to setContentView or to a parent. All other public members are view fields or the static
 * factories inflate and bind.
 */
public final class ActivityMain2BkBinding implements ViewBinding {
  /**
   * Private, unlike the view fields, and reachable only through getRoot. It is the same view
   * object that was passed to bind, narrowed to LinearLayout by the cast in bind's return
   * statement.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.allday_btn as the first lookup in bind. If the layout lacks it, bind fails
   * before checking any other id.
   */
  @NonNull
  public final Button alldayBtn;

  /**
   * Bound from R.id.appVersion, the only id here written in camelCase rather than snake_case. The
   * field name matches it unchanged.
   */
  @NonNull
  public final EditText appVersion;

  @NonNull
  public final Button boBtn;

  @NonNull
  public final Button bpBtn;

  @NonNull
  public final Button btnDrinkSwitch;

  @NonNull
  public final Button btnSynContact;

  @NonNull
  public final Button btnSynWatchface;

  @NonNull
  public final Button btnTestSectorweather;

  @NonNull
  public final Button btnTestWeather;

  @NonNull
  public final Button checkBoCloseBtn;

  @NonNull
  public final Button checkBoOpenBtn;

  @NonNull
  public final Button checkBpCloseBtn;

  @NonNull
  public final Button checkBpOpenBtn;

  @NonNull
  public final Button checkHbCloseBtn;

  @NonNull
  public final Button checkHbOpenBtn;

  @NonNull
  public final Button clockBtn;

  @NonNull
  public final Button closeSyncBtn;

  @NonNull
  public final Button combinationSyncBtn;

  @NonNull
  public final Button connectBtn;

  /**
   * Bound from R.id.connect_statues and typed as a plain TextView, so code can set its text but
   * should not expect it to accept input.
   */
  @NonNull
  public final TextView connectStatues;

  @NonNull
  public final Button disconnectBtn;

  @NonNull
  public final Button displayBtn;

  /**
   * One of eight EditText fields whose ids start with et_. Their contents are read as text by
   * whatever code uses this binding, and this class applies no parsing or validation to them.
   */
  @NonNull
  public final EditText etMotorFrequency;

  @NonNull
  public final EditText etMotorTime;

  @NonNull
  public final EditText etMotorType;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final EditText etSender;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etType;

  @NonNull
  public final EditText etWeathertype;

  /**
   * Bound from R.id.file_path_tv. It is a display-only TextView, like connectStatues and resultTv.
   */
  @NonNull
  public final TextView filePathTv;

  @NonNull
  public final Button gestureBtn;

  @NonNull
  public final Button getAlldataBtn;

  /**
   * Bound from R.id.get_battery_btn. It is distinct from getbatteryBtn, which comes from
   * R.id.getbattery_btn, so the two field names differ only in the case of one letter but point at
   * two separate buttons.
   */
  @NonNull
  public final Button getBatteryBtn;

  @NonNull
  public final Button getBrightScreenMsgBtn;

  @NonNull
  public final Button getClockBtn;

  @NonNull
  public final Button getClockVibrateBtn;

  @NonNull
  public final Button getCombinationdataBtn;

  @NonNull
  public final Button getHeartrateBtn;

  @NonNull
  public final Button getMoreWeatherBtn;

  @NonNull
  public final Button getSleepBtn;

  @NonNull
  public final Button getSportBtn;

  @NonNull
  public final Button getTargetBtn;

  @NonNull
  public final Button getVersionBtn;

  @NonNull
  public final Button getWeatherBtn;

  /**
   * Bound from R.id.getbattery_btn, with no underscore after get. Do not confuse it with
   * getBatteryBtn, a different view with a different id.
   */
  @NonNull
  public final Button getbatteryBtn;

  @NonNull
  public final Button getdeviceinfoBtn;

  @NonNull
  public final Button hearalermBtn;

  @NonNull
  public final Button heartrateBtn;

  @NonNull
  public final Button inCameraBtn;

  /**
   * inputCmd, inputData and inputMac come from R.id.input_cmd, R.id.input_data and R.id.input_mac.
   * They are EditText, so each exposes editable text through getText.
   */
  @NonNull
  public final EditText inputCmd;

  @NonNull
  public final EditText inputData;

  @NonNull
  public final EditText inputMac;

  /**
   * isDfuCbx and isdevCbx are the only CheckBox fields, from R.id.is_dfu_cbx and R.id.isdev_cbx.
   * Their checked state is read through isChecked, not through text.
   */
  @NonNull
  public final CheckBox isDfuCbx;

  @NonNull
  public final CheckBox isdevCbx;

  @NonNull
  public final Button longsitBtn;

  @NonNull
  public final Button msgswitchBtn;

  @NonNull
  public final Button musicNextBtn;

  @NonNull
  public final Button musicPlayorpauseBtn;

  @NonNull
  public final Button musicPreBtn;

  @NonNull
  public final Button noticewaysBtn;

  @NonNull
  public final Button notremindBtn;

  @NonNull
  public final Button openFileChoiceBtn;

  @NonNull
  public final Button otaBtn;

  @NonNull
  public final Button outCameraBtn;

  @NonNull
  public final Button pausesportBtn;

  @NonNull
  public final Button pushGpMsgBtn;

  @NonNull
  public final Button queryBtn;

  @NonNull
  public final Button readAlldayBpBtn;

  @NonNull
  public final Button readDeviceStateBtn;

  @NonNull
  public final Button readPersonBtn;

  @NonNull
  public final Button resetBtn;

  /**
   * Bound from R.id.result_tv, a TextView that is looked up independently of scrollview. This
   * class does not check whether it sits inside that ScrollView in the layout.
   */
  @NonNull
  public final TextView resultTv;

  /**
   * Typed as ScrollView and bound from R.id.scrollview. It is a public field, distinct from the
   * private root, which is a LinearLayout.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final Button setBrightScreenMsgBtn;

  @NonNull
  public final Button setClockVibrateBtn;

  @NonNull
  public final Button setMotorFrequencyBtn;

  @NonNull
  public final Button setTargetCloseBtn;

  @NonNull
  public final Button setTargetOpenBtn;

  @NonNull
  public final Button sleepBtn;

  @NonNull
  public final Button sportDetailBtn;

  @NonNull
  public final Button sportProcessBtn;

  @NonNull
  public final Button sportsBtn;

  @NonNull
  public final Button startsportBtn;

  @NonNull
  public final Button stopsportBtn;

  @NonNull
  public final Button syncAllBtn;

  @NonNull
  public final Button targetBtn;

  @NonNull
  public final Button timestyleBtn;

  @NonNull
  public final Button updateFileBtn;

  @NonNull
  public final Button updateUiBtn;

  @NonNull
  public final Button writeAlldayBpBtn;

  @NonNull
  public final Button writeAlldayBtn;

  @NonNull
  public final Button writeClockBtn;

  @NonNull
  public final Button writeDisplayBtn;

  @NonNull
  public final Button writeFinddeviceBtn;

  @NonNull
  public final Button writeGestureBtn;

  @NonNull
  public final Button writeHeartalarmBtn;

  @NonNull
  public final Button writeLongsitBtn;

  @NonNull
  public final Button writeMsgsendBtn;

  @NonNull
  public final Button writeMsgswitchBtn;

  @NonNull
  public final Button writeNoticewaysBtn;

  @NonNull
  public final Button writeNotremindBtn;

  @NonNull
  public final Button writePersonBtn;

  @NonNull
  public final Button writeTargetBtn;

  @NonNull
  public final Button writeTimestyleBtn;

  /**
   * Bound from R.id.write_unbind_btn, the last id bind checks. Its presence is confirmed only
   * after every earlier lookup has succeeded.
   */
  @NonNull
  public final Button writeUnbindBtn;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned non-null.
   * The arguments are positional and most share the type Button. If two arguments in bind's call
   * were in the wrong order, the code would still compile but the fields would point at the wrong
   * views, so the two lists must stay in the same order.
   */
  private ActivityMain2BkBinding(@NonNull LinearLayout rootView, @NonNull Button alldayBtn,
      @NonNull EditText appVersion, @NonNull Button boBtn, @NonNull Button bpBtn,
      @NonNull Button btnDrinkSwitch, @NonNull Button btnSynContact, @NonNull Button btnSynWatchface,
      @NonNull Button btnTestSectorweather, @NonNull Button btnTestWeather,
      @NonNull Button checkBoCloseBtn, @NonNull Button checkBoOpenBtn,
      @NonNull Button checkBpCloseBtn, @NonNull Button checkBpOpenBtn,
      @NonNull Button checkHbCloseBtn, @NonNull Button checkHbOpenBtn, @NonNull Button clockBtn,
      @NonNull Button closeSyncBtn, @NonNull Button combinationSyncBtn, @NonNull Button connectBtn,
      @NonNull TextView connectStatues, @NonNull Button disconnectBtn, @NonNull Button displayBtn,
      @NonNull EditText etMotorFrequency, @NonNull EditText etMotorTime,
      @NonNull EditText etMotorType, @NonNull EditText etMsg, @NonNull EditText etSender,
      @NonNull EditText etTitle, @NonNull EditText etType, @NonNull EditText etWeathertype,
      @NonNull TextView filePathTv, @NonNull Button gestureBtn, @NonNull Button getAlldataBtn,
      @NonNull Button getBatteryBtn, @NonNull Button getBrightScreenMsgBtn,
      @NonNull Button getClockBtn, @NonNull Button getClockVibrateBtn,
      @NonNull Button getCombinationdataBtn, @NonNull Button getHeartrateBtn,
      @NonNull Button getMoreWeatherBtn, @NonNull Button getSleepBtn, @NonNull Button getSportBtn,
      @NonNull Button getTargetBtn, @NonNull Button getVersionBtn, @NonNull Button getWeatherBtn,
      @NonNull Button getbatteryBtn, @NonNull Button getdeviceinfoBtn, @NonNull Button hearalermBtn,
      @NonNull Button heartrateBtn, @NonNull Button inCameraBtn, @NonNull EditText inputCmd,
      @NonNull EditText inputData, @NonNull EditText inputMac, @NonNull CheckBox isDfuCbx,
      @NonNull CheckBox isdevCbx, @NonNull Button longsitBtn, @NonNull Button msgswitchBtn,
      @NonNull Button musicNextBtn, @NonNull Button musicPlayorpauseBtn,
      @NonNull Button musicPreBtn, @NonNull Button noticewaysBtn, @NonNull Button notremindBtn,
      @NonNull Button openFileChoiceBtn, @NonNull Button otaBtn, @NonNull Button outCameraBtn,
      @NonNull Button pausesportBtn, @NonNull Button pushGpMsgBtn, @NonNull Button queryBtn,
      @NonNull Button readAlldayBpBtn, @NonNull Button readDeviceStateBtn,
      @NonNull Button readPersonBtn, @NonNull Button resetBtn, @NonNull TextView resultTv,
      @NonNull ScrollView scrollview, @NonNull Button sendBtn,
      @NonNull Button setBrightScreenMsgBtn, @NonNull Button setClockVibrateBtn,
      @NonNull Button setMotorFrequencyBtn, @NonNull Button setTargetCloseBtn,
      @NonNull Button setTargetOpenBtn, @NonNull Button sleepBtn,
      @NonNull Button sportDetailBtn, @NonNull Button sportProcessBtn, @NonNull Button sportsBtn,
      @NonNull Button startsportBtn, @NonNull Button stopsportBtn, @NonNull Button syncAllBtn,
      @NonNull Button targetBtn, @NonNull Button timestyleBtn, @NonNull Button updateFileBtn,
      @NonNull Button updateUiBtn, @NonNull Button writeAlldayBpBtn,
      @NonNull Button writeAlldayBtn, @NonNull Button writeClockBtn,
      @NonNull Button writeDisplayBtn, @NonNull Button writeFinddeviceBtn,
      @NonNull Button writeGestureBtn, @NonNull Button writeHeartalarmBtn,
      @NonNull Button writeLongsitBtn, @NonNull Button writeMsgsendBtn,
      @NonNull Button writeMsgswitchBtn, @NonNull Button writeNoticewaysBtn,
      @NonNull Button writeNotremindBtn, @NonNull Button writePersonBtn,
      @NonNull Button writeTargetBtn, @NonNull Button writeTimestyleBtn,
      @NonNull Button writeUnbindBtn) {
    // Keeps the root separately from the child views, so getRoot can return it without another
    // lookup.
    this.rootView = rootView;
    // Each following assignment copies one constructor argument into the final field of the same
    // name. No argument is checked here, because bind has already rejected nulls.
    this.alldayBtn = alldayBtn;
    this.appVersion = appVersion;
    this.boBtn = boBtn;
    this.bpBtn = bpBtn;
    this.btnDrinkSwitch = btnDrinkSwitch;
    this.btnSynContact = btnSynContact;
    this.btnSynWatchface = btnSynWatchface;
    this.btnTestSectorweather = btnTestSectorweather;
    this.btnTestWeather = btnTestWeather;
    this.checkBoCloseBtn = checkBoCloseBtn;
    this.checkBoOpenBtn = checkBoOpenBtn;
    this.checkBpCloseBtn = checkBpCloseBtn;
    this.checkBpOpenBtn = checkBpOpenBtn;
    this.checkHbCloseBtn = checkHbCloseBtn;
    this.checkHbOpenBtn = checkHbOpenBtn;
    this.clockBtn = clockBtn;
    this.closeSyncBtn = closeSyncBtn;
    this.combinationSyncBtn = combinationSyncBtn;
    this.connectBtn = connectBtn;
    this.connectStatues = connectStatues;
    this.disconnectBtn = disconnectBtn;
    this.displayBtn = displayBtn;
    this.etMotorFrequency = etMotorFrequency;
    this.etMotorTime = etMotorTime;
    this.etMotorType = etMotorType;
    this.etMsg = etMsg;
    this.etSender = etSender;
    this.etTitle = etTitle;
    this.etType = etType;
    this.etWeathertype = etWeathertype;
    this.filePathTv = filePathTv;
    this.gestureBtn = gestureBtn;
    this.getAlldataBtn = getAlldataBtn;
    this.getBatteryBtn = getBatteryBtn;
    this.getBrightScreenMsgBtn = getBrightScreenMsgBtn;
    this.getClockBtn = getClockBtn;
    this.getClockVibrateBtn = getClockVibrateBtn;
    this.getCombinationdataBtn = getCombinationdataBtn;
    this.getHeartrateBtn = getHeartrateBtn;
    this.getMoreWeatherBtn = getMoreWeatherBtn;
    this.getSleepBtn = getSleepBtn;
    this.getSportBtn = getSportBtn;
    this.getTargetBtn = getTargetBtn;
    this.getVersionBtn = getVersionBtn;
    this.getWeatherBtn = getWeatherBtn;
    this.getbatteryBtn = getbatteryBtn;
    this.getdeviceinfoBtn = getdeviceinfoBtn;
    this.hearalermBtn = hearalermBtn;
    this.heartrateBtn = heartrateBtn;
    this.inCameraBtn = inCameraBtn;
    this.inputCmd = inputCmd;
    this.inputData = inputData;
    this.inputMac = inputMac;
    this.isDfuCbx = isDfuCbx;
    this.isdevCbx = isdevCbx;
    this.longsitBtn = longsitBtn;
    this.msgswitchBtn = msgswitchBtn;
    this.musicNextBtn = musicNextBtn;
    this.musicPlayorpauseBtn = musicPlayorpauseBtn;
    this.musicPreBtn = musicPreBtn;
    this.noticewaysBtn = noticewaysBtn;
    this.notremindBtn = notremindBtn;
    this.openFileChoiceBtn = openFileChoiceBtn;
    this.otaBtn = otaBtn;
    this.outCameraBtn = outCameraBtn;
    this.pausesportBtn = pausesportBtn;
    this.pushGpMsgBtn = pushGpMsgBtn;
    this.queryBtn = queryBtn;
    this.readAlldayBpBtn = readAlldayBpBtn;
    this.readDeviceStateBtn = readDeviceStateBtn;
    this.readPersonBtn = readPersonBtn;
    this.resetBtn = resetBtn;
    this.resultTv = resultTv;
    this.scrollview = scrollview;
    this.sendBtn = sendBtn;
    this.setBrightScreenMsgBtn = setBrightScreenMsgBtn;
    this.setClockVibrateBtn = setClockVibrateBtn;
    this.setMotorFrequencyBtn = setMotorFrequencyBtn;
    this.setTargetCloseBtn = setTargetCloseBtn;
    this.setTargetOpenBtn = setTargetOpenBtn;
    this.sleepBtn = sleepBtn;
    this.sportDetailBtn = sportDetailBtn;
    this.sportProcessBtn = sportProcessBtn;
    this.sportsBtn = sportsBtn;
    this.startsportBtn = startsportBtn;
    this.stopsportBtn = stopsportBtn;
    this.syncAllBtn = syncAllBtn;
    this.targetBtn = targetBtn;
    this.timestyleBtn = timestyleBtn;
    this.updateFileBtn = updateFileBtn;
    this.updateUiBtn = updateUiBtn;
    this.writeAlldayBpBtn = writeAlldayBpBtn;
    this.writeAlldayBtn = writeAlldayBtn;
    this.writeClockBtn = writeClockBtn;
    this.writeDisplayBtn = writeDisplayBtn;
    this.writeFinddeviceBtn = writeFinddeviceBtn;
    this.writeGestureBtn = writeGestureBtn;
    this.writeHeartalarmBtn = writeHeartalarmBtn;
    this.writeLongsitBtn = writeLongsitBtn;
    this.writeMsgsendBtn = writeMsgsendBtn;
    this.writeMsgswitchBtn = writeMsgswitchBtn;
    this.writeNoticewaysBtn = writeNoticewaysBtn;
    this.writeNotremindBtn = writeNotremindBtn;
    this.writePersonBtn = writePersonBtn;
    this.writeTargetBtn = writeTargetBtn;
    this.writeTimestyleBtn = writeTimestyleBtn;
    this.writeUnbindBtn = writeUnbindBtn;
  }

  /**
   * Returns the stored root LinearLayout, the same instance given to bind, not a copy. Repeated
   * calls therefore return the same view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for activities that own the whole content view. It inflates with no parent
   * and without attaching.
   */
  @NonNull
  public static ActivityMain2BkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent from which to generate layout params. Any
    // layout_width or layout_height on the root element is therefore not applied until whoever
    // adds the root supplies its own params.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * directly and a null parent throws a NullPointerException there. When attachToParent is false,
   * parent may be null and is used only during inflation.
   */
  @NonNull
  public static ActivityMain2BkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag. This way inflate returns the layout's own root
    // rather than the parent, which bind needs in order to search the new hierarchy. Passing
    // parent still lets the inflater build matching layout params for that root.
    View root = inflater.inflate(R.layout.activity_main2_bk, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs. If bind then throws for a missing id, the inflated
      // root has already been added to parent.
      parent.addView(root);
    }
    // The result of bind is returned unchanged, so a missing view surfaces from inflate as bind's
    // NullPointerException, not as a null binding.
    return bind(root);
  }

  /**
   * Takes an already inflated view, for example one produced elsewhere by inflation, and resolves
   * every required child id. rootView must be a LinearLayout, because the return statement casts
   * it. It must also contain a descendant with each id below, or bind throws.
   */
  @NonNull
  public static ActivityMain2BkBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed. The error message below is built from it.
    int id;
    // Labeled block used as a single exit for failure. Any break jumps past the return at the end
    // of the block, straight to the exception code. Only a run that completes every lookup reaches
    // the return.
    missingId: {
      // id is updated before each lookup, so at any break it names exactly the view that was not
      // found.
      id = R.id.allday_btn;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. The generic return type is cast to Button at this assignment, so a
      // view with this id but another class throws ClassCastException rather than returning null.
      Button alldayBtn = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this id. Breaking here skips every later lookup,
      // so only the first missing id is ever reported.
      if (alldayBtn == null) {
        break missingId;
      }

      id = R.id.appVersion;
      EditText appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      // Example: if the layout lacks R.id.bo_btn, the first two lookups succeed, this one returns
      // null and id is left as R.id.bo_btn. The break then produces the message "Missing required
      // view with ID: <package>:id/bo_btn".
      id = R.id.bo_btn;
      Button boBtn = ViewBindings.findChildViewById(rootView, id);
      if (boBtn == null) {
        break missingId;
      }

      id = R.id.bp_btn;
      Button bpBtn = ViewBindings.findChildViewById(rootView, id);
      if (bpBtn == null) {
        break missingId;
      }

      id = R.id.btn_drink_switch;
      Button btnDrinkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnDrinkSwitch == null) {
        break missingId;
      }

      id = R.id.btn_syn_contact;
      Button btnSynContact = ViewBindings.findChildViewById(rootView, id);
      if (btnSynContact == null) {
        break missingId;
      }

      id = R.id.btn_syn_watchface;
      Button btnSynWatchface = ViewBindings.findChildViewById(rootView, id);
      if (btnSynWatchface == null) {
        break missingId;
      }

      id = R.id.btn_test_sectorweather;
      Button btnTestSectorweather = ViewBindings.findChildViewById(rootView, id);
      if (btnTestSectorweather == null) {
        break missingId;
      }

      id = R.id.btn_test_weather;
      Button btnTestWeather = ViewBindings.findChildViewById(rootView, id);
      if (btnTestWeather == null) {
        break missingId;
      }

      // The six check_*_open/close ids are looked up one after another, in the same order as the
      // fields. Each one is required, and any of them missing ends bind at that point.
      id = R.id.check_bo_close_btn;
      Button checkBoCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBoCloseBtn == null) {
        break missingId;
      }

      id = R.id.check_bo_open_btn;
      Button checkBoOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBoOpenBtn == null) {
        break missingId;
      }

      id = R.id.check_bp_close_btn;
      Button checkBpCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBpCloseBtn == null) {
        break missingId;
      }

      id = R.id.check_bp_open_btn;
      Button checkBpOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBpOpenBtn == null) {
        break missingId;
      }

      id = R.id.check_hb_close_btn;
      Button checkHbCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkHbCloseBtn == null) {
        break missingId;
      }

      id = R.id.check_hb_open_btn;
      Button checkHbOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkHbOpenBtn == null) {
        break missingId;
      }

      id = R.id.clock_btn;
      Button clockBtn = ViewBindings.findChildViewById(rootView, id);
      if (clockBtn == null) {
        break missingId;
      }

      id = R.id.close_sync_btn;
      Button closeSyncBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeSyncBtn == null) {
        break missingId;
      }

      id = R.id.combination_sync_btn;
      Button combinationSyncBtn = ViewBindings.findChildViewById(rootView, id);
      if (combinationSyncBtn == null) {
        break missingId;
      }

      id = R.id.connect_btn;
      Button connectBtn = ViewBindings.findChildViewById(rootView, id);
      if (connectBtn == null) {
        break missingId;
      }

      // Resolved as TextView, not Button. Changing this view's class in the layout to one that is
      // not a TextView would fail at this assignment with a ClassCastException.
      id = R.id.connect_statues;
      TextView connectStatues = ViewBindings.findChildViewById(rootView, id);
      if (connectStatues == null) {
        break missingId;
      }

      id = R.id.disconnect_btn;
      Button disconnectBtn = ViewBindings.findChildViewById(rootView, id);
      if (disconnectBtn == null) {
        break missingId;
      }

      id = R.id.display_btn;
      Button displayBtn = ViewBindings.findChildViewById(rootView, id);
      if (displayBtn == null) {
        break missingId;
      }

      // The EditText lookups use the same null check as the buttons. An id that exists but sits on
      // a non-EditText view is not caught by the null check and fails with a cast exception
      // instead.
      id = R.id.et_motor_frequency;
      EditText etMotorFrequency = ViewBindings.findChildViewById(rootView, id);
      if (etMotorFrequency == null) {
        break missingId;
      }

      id = R.id.et_motor_time;
      EditText etMotorTime = ViewBindings.findChildViewById(rootView, id);
      if (etMotorTime == null) {
        break missingId;
      }

      id = R.id.et_motor_type;
      EditText etMotorType = ViewBindings.findChildViewById(rootView, id);
      if (etMotorType == null) {
        break missingId;
      }

      id = R.id.et_msg;
      EditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.et_sender;
      EditText etSender = ViewBindings.findChildViewById(rootView, id);
      if (etSender == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.et_type;
      EditText etType = ViewBindings.findChildViewById(rootView, id);
      if (etType == null) {
        break missingId;
      }

      id = R.id.et_weathertype;
      EditText etWeathertype = ViewBindings.findChildViewById(rootView, id);
      if (etWeathertype == null) {
        break missingId;
      }

      // file_path_tv is required just like the buttons. A layout without it makes bind throw, even
      // for callers that never touch filePathTv.
      id = R.id.file_path_tv;
      TextView filePathTv = ViewBindings.findChildViewById(rootView, id);
      if (filePathTv == null) {
        break missingId;
      }

      id = R.id.gesture_btn;
      Button gestureBtn = ViewBindings.findChildViewById(rootView, id);
      if (gestureBtn == null) {
        break missingId;
      }

      id = R.id.get_alldata_btn;
      Button getAlldataBtn = ViewBindings.findChildViewById(rootView, id);
      if (getAlldataBtn == null) {
        break missingId;
      }

      // Looked up from R.id.get_battery_btn. The similar R.id.getbattery_btn is a separate id
      // checked later, and both must be present.
      id = R.id.get_battery_btn;
      Button getBatteryBtn = ViewBindings.findChildViewById(rootView, id);
      if (getBatteryBtn == null) {
        break missingId;
      }

      id = R.id.get_bright_screen_msg_btn;
      Button getBrightScreenMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (getBrightScreenMsgBtn == null) {
        break missingId;
      }

      id = R.id.get_clock_btn;
      Button getClockBtn = ViewBindings.findChildViewById(rootView, id);
      if (getClockBtn == null) {
        break missingId;
      }

      id = R.id.get_clock_vibrate_btn;
      Button getClockVibrateBtn = ViewBindings.findChildViewById(rootView, id);
      if (getClockVibrateBtn == null) {
        break missingId;
      }

      id = R.id.get_combinationdata_btn;
      Button getCombinationdataBtn = ViewBindings.findChildViewById(rootView, id);
      if (getCombinationdataBtn == null) {
        break missingId;
      }

      id = R.id.get_heartrate_btn;
      Button getHeartrateBtn = ViewBindings.findChildViewById(rootView, id);
      if (getHeartrateBtn == null) {
        break missingId;
      }

      id = R.id.get_more_weather_btn;
      Button getMoreWeatherBtn = ViewBindings.findChildViewById(rootView, id);
      if (getMoreWeatherBtn == null) {
        break missingId;
      }

      id = R.id.get_sleep_btn;
      Button getSleepBtn = ViewBindings.findChildViewById(rootView, id);
      if (getSleepBtn == null) {
        break missingId;
      }

      id = R.id.get_sport_btn;
      Button getSportBtn = ViewBindings.findChildViewById(rootView, id);
      if (getSportBtn == null) {
        break missingId;
      }

      id = R.id.get_target_btn;
      Button getTargetBtn = ViewBindings.findChildViewById(rootView, id);
      if (getTargetBtn == null) {
        break missingId;
      }

      id = R.id.get_version_btn;
      Button getVersionBtn = ViewBindings.findChildViewById(rootView, id);
      if (getVersionBtn == null) {
        break missingId;
      }

      id = R.id.get_weather_btn;
      Button getWeatherBtn = ViewBindings.findChildViewById(rootView, id);
      if (getWeatherBtn == null) {
        break missingId;
      }

      // The second battery-named id. Renaming either get_battery_btn or getbattery_btn in the
      // layout without updating this lookup makes bind throw at that lookup.
      id = R.id.getbattery_btn;
      Button getbatteryBtn = ViewBindings.findChildViewById(rootView, id);
      if (getbatteryBtn == null) {
        break missingId;
      }

      id = R.id.getdeviceinfo_btn;
      Button getdeviceinfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (getdeviceinfoBtn == null) {
        break missingId;
      }

      id = R.id.hearalerm_btn;
      Button hearalermBtn = ViewBindings.findChildViewById(rootView, id);
      if (hearalermBtn == null) {
        break missingId;
      }

      id = R.id.heartrate_btn;
      Button heartrateBtn = ViewBindings.findChildViewById(rootView, id);
      if (heartrateBtn == null) {
        break missingId;
      }

      id = R.id.in_camera_btn;
      Button inCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (inCameraBtn == null) {
        break missingId;
      }

      id = R.id.input_cmd;
      EditText inputCmd = ViewBindings.findChildViewById(rootView, id);
      if (inputCmd == null) {
        break missingId;
      }

      id = R.id.input_data;
      EditText inputData = ViewBindings.findChildViewById(rootView, id);
      if (inputData == null) {
        break missingId;
      }

      id = R.id.input_mac;
      EditText inputMac = ViewBindings.findChildViewById(rootView, id);
      if (inputMac == null) {
        break missingId;
      }

      // Cast to CheckBox. A view with this id that is a different widget fails with
      // ClassCastException at this line, not at the null check.
      id = R.id.is_dfu_cbx;
      CheckBox isDfuCbx = ViewBindings.findChildViewById(rootView, id);
      if (isDfuCbx == null) {
        break missingId;
      }

      // Second checkbox lookup. The two checkbox ids differ in spelling (is_dfu_cbx with
      // underscores, isdev_cbx without one after is), and both must match the layout exactly.
      id = R.id.isdev_cbx;
      CheckBox isdevCbx = ViewBindings.findChildViewById(rootView, id);
      if (isdevCbx == null) {
        break missingId;
      }

      id = R.id.longsit_btn;
      Button longsitBtn = ViewBindings.findChildViewById(rootView, id);
      if (longsitBtn == null) {
        break missingId;
      }

      id = R.id.msgswitch_btn;
      Button msgswitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (msgswitchBtn == null) {
        break missingId;
      }

      id = R.id.music_next_btn;
      Button musicNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (musicNextBtn == null) {
        break missingId;
      }

      id = R.id.music_playorpause_btn;
      Button musicPlayorpauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayorpauseBtn == null) {
        break missingId;
      }

      id = R.id.music_pre_btn;
      Button musicPreBtn = ViewBindings.findChildViewById(rootView, id);
      if (musicPreBtn == null) {
        break missingId;
      }

      id = R.id.noticeways_btn;
      Button noticewaysBtn = ViewBindings.findChildViewById(rootView, id);
      if (noticewaysBtn == null) {
        break missingId;
      }

      id = R.id.notremind_btn;
      Button notremindBtn = ViewBindings.findChildViewById(rootView, id);
      if (notremindBtn == null) {
        break missingId;
      }

      id = R.id.open_file_choice_btn;
      Button openFileChoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (openFileChoiceBtn == null) {
        break missingId;
      }

      // Looked up like every other button here. This method attaches no listeners and sets no
      // state, so behavior for this and every other view is wired by the caller.
      id = R.id.ota_btn;
      Button otaBtn = ViewBindings.findChildViewById(rootView, id);
      if (otaBtn == null) {
        break missingId;
      }

      id = R.id.out_camera_btn;
      Button outCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (outCameraBtn == null) {
        break missingId;
      }

      id = R.id.pausesport_btn;
      Button pausesportBtn = ViewBindings.findChildViewById(rootView, id);
      if (pausesportBtn == null) {
        break missingId;
      }

      id = R.id.push_gp_msg_btn;
      Button pushGpMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (pushGpMsgBtn == null) {
        break missingId;
      }

      id = R.id.query_btn;
      Button queryBtn = ViewBindings.findChildViewById(rootView, id);
      if (queryBtn == null) {
        break missingId;
      }

      id = R.id.read_allday_bp_btn;
      Button readAlldayBpBtn = ViewBindings.findChildViewById(rootView, id);
      if (readAlldayBpBtn == null) {
        break missingId;
      }

      id = R.id.read_device_state_btn;
      Button readDeviceStateBtn = ViewBindings.findChildViewById(rootView, id);
      if (readDeviceStateBtn == null) {
        break missingId;
      }

      id = R.id.read_person_btn;
      Button readPersonBtn = ViewBindings.findChildViewById(rootView, id);
      if (readPersonBtn == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      Button resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      // result_tv is searched from rootView, not from inside scrollview. It is found wherever it
      // sits among rootView's descendants.
      id = R.id.result_tv;
      TextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      // The ScrollView is a required child of the root, not the root itself. The root remains the
      // LinearLayout checked by the cast at the return.
      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.set_bright_screen_msg_btn;
      Button setBrightScreenMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (setBrightScreenMsgBtn == null) {
        break missingId;
      }

      id = R.id.set_clock_vibrate_btn;
      Button setClockVibrateBtn = ViewBindings.findChildViewById(rootView, id);
      if (setClockVibrateBtn == null) {
        break missingId;
      }

      id = R.id.set_motor_frequency_btn;
      Button setMotorFrequencyBtn = ViewBindings.findChildViewById(rootView, id);
      if (setMotorFrequencyBtn == null) {
        break missingId;
      }

      id = R.id.set_target_close_btn;
      Button setTargetCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (setTargetCloseBtn == null) {
        break missingId;
      }

      id = R.id.set_target_open_btn;
      Button setTargetOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (setTargetOpenBtn == null) {
        break missingId;
      }

      id = R.id.sleep_btn;
      Button sleepBtn = ViewBindings.findChildViewById(rootView, id);
      if (sleepBtn == null) {
        break missingId;
      }

      id = R.id.sport_detail_btn;
      Button sportDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (sportDetailBtn == null) {
        break missingId;
      }

      id = R.id.sport_process_btn;
      Button sportProcessBtn = ViewBindings.findChildViewById(rootView, id);
      if (sportProcessBtn == null) {
        break missingId;
      }

      id = R.id.sports_btn;
      Button sportsBtn = ViewBindings.findChildViewById(rootView, id);
      if (sportsBtn == null) {
        break missingId;
      }

      id = R.id.startsport_btn;
      Button startsportBtn = ViewBindings.findChildViewById(rootView, id);
      if (startsportBtn == null) {
        break missingId;
      }

      id = R.id.stopsport_btn;
      Button stopsportBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopsportBtn == null) {
        break missingId;
      }

      // Lookup order has no effect on the views found; it only decides which missing id gets
      // reported when several are absent. Here, sync_all_btn is reported only if every id before
      // it was found.
      id = R.id.sync_all_btn;
      Button syncAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (syncAllBtn == null) {
        break missingId;
      }

      id = R.id.target_btn;
      Button targetBtn = ViewBindings.findChildViewById(rootView, id);
      if (targetBtn == null) {
        break missingId;
      }

      id = R.id.timestyle_btn;
      Button timestyleBtn = ViewBindings.findChildViewById(rootView, id);
      if (timestyleBtn == null) {
        break missingId;
      }

      id = R.id.update_file_btn;
      Button updateFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateFileBtn == null) {
        break missingId;
      }

      id = R.id.update_ui_btn;
      Button updateUiBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateUiBtn == null) {
        break missingId;
      }

      // The write_* ids come last, in alphabetical order. A layout missing several of them reports
      // the first in this sequence, write_allday_bp_btn before write_allday_btn.
      id = R.id.write_allday_bp_btn;
      Button writeAlldayBpBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeAlldayBpBtn == null) {
        break missingId;
      }

      id = R.id.write_allday_btn;
      Button writeAlldayBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeAlldayBtn == null) {
        break missingId;
      }

      id = R.id.write_clock_btn;
      Button writeClockBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeClockBtn == null) {
        break missingId;
      }

      id = R.id.write_display_btn;
      Button writeDisplayBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeDisplayBtn == null) {
        break missingId;
      }

      id = R.id.write_finddevice_btn;
      Button writeFinddeviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeFinddeviceBtn == null) {
        break missingId;
      }

      id = R.id.write_gesture_btn;
      Button writeGestureBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeGestureBtn == null) {
        break missingId;
      }

      id = R.id.write_heartalarm_btn;
      Button writeHeartalarmBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeHeartalarmBtn == null) {
        break missingId;
      }

      id = R.id.write_longsit_btn;
      Button writeLongsitBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeLongsitBtn == null) {
        break missingId;
      }

      id = R.id.write_msgsend_btn;
      Button writeMsgsendBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeMsgsendBtn == null) {
        break missingId;
      }

      id = R.id.write_msgswitch_btn;
      Button writeMsgswitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeMsgswitchBtn == null) {
        break missingId;
      }

      id = R.id.write_noticeways_btn;
      Button writeNoticewaysBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeNoticewaysBtn == null) {
        break missingId;
      }

      id = R.id.write_notremind_btn;
      Button writeNotremindBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeNotremindBtn == null) {
        break missingId;
      }

      id = R.id.write_person_btn;
      Button writePersonBtn = ViewBindings.findChildViewById(rootView, id);
      if (writePersonBtn == null) {
        break missingId;
      }

      id = R.id.write_target_btn;
      Button writeTargetBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeTargetBtn == null) {
        break missingId;
      }

      id = R.id.write_timestyle_btn;
      Button writeTimestyleBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeTimestyleBtn == null) {
        break missingId;
      }

      // Last required lookup. Passing this null check means every id in the block resolved, so the
      // constructor receives only non-null views.
      id = R.id.write_unbind_btn;
      Button writeUnbindBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeUnbindBtn == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups succeed. A root of any other class
      // therefore passes every null check and then fails here with ClassCastException, not with
      // the missing-view error.
      return new ActivityMain2BkBinding((LinearLayout) rootView, alldayBtn, appVersion, boBtn,
          bpBtn, btnDrinkSwitch, btnSynContact, btnSynWatchface, btnTestSectorweather,
          btnTestWeather, checkBoCloseBtn, checkBoOpenBtn, checkBpCloseBtn, checkBpOpenBtn,
          checkHbCloseBtn, checkHbOpenBtn, clockBtn, closeSyncBtn, combinationSyncBtn, connectBtn,
          connectStatues, disconnectBtn, displayBtn, etMotorFrequency, etMotorTime, etMotorType,
          etMsg, etSender, etTitle, etType, etWeathertype, filePathTv, gestureBtn, getAlldataBtn,
          getBatteryBtn, getBrightScreenMsgBtn, getClockBtn, getClockVibrateBtn,
          getCombinationdataBtn, getHeartrateBtn, getMoreWeatherBtn, getSleepBtn, getSportBtn,
          getTargetBtn, getVersionBtn, getWeatherBtn, getbatteryBtn, getdeviceinfoBtn, hearalermBtn,
          heartrateBtn, inCameraBtn, inputCmd, inputData, inputMac, isDfuCbx, isdevCbx, longsitBtn,
          msgswitchBtn, musicNextBtn, musicPlayorpauseBtn, musicPreBtn, noticewaysBtn,
          notremindBtn, openFileChoiceBtn, otaBtn, outCameraBtn, pausesportBtn, pushGpMsgBtn,
          queryBtn, readAlldayBpBtn, readDeviceStateBtn, readPersonBtn, resetBtn, resultTv,
          scrollview, sendBtn, setBrightScreenMsgBtn, setClockVibrateBtn, setMotorFrequencyBtn,
          setTargetCloseBtn, setTargetOpenBtn, sleepBtn, sportDetailBtn, sportProcessBtn, sportsBtn,
          startsportBtn, stopsportBtn, syncAllBtn, targetBtn, timestyleBtn, updateFileBtn,
          updateUiBtn, writeAlldayBpBtn, writeAlldayBtn, writeClockBtn, writeDisplayBtn,
          writeFinddeviceBtn, writeGestureBtn, writeHeartalarmBtn, writeLongsitBtn, writeMsgsendBtn,
          writeMsgswitchBtn, writeNoticewaysBtn, writeNotremindBtn, writePersonBtn, writeTargetBtn,
          writeTimestyleBtn, writeUnbindBtn);
    }
    // Reached only through a break, with id naming the failed lookup. getResourceName returns the
    // full "package:type/entry" form, and it throws Resources.NotFoundException if the id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message by concatenation and throws a NullPointerException, so a missing view
    // surfaces immediately during binding instead of later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
