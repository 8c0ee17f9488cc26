/*
 * Wraps the view tree inflated from R.layout.activity_heart_rate and exposes twelve children as
 * typed fields, among them an ArcSeekBar, a CandleStickChart, arrow images, layout containers,
 * three texts and the included header binding. inflate builds the tree and passes it to bind; bind
 * can also be called directly on a tree built elsewhere. bind resolves the ids in a fixed order
 * and returns a binding only when all are present; otherwise it throws naming the first missing
 * id. Because of this, no public field is ever null on a constructed instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.renbenex.watch.R;
import com.renbenex.watch.widget.ArcSeekBar;

public final class ActivityHeartRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's ArcSeekBar, so the view under arc_seekbar must be of that class.
   */
  @NonNull
  public final ArcSeekBar arcSeekbar;

  @NonNull
  public final CandleStickChart barchartHeartRate;

  /**
   * Nested binding created from the include_header view, kept instead of the view itself.
   */
  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llDatetime;

  @NonNull
  public final LinearLayout llDayPeriod;

  @NonNull
  public final RelativeLayout rlDaySwitch;

  @NonNull
  public final RelativeLayout rlSeekbar;

  @NonNull
  public final TextView tvStepCalories;

  @NonNull
  public final TextView tvStepDistance;

  @NonNull
  public final TextView tvSteps;

  /**
   * Private; bind is the sole caller and passes only views it has already null-checked.
   */
  private ActivityHeartRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcSeekBar arcSeekbar, @NonNull CandleStickChart barchartHeartRate,
      @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivLeftArrow,
      @NonNull ImageView ivRightArrow, @NonNull LinearLayout llDatetime,
      @NonNull LinearLayout llDayPeriod, @NonNull RelativeLayout rlDaySwitch,
      @NonNull RelativeLayout rlSeekbar, @NonNull TextView tvStepCalories,
      @NonNull TextView tvStepDistance, @NonNull TextView tvSteps) {
    this.rootView = rootView;
    this.arcSeekbar = arcSeekbar;
    this.barchartHeartRate = barchartHeartRate;
    this.includeHeader = includeHeader;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.llDatetime = llDatetime;
    this.llDayPeriod = llDayPeriod;
    this.rlDaySwitch = rlDaySwitch;
    this.rlSeekbar = rlSeekbar;
    this.tvStepCalories = tvStepCalories;
    this.tvStepDistance = tvStepDistance;
    this.tvSteps = tvSteps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent, if any, contributes only layout parameters.
    View root = inflater.inflate(R.layout.activity_heart_rate, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is updated before each lookup, so after a break it names the first view not found; if
    // arc_seekbar and tv_steps are both missing, arc_seekbar is reported because it is checked
    // first.
    missingId: {
      id = R.id.arc_seekbar;
      // The generic lookup is cast to ArcSeekBar on assignment, so a view of another class under
      // this id throws ClassCastException instead of being reported as missing.
      ArcSeekBar arcSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (arcSeekbar == null) {
        break missingId;
      }

      id = R.id.barchart_heart_rate;
      // Same cast rule: the view under barchart_heart_rate must be a CandleStickChart.
      CandleStickChart barchartHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (barchartHeartRate == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // An exception from the nested bind propagates before the arrow images and later ids are
      // looked up.
      IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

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

      id = R.id.ll_day_period;
      LinearLayout llDayPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llDayPeriod == null) {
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

      id = R.id.tv_step_calories;
      TextView tvStepCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCalories == null) {
        break missingId;
      }

      id = R.id.tv_step_distance;
      TextView tvStepDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDistance == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityHeartRateBinding((ConstraintLayout) rootView, arcSeekbar,
          barchartHeartRate, binding_includeHeader, ivLeftArrow, ivRightArrow, llDatetime,
          llDayPeriod, rlDaySwitch, rlSeekbar, tvStepCalories, tvStepDistance, tvSteps);
    }
    // Runs only after a break; getResourceName turns id into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as NullPointerException with the resource name in its
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
