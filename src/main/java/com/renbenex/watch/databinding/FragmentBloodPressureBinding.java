/*
 * Wraps the fragment_blood_pressure layout, exposing its LinearLayout root and eleven child views:
 * a CandleStickChart, a Button, two ImageViews, three LinearLayouts, a RelativeLayout and three
 * TextViews. Both inflate overloads end in bind. bind checks each child in a fixed order and
 * builds the binding only when none is missing, so callers can use every field without null
 * checks. The fields are final, set once in the constructor, and no other state is kept.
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

public final class FragmentBloodPressureBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the given view, so the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CandleStickChart barchartBloodPressure;

  @NonNull
  public final Button btnStartTesting;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llBloodPressureBottom;

  @NonNull
  public final LinearLayout llBloodPressureValueContainer;

  @NonNull
  public final LinearLayout llDatetime;

  @NonNull
  public final RelativeLayout rlDaySwitch;

  @NonNull
  public final TextView tvBloodPressureValue;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvSelectedTime;

  private FragmentBloodPressureBinding(@NonNull LinearLayout rootView,
      @NonNull CandleStickChart barchartBloodPressure, @NonNull Button btnStartTesting,
      @NonNull ImageView ivLeftArrow, @NonNull ImageView ivRightArrow,
      @NonNull LinearLayout llBloodPressureBottom,
      @NonNull LinearLayout llBloodPressureValueContainer, @NonNull LinearLayout llDatetime,
      @NonNull RelativeLayout rlDaySwitch, @NonNull TextView tvBloodPressureValue,
      @NonNull TextView tvSelectedDate, @NonNull TextView tvSelectedTime) {
    this.rootView = rootView;
    this.barchartBloodPressure = barchartBloodPressure;
    this.btnStartTesting = btnStartTesting;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.llBloodPressureBottom = llBloodPressureBottom;
    this.llBloodPressureValueContainer = llBloodPressureValueContainer;
    this.llDatetime = llDatetime;
    this.rlDaySwitch = rlDaySwitch;
    this.tvBloodPressureValue = tvBloodPressureValue;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSelectedTime = tvSelectedTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still applies the parent's layout parameters. Attaching
    // is left to the explicit addView below, which fails if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_blood_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodPressureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.barchart_blood_pressure;
      // As with every typed lookup in this block, the result is cast on assignment. A view of a
      // different class under this id raises ClassCastException rather than the missing-view
      // NullPointerException.
      CandleStickChart barchartBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (barchartBloodPressure == null) {
        break missingId;
      }

      // btn_start_testing, iv_left_arrow, iv_right_arrow, ll_datetime, rl_day_switch,
      // tv_selected_date and tv_selected_time are also looked up by FragmentBloodOxygenBinding.
      // Each lookup searches only under the root passed to bind, so the two layouts do not clash
      // as long as each is bound to its own root.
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

      id = R.id.ll_blood_pressure_bottom;
      LinearLayout llBloodPressureBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBloodPressureBottom == null) {
        break missingId;
      }

      id = R.id.ll_blood_pressure_value_container;
      LinearLayout llBloodPressureValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBloodPressureValueContainer == null) {
        break missingId;
      }

      id = R.id.ll_datetime;
      LinearLayout llDatetime = ViewBindings.findChildViewById(rootView, id);
      if (llDatetime == null) {
        break missingId;
      }

      id = R.id.rl_day_switch;
      RelativeLayout rlDaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlDaySwitch == null) {
        break missingId;
      }

      id = R.id.tv_blood_pressure_value;
      TextView tvBloodPressureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressureValue == null) {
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

      // Reached only once all eleven views are found. The argument order matches the constructor's
      // parameters, and since several share a type, swapping two would silently store views in the
      // wrong fields.
      return new FragmentBloodPressureBinding((LinearLayout) rootView, barchartBloodPressure,
          btnStartTesting, ivLeftArrow, ivRightArrow, llBloodPressureBottom,
          llBloodPressureValueContainer, llDatetime, rlDaySwitch, tvBloodPressureValue,
          tvSelectedDate, tvSelectedTime);
    }
    // Reached only via a break, so id names the first absent view in lookup order. For example, if
    // the chart and button are found but iv_left_arrow is not, the message carries the full
    // resource name of iv_left_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
