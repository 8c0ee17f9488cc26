/*
 * Binds the views of the activity_testing layout to typed fields, so callers reach each button,
 * spinner and weather panel without their own id lookups. Callers either use one of the two
 * inflate methods, which both end in bind, or pass a root they already have straight to bind. bind
 * looks up each required id under the root in a fixed order. It stops at the first id that is
 * absent and throws with that id's resource name; otherwise it builds the instance through the
 * private constructor. The three weather panels are wrapped in their own WeatherItemBinding, and
 * every field is final and set once.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

/**
 * Holds one reference for each required view of the layout. An instance exists only after bind has
 * found every one of them, so no field needs a null check when it is used.
 */
public final class ActivityTestingBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and exposed through getRoot. bind casts the
   * passed root to LinearLayout, so a root of any other type fails there with a ClassCastException
   * and never reaches this field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Button fields, from here to btnWx, are the views bind found under the ids btn_12_format
   * through btn_wx. Each field name is the camel-cased form of its id, which is how to map a field
   * back to the layout.
   */
  @NonNull
  public final Button btn12Format;

  @NonNull
  public final Button btn24Format;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnCancelCall;

  @NonNull
  public final Button btnCelsius;

  @NonNull
  public final Button btnDevTool;

  @NonNull
  public final Button btnDialInfo;

  @NonNull
  public final Button btnDmFormat;

  @NonNull
  public final Button btnFace0;

  @NonNull
  public final Button btnFace1;

  @NonNull
  public final Button btnFace2;

  @NonNull
  public final Button btnFace3;

  @NonNull
  public final Button btnFahrenheit;

  @NonNull
  public final Button btnFb;

  @NonNull
  public final Button btnFindDevice;

  @NonNull
  public final Button btnLanguageCn;

  @NonNull
  public final Button btnLanguageEn;

  @NonNull
  public final Button btnLine;

  @NonNull
  public final Button btnLinkedin;

  @NonNull
  public final Button btnMail;

  @NonNull
  public final Button btnMdFormat;

  @NonNull
  public final Button btnModifyDial;

  @NonNull
  public final Button btnOta;

  @NonNull
  public final Button btnOtherMsg;

  @NonNull
  public final Button btnQq;

  @NonNull
  public final Button btnSendMessage;

  @NonNull
  public final Button btnSetAlarm;

  @NonNull
  public final Button btnSkype;

  @NonNull
  public final Button btnStepGoal;

  @NonNull
  public final Button btnTwitter;

  @NonNull
  public final Button btnWeather;

  @NonNull
  public final Button btnWhatsapp;

  @NonNull
  public final Button btnWx;

  /**
   * These three fields hold nested bindings rather than views. bind finds each included view by id
   * and wraps it with WeatherItemBinding.bind, so callers reach the panel's inner views through
   * that binding instead of doing their own lookups.
   */
  @NonNull
  public final WeatherItemBinding layoutAfterTomorrowWeather;

  @NonNull
  public final WeatherItemBinding layoutTodayWeather;

  @NonNull
  public final WeatherItemBinding layoutTomorrowWeather;

  /**
   * The four Spinner fields come from spinner_languages, spinner_message, spinner_more_dial and
   * spinner_sync_time. Nothing in this class sets their adapters or selections.
   */
  @NonNull
  public final Spinner spinnerLanguages;

  @NonNull
  public final Spinner spinnerMessage;

  @NonNull
  public final Spinner spinnerMoreDial;

  @NonNull
  public final Spinner spinnerSyncTime;

  /**
   * Private so that bind is the only way to build an instance, which keeps the rule that every
   * field was found. It only stores its arguments and does no checks of its own. Because many
   * parameters share the Button type, a swapped argument in the call from bind would still
   * compile, so the order must match exactly.
   */
  private ActivityTestingBinding(@NonNull LinearLayout rootView, @NonNull Button btn12Format,
      @NonNull Button btn24Format, @NonNull Button btnCall, @NonNull Button btnCancelCall,
      @NonNull Button btnCelsius, @NonNull Button btnDevTool, @NonNull Button btnDialInfo,
      @NonNull Button btnDmFormat, @NonNull Button btnFace0, @NonNull Button btnFace1,
      @NonNull Button btnFace2, @NonNull Button btnFace3, @NonNull Button btnFahrenheit,
      @NonNull Button btnFb, @NonNull Button btnFindDevice, @NonNull Button btnLanguageCn,
      @NonNull Button btnLanguageEn, @NonNull Button btnLine, @NonNull Button btnLinkedin,
      @NonNull Button btnMail, @NonNull Button btnMdFormat, @NonNull Button btnModifyDial,
      @NonNull Button btnOta, @NonNull Button btnOtherMsg, @NonNull Button btnQq,
      @NonNull Button btnSendMessage, @NonNull Button btnSetAlarm, @NonNull Button btnSkype,
      @NonNull Button btnStepGoal, @NonNull Button btnTwitter, @NonNull Button btnWeather,
      @NonNull Button btnWhatsapp, @NonNull Button btnWx,
      @NonNull WeatherItemBinding layoutAfterTomorrowWeather,
      @NonNull WeatherItemBinding layoutTodayWeather,
      @NonNull WeatherItemBinding layoutTomorrowWeather, @NonNull Spinner spinnerLanguages,
      @NonNull Spinner spinnerMessage, @NonNull Spinner spinnerMoreDial,
      @NonNull Spinner spinnerSyncTime) {
    this.rootView = rootView;
    this.btn12Format = btn12Format;
    this.btn24Format = btn24Format;
    this.btnCall = btnCall;
    this.btnCancelCall = btnCancelCall;
    this.btnCelsius = btnCelsius;
    this.btnDevTool = btnDevTool;
    this.btnDialInfo = btnDialInfo;
    this.btnDmFormat = btnDmFormat;
    this.btnFace0 = btnFace0;
    this.btnFace1 = btnFace1;
    this.btnFace2 = btnFace2;
    this.btnFace3 = btnFace3;
    this.btnFahrenheit = btnFahrenheit;
    this.btnFb = btnFb;
    this.btnFindDevice = btnFindDevice;
    this.btnLanguageCn = btnLanguageCn;
    this.btnLanguageEn = btnLanguageEn;
    this.btnLine = btnLine;
    this.btnLinkedin = btnLinkedin;
    this.btnMail = btnMail;
    this.btnMdFormat = btnMdFormat;
    this.btnModifyDial = btnModifyDial;
    this.btnOta = btnOta;
    this.btnOtherMsg = btnOtherMsg;
    this.btnQq = btnQq;
    this.btnSendMessage = btnSendMessage;
    this.btnSetAlarm = btnSetAlarm;
    this.btnSkype = btnSkype;
    this.btnStepGoal = btnStepGoal;
    this.btnTwitter = btnTwitter;
    this.btnWeather = btnWeather;
    this.btnWhatsapp = btnWhatsapp;
    this.btnWx = btnWx;
    this.layoutAfterTomorrowWeather = layoutAfterTomorrowWeather;
    this.layoutTodayWeather = layoutTodayWeather;
    this.layoutTomorrowWeather = layoutTomorrowWeather;
    this.spinnerLanguages = spinnerLanguages;
    this.spinnerMessage = spinnerMessage;
    this.spinnerMoreDial = spinnerMoreDial;
    this.spinnerSyncTime = spinnerSyncTime;
  }

  /**
   * Returns the same root on every call. This is the view a caller hands to setContentView or adds
   * to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build layout params
   * from, and nothing is attached.
   */
  @NonNull
  public static ActivityTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because parent.addView is then called
   * on it. When attachToParent is false, parent may be null and serves only the inflater.
   */
  @NonNull
  public static ActivityTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of parent, and bind
    // needs that root. A given parent still lets the inflater build layout params, and the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so if bind throws for a missing view, the inflated tree has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Finds every required view under rootView in a fixed order and returns the filled binding. If
   * an id is missing, it throws NullPointerException naming the first such id. It inflates
   * nothing, so it also works for a root inflated elsewhere, provided that root is a LinearLayout.
   */
  @NonNull
  public static ActivityTestingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // The labeled block lets each failed lookup leave with a plain break while id still holds the
    // id that failed. Only a full pass reaches the return at the end of the block, so the code
    // after the block runs only on failure.
    missingId: {
      id = R.id.btn_12_format;
      // The generic result of findChildViewById is cast to the local's declared type at
      // assignment. A view with this id but another type therefore fails with a
      // ClassCastException, not through the missing-id path.
      Button btn12Format = ViewBindings.findChildViewById(rootView, id);
      if (btn12Format == null) {
        break missingId;
      }

      id = R.id.btn_24_format;
      Button btn24Format = ViewBindings.findChildViewById(rootView, id);
      if (btn24Format == null) {
        break missingId;
      }

      id = R.id.btn_call;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_cancel_call;
      Button btnCancelCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCall == null) {
        break missingId;
      }

      id = R.id.btn_celsius;
      Button btnCelsius = ViewBindings.findChildViewById(rootView, id);
      if (btnCelsius == null) {
        break missingId;
      }

      id = R.id.btn_dev_tool;
      Button btnDevTool = ViewBindings.findChildViewById(rootView, id);
      if (btnDevTool == null) {
        break missingId;
      }

      id = R.id.btn_dial_info;
      Button btnDialInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnDialInfo == null) {
        break missingId;
      }

      id = R.id.btn_dm_format;
      Button btnDmFormat = ViewBindings.findChildViewById(rootView, id);
      if (btnDmFormat == null) {
        break missingId;
      }

      id = R.id.btn_face_0;
      Button btnFace0 = ViewBindings.findChildViewById(rootView, id);
      if (btnFace0 == null) {
        break missingId;
      }

      id = R.id.btn_face_1;
      Button btnFace1 = ViewBindings.findChildViewById(rootView, id);
      if (btnFace1 == null) {
        break missingId;
      }

      id = R.id.btn_face_2;
      Button btnFace2 = ViewBindings.findChildViewById(rootView, id);
      if (btnFace2 == null) {
        break missingId;
      }

      id = R.id.btn_face_3;
      Button btnFace3 = ViewBindings.findChildViewById(rootView, id);
      if (btnFace3 == null) {
        break missingId;
      }

      id = R.id.btn_fahrenheit;
      Button btnFahrenheit = ViewBindings.findChildViewById(rootView, id);
      if (btnFahrenheit == null) {
        break missingId;
      }

      id = R.id.btn_fb;
      Button btnFb = ViewBindings.findChildViewById(rootView, id);
      if (btnFb == null) {
        break missingId;
      }

      id = R.id.btn_find_device;
      Button btnFindDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnFindDevice == null) {
        break missingId;
      }

      id = R.id.btn_language_cn;
      Button btnLanguageCn = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguageCn == null) {
        break missingId;
      }

      id = R.id.btn_language_en;
      Button btnLanguageEn = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguageEn == null) {
        break missingId;
      }

      id = R.id.btn_line;
      Button btnLine = ViewBindings.findChildViewById(rootView, id);
      if (btnLine == null) {
        break missingId;
      }

      id = R.id.btn_linkedin;
      Button btnLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkedin == null) {
        break missingId;
      }

      id = R.id.btn_mail;
      Button btnMail = ViewBindings.findChildViewById(rootView, id);
      if (btnMail == null) {
        break missingId;
      }

      id = R.id.btn_md_format;
      Button btnMdFormat = ViewBindings.findChildViewById(rootView, id);
      if (btnMdFormat == null) {
        break missingId;
      }

      id = R.id.btn_modify_dial;
      Button btnModifyDial = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyDial == null) {
        break missingId;
      }

      id = R.id.btn_ota;
      Button btnOta = ViewBindings.findChildViewById(rootView, id);
      if (btnOta == null) {
        break missingId;
      }

      id = R.id.btn_other_msg;
      Button btnOtherMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherMsg == null) {
        break missingId;
      }

      id = R.id.btn_qq;
      Button btnQq = ViewBindings.findChildViewById(rootView, id);
      if (btnQq == null) {
        break missingId;
      }

      id = R.id.btn_send_message;
      Button btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.btn_set_alarm;
      Button btnSetAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnSetAlarm == null) {
        break missingId;
      }

      id = R.id.btn_skype;
      Button btnSkype = ViewBindings.findChildViewById(rootView, id);
      if (btnSkype == null) {
        break missingId;
      }

      id = R.id.btn_step_goal;
      Button btnStepGoal = ViewBindings.findChildViewById(rootView, id);
      if (btnStepGoal == null) {
        break missingId;
      }

      id = R.id.btn_twitter;
      Button btnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnTwitter == null) {
        break missingId;
      }

      id = R.id.btn_weather;
      Button btnWeather = ViewBindings.findChildViewById(rootView, id);
      if (btnWeather == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      Button btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      Button btnWx = ViewBindings.findChildViewById(rootView, id);
      if (btnWx == null) {
        break missingId;
      }

      // Unlike the buttons, the include is looked up as a plain View. WeatherItemBinding, not this
      // class, is what knows the included layout's inner views.
      id = R.id.layout_after_tomorrow_weather;
      View layoutAfterTomorrowWeather = ViewBindings.findChildViewById(rootView, id);
      if (layoutAfterTomorrowWeather == null) {
        break missingId;
      }
      // The nested bind runs right after its own lookup. Anything it raises therefore comes before
      // the spinner lookups below are tried.
      WeatherItemBinding binding_layoutAfterTomorrowWeather = WeatherItemBinding.bind(layoutAfterTomorrowWeather);

      id = R.id.layout_today_weather;
      View layoutTodayWeather = ViewBindings.findChildViewById(rootView, id);
      if (layoutTodayWeather == null) {
        break missingId;
      }
      WeatherItemBinding binding_layoutTodayWeather = WeatherItemBinding.bind(layoutTodayWeather);

      id = R.id.layout_tomorrow_weather;
      View layoutTomorrowWeather = ViewBindings.findChildViewById(rootView, id);
      if (layoutTomorrowWeather == null) {
        break missingId;
      }
      WeatherItemBinding binding_layoutTomorrowWeather = WeatherItemBinding.bind(layoutTomorrowWeather);

      id = R.id.spinner_languages;
      Spinner spinnerLanguages = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLanguages == null) {
        break missingId;
      }

      id = R.id.spinner_message;
      Spinner spinnerMessage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMessage == null) {
        break missingId;
      }

      id = R.id.spinner_more_dial;
      Spinner spinnerMoreDial = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMoreDial == null) {
        break missingId;
      }

      id = R.id.spinner_sync_time;
      Spinner spinnerSyncTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSyncTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's top view is a
      // LinearLayout, matching the type of the rootView field.
      return new ActivityTestingBinding((LinearLayout) rootView, btn12Format, btn24Format, btnCall,
          btnCancelCall, btnCelsius, btnDevTool, btnDialInfo, btnDmFormat, btnFace0, btnFace1,
          btnFace2, btnFace3, btnFahrenheit, btnFb, btnFindDevice, btnLanguageCn, btnLanguageEn,
          btnLine, btnLinkedin, btnMail, btnMdFormat, btnModifyDial, btnOta, btnOtherMsg, btnQq,
          btnSendMessage, btnSetAlarm, btnSkype, btnStepGoal, btnTwitter, btnWeather, btnWhatsapp,
          btnWx, binding_layoutAfterTomorrowWeather, binding_layoutTodayWeather,
          binding_layoutTomorrowWeather, spinnerLanguages, spinnerMessage, spinnerMoreDial,
          spinnerSyncTime);
    }
    // getResourceName turns the numeric id back into its package:type/entry name. For example, a
    // missing btn_call gives a message ending in :id/btn_call.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a partly bound instance. Only
    // the first missing id in lookup order is reported, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
