/*
 * Turns the blood-pressure activity layout into an object with typed, final references to its root
 * and eight required children, one of them the header include wrapped in its own binding. Both
 * inflate overloads end in bind, and bind can also be called on a view tree built elsewhere. bind
 * looks the children up in a fixed order and calls the private constructor only after every lookup
 * succeeds. On the first miss it throws, naming that id.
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

public final class ActivityBloodPressureBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, whose ConstraintLayout return type spares callers a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CandleStickChart barchartHeartRate;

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
  public final TextView tvStepDistance;

  private ActivityBloodPressureBinding(@NonNull ConstraintLayout rootView,
      @NonNull CandleStickChart barchartHeartRate, @NonNull IncludeHeaderBinding includeHeader,
      @NonNull ImageView ivLeftArrow, @NonNull ImageView ivRightArrow,
      @NonNull LinearLayout llDatetime, @NonNull LinearLayout llDayPeriod,
      @NonNull RelativeLayout rlDaySwitch, @NonNull TextView tvStepDistance) {
    this.rootView = rootView;
    this.barchartHeartRate = barchartHeartRate;
    this.includeHeader = includeHeader;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.llDatetime = llDatetime;
    this.llDayPeriod = llDayPeriod;
    this.rlDaySwitch = rlDaySwitch;
    this.tvStepDistance = tvStepDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the returned view is the layout root, not the parent. addView then attaches it,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_blood_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodPressureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the throw with id still set to the
    // failed lookup. If iv_right_arrow is absent, the chart, header and left arrow already found
    // are dropped and the message names iv_right_arrow.
    missingId: {
      id = R.id.barchart_heart_rate;
      CandleStickChart barchartHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (barchartHeartRate == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // The include is found as a plain View and replaced by its own binding, so the field holds a
      // binding rather than the view.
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

      id = R.id.tv_step_distance;
      TextView tvStepDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDistance == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout; any other root type passes every lookup and then
      // fails on this cast.
      return new ActivityBloodPressureBinding((ConstraintLayout) rootView, barchartHeartRate,
          binding_includeHeader, ivLeftArrow, ivRightArrow, llDatetime, llDayPeriod, rlDaySwitch,
          tvStepDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
