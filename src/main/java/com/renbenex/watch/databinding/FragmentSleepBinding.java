/*
 * Keeps typed references to the views of the fragment_sleep layout: a BarChart, five ImageViews,
 * four LinearLayouts, a RelativeLayout and thirteen TextViews, all under a LinearLayout root. Both
 * inflate methods build the view tree and pass it to bind. bind looks up each of the 24 required
 * children by ID and hands them, with the root, to the private constructor. An instance therefore
 * exists only when every lookup succeeded, so every public field is set once and is non-null. If a
 * child is missing, bind throws a NullPointerException naming the first absent ID and returns no
 * binding.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.renbenex.watch.R;

public final class FragmentSleepBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given view to that type, so getRoot can return it
   * with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barchartSleep;

  @NonNull
  public final ImageView ivCircleAwake;

  @NonNull
  public final ImageView ivCircleDeepSleep;

  @NonNull
  public final ImageView ivCircleLightSleep;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llColorTips;

  @NonNull
  public final LinearLayout llDatetime;

  @NonNull
  public final LinearLayout llSleepBottomContainer;

  @NonNull
  public final LinearLayout llSleepInfo;

  @NonNull
  public final RelativeLayout rlDaySwitch;

  @NonNull
  public final TextView tvAwakeHour;

  @NonNull
  public final TextView tvAwakeHourUnit;

  @NonNull
  public final TextView tvAwakeMinute;

  @NonNull
  public final TextView tvDeepHour;

  @NonNull
  public final TextView tvDeepHourUnit;

  @NonNull
  public final TextView tvDeepMinute;

  @NonNull
  public final TextView tvLightHour;

  @NonNull
  public final TextView tvLightHourUnit;

  @NonNull
  public final TextView tvLightMinute;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvSelectedTime;

  @NonNull
  public final TextView tvTotalSleepHour;

  @NonNull
  public final TextView tvTotalSleepMinute;

  /**
   * Private, so bind is the only way to create a binding, and it stores each argument as given.
   * Thirteen TextView parameters sit next to each other, so if two arguments in bind were swapped
   * (tvDeepHour and tvDeepHourUnit, say) the code would still compile but bind the wrong views.
   */
  private FragmentSleepBinding(@NonNull LinearLayout rootView, @NonNull BarChart barchartSleep,
      @NonNull ImageView ivCircleAwake, @NonNull ImageView ivCircleDeepSleep,
      @NonNull ImageView ivCircleLightSleep, @NonNull ImageView ivLeftArrow,
      @NonNull ImageView ivRightArrow, @NonNull LinearLayout llColorTips,
      @NonNull LinearLayout llDatetime, @NonNull LinearLayout llSleepBottomContainer,
      @NonNull LinearLayout llSleepInfo, @NonNull RelativeLayout rlDaySwitch,
      @NonNull TextView tvAwakeHour, @NonNull TextView tvAwakeHourUnit,
      @NonNull TextView tvAwakeMinute, @NonNull TextView tvDeepHour,
      @NonNull TextView tvDeepHourUnit, @NonNull TextView tvDeepMinute,
      @NonNull TextView tvLightHour, @NonNull TextView tvLightHourUnit,
      @NonNull TextView tvLightMinute, @NonNull TextView tvSelectedDate,
      @NonNull TextView tvSelectedTime, @NonNull TextView tvTotalSleepHour,
      @NonNull TextView tvTotalSleepMinute) {
    this.rootView = rootView;
    this.barchartSleep = barchartSleep;
    this.ivCircleAwake = ivCircleAwake;
    this.ivCircleDeepSleep = ivCircleDeepSleep;
    this.ivCircleLightSleep = ivCircleLightSleep;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.llColorTips = llColorTips;
    this.llDatetime = llDatetime;
    this.llSleepBottomContainer = llSleepBottomContainer;
    this.llSleepInfo = llSleepInfo;
    this.rlDaySwitch = rlDaySwitch;
    this.tvAwakeHour = tvAwakeHour;
    this.tvAwakeHourUnit = tvAwakeHourUnit;
    this.tvAwakeMinute = tvAwakeMinute;
    this.tvDeepHour = tvDeepHour;
    this.tvDeepHourUnit = tvDeepHourUnit;
    this.tvDeepMinute = tvDeepMinute;
    this.tvLightHour = tvLightHour;
    this.tvLightHourUnit = tvLightHourUnit;
    this.tvLightMinute = tvLightMinute;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSelectedTime = tvSelectedTime;
    this.tvTotalSleepHour = tvTotalSleepHour;
    this.tvTotalSleepMinute = tvTotalSleepMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not turned into params, and nothing is attached.
   */
  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below. The parent is used
    // only to build layout params, and the returned view is the layout root rather than the
    // parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_sleep, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up children in the same order as the constructor's parameters. Each step stores the ID
   * in id before the lookup, so when a lookup returns null the labelled break leaves the block
   * with id naming that view, and no later lookups run.
   */
  @NonNull
  public static FragmentSleepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Example: if tv_awake_hour is the only view missing from the layout, the eleven lookups
      // before it succeed. id then holds R.id.tv_awake_hour at the break, and the exception names
      // that view.
      id = R.id.barchart_sleep;
      BarChart barchartSleep = ViewBindings.findChildViewById(rootView, id);
      if (barchartSleep == null) {
        break missingId;
      }

      id = R.id.iv_circle_awake;
      ImageView ivCircleAwake = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleAwake == null) {
        break missingId;
      }

      id = R.id.iv_circle_deep_sleep;
      ImageView ivCircleDeepSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleDeepSleep == null) {
        break missingId;
      }

      id = R.id.iv_circle_light_sleep;
      ImageView ivCircleLightSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleLightSleep == null) {
        break missingId;
      }

      // FragmentStepBinding also uses iv_left_arrow, iv_right_arrow, ll_datetime, rl_day_switch
      // and the two tv_selected IDs. Each lookup searches only under its own rootView, so the
      // shared names do not collide between layouts.
      id = R.id.iv_left_arrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ll_color_tips;
      LinearLayout llColorTips = ViewBindings.findChildViewById(rootView, id);
      if (llColorTips == null) {
        break missingId;
      }

      id = R.id.ll_datetime;
      LinearLayout llDatetime = ViewBindings.findChildViewById(rootView, id);
      if (llDatetime == null) {
        break missingId;
      }

      id = R.id.ll_sleep_bottom_container;
      LinearLayout llSleepBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSleepBottomContainer == null) {
        break missingId;
      }

      id = R.id.ll_sleep_info;
      LinearLayout llSleepInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSleepInfo == null) {
        break missingId;
      }

      id = R.id.rl_day_switch;
      RelativeLayout rlDaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlDaySwitch == null) {
        break missingId;
      }

      id = R.id.tv_awake_hour;
      TextView tvAwakeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakeHour == null) {
        break missingId;
      }

      id = R.id.tv_awake_hour_unit;
      TextView tvAwakeHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakeHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_awake_minute;
      TextView tvAwakeMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakeMinute == null) {
        break missingId;
      }

      id = R.id.tv_deep_hour;
      TextView tvDeepHour = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepHour == null) {
        break missingId;
      }

      id = R.id.tv_deep_hour_unit;
      TextView tvDeepHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepHourUnit == null) {
        break missingId;
      }

      // This ID is spelled with a capital M, and R field names are case-sensitive. The layout must
      // use exactly this spelling, as it must for tv_light_Minute below, or the lookup returns
      // null and bind throws.
      id = R.id.tv_deep_Minute;
      TextView tvDeepMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepMinute == null) {
        break missingId;
      }

      id = R.id.tv_light_hour;
      TextView tvLightHour = ViewBindings.findChildViewById(rootView, id);
      if (tvLightHour == null) {
        break missingId;
      }

      id = R.id.tv_light_hour_unit;
      TextView tvLightHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLightHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_light_Minute;
      TextView tvLightMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvLightMinute == null) {
        break missingId;
      }

      id = R.id.tv_selected_date;
      TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.tv_selected_time;
      TextView tvSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTime == null) {
        break missingId;
      }

      id = R.id.tv_total_sleep_hour;
      TextView tvTotalSleepHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSleepHour == null) {
        break missingId;
      }

      id = R.id.tv_total_sleep_minute;
      TextView tvTotalSleepMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSleepMinute == null) {
        break missingId;
      }

      // The cast runs only after all 24 lookups succeed. If rootView is not a LinearLayout, this
      // throws ClassCastException rather than the missing-view NullPointerException.
      return new FragmentSleepBinding((LinearLayout) rootView, barchartSleep, ivCircleAwake,
          ivCircleDeepSleep, ivCircleLightSleep, ivLeftArrow, ivRightArrow, llColorTips, llDatetime,
          llSleepBottomContainer, llSleepInfo, rlDaySwitch, tvAwakeHour, tvAwakeHourUnit,
          tvAwakeMinute, tvDeepHour, tvDeepHourUnit, tvDeepMinute, tvLightHour, tvLightHourUnit,
          tvLightMinute, tvSelectedDate, tvSelectedTime, tvTotalSleepHour, tvTotalSleepMinute);
    }
    // Reached only through a break. getResourceName gives the full name, for example
    // "com.renbenex.watch:id/tv_total_sleep_minute", so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so a caller
    // that wants to handle a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
