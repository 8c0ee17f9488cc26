/*
 * Binds the fragment_heart_rate layout to typed fields. Its LinearLayout root holds an ArcSeekBar,
 * a CandleStickChart, a start button, two arrow images, several layouts and several text views.
 * inflate builds the tree and hands its root to bind, which resolves each ID beneath the root in
 * field order. Every view except tvHeartRateRangeTitle is required, and a missing one stops bind
 * with a NullPointerException naming its ID. tvHeartRateRangeTitle is looked up without that
 * check, so it can be null in a returned binding and readers must test it.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.renbenex.watch.R;
import com.renbenex.watch.widget.ArcSeekBar;

public final class FragmentHeartRateBinding implements ViewBinding {
  /**
   * No public field mirrors the root here; it is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArcSeekBar arcSeekbar;

  @NonNull
  public final CandleStickChart barchartHeartRate;

  @NonNull
  public final Button btnStartTesting;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llDatetime;

  @NonNull
  public final LinearLayout llHeartRateBottomContainer;

  @NonNull
  public final LinearLayout llHeartRateInfo;

  @NonNull
  public final RelativeLayout rlDaySwitch;

  @NonNull
  public final RelativeLayout rlSeekbar;

  @NonNull
  public final TextView tvAvgHr;

  @NonNull
  public final TextView tvHeartRateRange;

  /**
   * Nullable because bind does not require this view. Callers must check it for null before use.
   */
  @Nullable
  public final TextView tvHeartRateRangeTitle;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvSelectedTime;

  @NonNull
  public final TextView tvSteps;

  /**
   * Stores the views as bind found them. tvHeartRateRangeTitle is the only argument that may be
   * null.
   */
  private FragmentHeartRateBinding(@NonNull LinearLayout rootView,
      @NonNull ArcSeekBar arcSeekbar, @NonNull CandleStickChart barchartHeartRate,
      @NonNull Button btnStartTesting, @NonNull ImageView ivLeftArrow,
      @NonNull ImageView ivRightArrow, @NonNull LinearLayout llDatetime,
      @NonNull LinearLayout llHeartRateBottomContainer, @NonNull LinearLayout llHeartRateInfo,
      @NonNull RelativeLayout rlDaySwitch, @NonNull RelativeLayout rlSeekbar,
      @NonNull TextView tvAvgHr, @NonNull TextView tvHeartRateRange,
      @Nullable TextView tvHeartRateRangeTitle, @NonNull TextView tvSelectedDate,
      @NonNull TextView tvSelectedTime, @NonNull TextView tvSteps) {
    this.rootView = rootView;
    this.arcSeekbar = arcSeekbar;
    this.barchartHeartRate = barchartHeartRate;
    this.btnStartTesting = btnStartTesting;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.llDatetime = llDatetime;
    this.llHeartRateBottomContainer = llHeartRateBottomContainer;
    this.llHeartRateInfo = llHeartRateInfo;
    this.rlDaySwitch = rlDaySwitch;
    this.rlSeekbar = rlSeekbar;
    this.tvAvgHr = tvAvgHr;
    this.tvHeartRateRange = tvHeartRateRange;
    this.tvHeartRateRangeTitle = tvHeartRateRangeTitle;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSelectedTime = tvSelectedTime;
    this.tvSteps = tvSteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root even when a parent is given. The manual
    // addView below then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is updated before each required lookup, so a break reports the first missing one in
    // order. For example, if rl_seekbar and tv_steps are both missing, the block stops at
    // rl_seekbar and the message names it.
    missingId: {
      id = R.id.arc_seekbar;
      ArcSeekBar arcSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (arcSeekbar == null) {
        break missingId;
      }

      id = R.id.barchart_heart_rate;
      CandleStickChart barchartHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (barchartHeartRate == null) {
        break missingId;
      }

      id = R.id.btn_start_testing;
      Button btnStartTesting = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTesting == null) {
        break missingId;
      }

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

      id = R.id.ll_datetime;
      LinearLayout llDatetime = ViewBindings.findChildViewById(rootView, id);
      if (llDatetime == null) {
        break missingId;
      }

      id = R.id.ll_heart_rate_bottom_container;
      LinearLayout llHeartRateBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHeartRateBottomContainer == null) {
        break missingId;
      }

      id = R.id.ll_heart_rate_info;
      LinearLayout llHeartRateInfo = ViewBindings.findChildViewById(rootView, id);
      if (llHeartRateInfo == null) {
        break missingId;
      }

      id = R.id.rl_day_switch;
      RelativeLayout rlDaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlDaySwitch == null) {
        break missingId;
      }

      id = R.id.rl_seekbar;
      RelativeLayout rlSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rlSeekbar == null) {
        break missingId;
      }

      id = R.id.tv_avg_hr;
      TextView tvAvgHr = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgHr == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_range;
      TextView tvHeartRateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateRange == null) {
        break missingId;
      }

      // Optional view: may be null.
      TextView tvHeartRateRangeTitle = ViewBindings.findChildViewById(rootView,
          R.id.tv_heart_rate_range_title);

      // The optional lookup above does not touch id, so a missing tv_heart_rate_range_title can
      // never be the one the exception reports.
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

      id = R.id.tv_steps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups. A root of another type
      // throws ClassCastException at this point rather than earlier.
      return new FragmentHeartRateBinding((LinearLayout) rootView, arcSeekbar, barchartHeartRate,
          btnStartTesting, ivLeftArrow, ivRightArrow, llDatetime, llHeartRateBottomContainer,
          llHeartRateInfo, rlDaySwitch, rlSeekbar, tvAvgHr, tvHeartRateRange, tvHeartRateRangeTitle,
          tvSelectedDate, tvSelectedTime, tvSteps);
    }
    // Reached only through a break, so id always names a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
