/*
 * Wraps the fragment_blood_oxygen layout, exposing its LinearLayout root plus thirteen child
 * views: a CandleStickChart, a Button, three ImageViews, three LinearLayouts, a RelativeLayout and
 * four TextViews. Both inflate overloads end in bind. bind looks up the children one by one in a
 * fixed order and calls the private constructor only after all are found, so every public field of
 * a returned binding is non-null. The fields are final and assigned once, and the class holds no
 * other state.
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

public final class FragmentBloodOxygenBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind fills it by casting the view it was given, so the
   * layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the CandleStickChart found under R.id.barchart_heart_rate. The declared type, not the
   * field name, decides which chart API callers can use on it.
   */
  @NonNull
  public final CandleStickChart barchartHeartRate;

  @NonNull
  public final Button btnStartTesting;

  @NonNull
  public final ImageView ivDropArrow;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llDatetime;

  @NonNull
  public final LinearLayout llOxygenBottomContainer;

  @NonNull
  public final LinearLayout llOxygenInfo;

  @NonNull
  public final RelativeLayout rlDaySwitch;

  @NonNull
  public final TextView tvBloodOxygen;

  @NonNull
  public final TextView tvBloodOxygenRange;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvSelectedTime;

  private FragmentBloodOxygenBinding(@NonNull LinearLayout rootView,
      @NonNull CandleStickChart barchartHeartRate, @NonNull Button btnStartTesting,
      @NonNull ImageView ivDropArrow, @NonNull ImageView ivLeftArrow,
      @NonNull ImageView ivRightArrow, @NonNull LinearLayout llDatetime,
      @NonNull LinearLayout llOxygenBottomContainer, @NonNull LinearLayout llOxygenInfo,
      @NonNull RelativeLayout rlDaySwitch, @NonNull TextView tvBloodOxygen,
      @NonNull TextView tvBloodOxygenRange, @NonNull TextView tvSelectedDate,
      @NonNull TextView tvSelectedTime) {
    this.rootView = rootView;
    this.barchartHeartRate = barchartHeartRate;
    this.btnStartTesting = btnStartTesting;
    this.ivDropArrow = ivDropArrow;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.llDatetime = llDatetime;
    this.llOxygenBottomContainer = llOxygenBottomContainer;
    this.llOxygenInfo = llOxygenInfo;
    this.rlDaySwitch = rlDaySwitch;
    this.tvBloodOxygen = tvBloodOxygen;
    this.tvBloodOxygenRange = tvBloodOxygenRange;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSelectedTime = tvSelectedTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters. Attaching is done by the addView call that
    // follows, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_blood_oxygen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodOxygenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.barchart_heart_rate;
      // The generic result of findChildViewById is cast on assignment. A view of another type
      // under this id therefore throws ClassCastException instead of taking the missing-id path,
      // and the same holds for each typed lookup below.
      CandleStickChart barchartHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (barchartHeartRate == null) {
        break missingId;
      }

      id = R.id.btn_start_testing;
      Button btnStartTesting = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTesting == null) {
        break missingId;
      }

      id = R.id.iv_drop_arrow;
      ImageView ivDropArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDropArrow == null) {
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

      id = R.id.ll_oxygen_bottom_container;
      LinearLayout llOxygenBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOxygenBottomContainer == null) {
        break missingId;
      }

      id = R.id.ll_oxygen_info;
      LinearLayout llOxygenInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOxygenInfo == null) {
        break missingId;
      }

      id = R.id.rl_day_switch;
      RelativeLayout rlDaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlDaySwitch == null) {
        break missingId;
      }

      id = R.id.tv_blood_oxygen;
      TextView tvBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodOxygen == null) {
        break missingId;
      }

      id = R.id.tv_blood_oxygen_range;
      TextView tvBloodOxygenRange = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodOxygenRange == null) {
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

      // All thirteen lookups have succeeded at this point. The arguments follow the constructor's
      // parameter order, so reordering either list would put views into the wrong fields of the
      // same type.
      return new FragmentBloodOxygenBinding((LinearLayout) rootView, barchartHeartRate,
          btnStartTesting, ivDropArrow, ivLeftArrow, ivRightArrow, llDatetime,
          llOxygenBottomContainer, llOxygenInfo, rlDaySwitch, tvBloodOxygen, tvBloodOxygenRange,
          tvSelectedDate, tvSelectedTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if every
    // view up to ll_datetime is found but ll_oxygen_bottom_container is absent, id still holds
    // that id and the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
