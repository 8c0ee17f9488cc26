/*
 * Wraps the views of the activity_step layout in typed, final fields so callers reach them without
 * repeated lookups. Both inflate methods end in bind, and bind can also be handed an already
 * inflated root directly. bind looks up thirteen child ids in a fixed order and turns the included
 * header view into its own nested binding. It builds an instance only when every lookup succeeded;
 * otherwise it throws, naming the first id that was absent. The root must be a ConstraintLayout,
 * because bind casts it to one.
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

import com.github.mikephil.charting.charts.BarChart;
import com.renbenex.watch.R;
import com.renbenex.watch.widget.ArcSeekBar;

public final class ActivityStepBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcSeekBar arcSeekbar;

  @NonNull
  public final BarChart barchartStep;

  /**
   * Holds a nested binding rather than a raw View, so the included layout's own views are reached
   * through this object.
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
  public final TextView tvCurrentStep;

  @NonNull
  public final TextView tvStepCalories;

  @NonNull
  public final TextView tvStepDistance;

  @NonNull
  public final TextView tvSteps;

  /**
   * Private, so instances come only from bind, which has already found every argument in the
   * hierarchy before any field is assigned.
   */
  private ActivityStepBinding(@NonNull ConstraintLayout rootView, @NonNull ArcSeekBar arcSeekbar,
      @NonNull BarChart barchartStep, @NonNull IncludeHeaderBinding includeHeader,
      @NonNull ImageView ivLeftArrow, @NonNull ImageView ivRightArrow,
      @NonNull LinearLayout llDatetime, @NonNull LinearLayout llDayPeriod,
      @NonNull RelativeLayout rlDaySwitch, @NonNull RelativeLayout rlSeekbar,
      @NonNull TextView tvCurrentStep, @NonNull TextView tvStepCalories,
      @NonNull TextView tvStepDistance, @NonNull TextView tvSteps) {
    this.rootView = rootView;
    this.arcSeekbar = arcSeekbar;
    this.barchartStep = barchartStep;
    this.includeHeader = includeHeader;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.llDatetime = llDatetime;
    this.llDayPeriod = llDayPeriod;
    this.rlDaySwitch = rlDaySwitch;
    this.rlSeekbar = rlSeekbar;
    this.tvCurrentStep = tvCurrentStep;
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
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent; a non-null parent still supplies layout params to that root.
    View root = inflater.inflate(R.layout.activity_step, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent id: if both tv_current_step
      // and tv_steps are missing, id still holds R.id.tv_current_step at the break, so only that
      // one is named.
      id = R.id.arc_seekbar;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches; a view of another class under this id fails with ClassCastException
      // instead of reaching the null check.
      ArcSeekBar arcSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (arcSeekbar == null) {
        break missingId;
      }

      id = R.id.barchart_step;
      BarChart barchartStep = ViewBindings.findChildViewById(rootView, id);
      if (barchartStep == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Reached only once the include's root view exists, so IncludeHeaderBinding.bind is never
      // handed null.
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

      id = R.id.tv_current_step;
      TextView tvCurrentStep = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStep == null) {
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

      // Reached only when all thirteen lookups succeeded; the cast requires the layout's root
      // element to be a ConstraintLayout.
      return new ActivityStepBinding((ConstraintLayout) rootView, arcSeekbar, barchartStep,
          binding_includeHeader, ivLeftArrow, ivRightArrow, llDatetime, llDayPeriod, rlDaySwitch,
          rlSeekbar, tvCurrentStep, tvStepCalories, tvStepDistance, tvSteps);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // package:type/entry name ending in, for example, id/tv_steps, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
