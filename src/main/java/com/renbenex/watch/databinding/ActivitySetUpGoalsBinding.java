/*
 * Wraps the views of the set-up-goals layout in one object, so callers reach each child through a
 * typed field instead of a lookup by ID. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds every child by ID, wraps the included header in its own binding, and
 * hands the results to the private constructor. Because the constructor is private, the static
 * methods are the only way to get an instance, and bind returns one only after every lookup has
 * succeeded. The fields are final, so each keeps the view that was found at bind time.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ActivitySetUpGoalsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * A nested binding built from the view with ID include_header, so the header's own children are
   * reached through this object rather than through fields here.
   */
  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivCaloriesIcon;

  @NonNull
  public final ImageView ivConnectBg;

  @NonNull
  public final ImageView ivDistanceIcon;

  @NonNull
  public final ImageView ivSleepIcon;

  @NonNull
  public final ImageView ivStepIcon;

  @NonNull
  public final ImageView ivTimeIcon;

  @NonNull
  public final RelativeLayout rlCaloriesTarget;

  @NonNull
  public final RelativeLayout rlDistanceTarget;

  @NonNull
  public final RelativeLayout rlSleepTarget;

  @NonNull
  public final RelativeLayout rlStepTarget;

  @NonNull
  public final RelativeLayout rlTimeTarget;

  @NonNull
  public final TextView tvCaloriesValue;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final TextView tvSleepValue;

  @NonNull
  public final TextView tvStepNumberTarget;

  @NonNull
  public final TextView tvStepValue;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final View viewLineCalories;

  @NonNull
  public final View viewLineDistance;

  @NonNull
  public final View viewLineSleep;

  @NonNull
  public final View viewLineStep;

  @NonNull
  public final View viewLineTime;

  /**
   * Only stores references and checks nothing, relying on bind to have found each view. Many
   * parameters share a type, so swapping two of them, say two ImageViews, still compiles but wires
   * the wrong views; the order must match the call in bind.
   */
  private ActivitySetUpGoalsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivCaloriesIcon,
      @NonNull ImageView ivConnectBg, @NonNull ImageView ivDistanceIcon,
      @NonNull ImageView ivSleepIcon, @NonNull ImageView ivStepIcon, @NonNull ImageView ivTimeIcon,
      @NonNull RelativeLayout rlCaloriesTarget, @NonNull RelativeLayout rlDistanceTarget,
      @NonNull RelativeLayout rlSleepTarget, @NonNull RelativeLayout rlStepTarget,
      @NonNull RelativeLayout rlTimeTarget, @NonNull TextView tvCaloriesValue,
      @NonNull TextView tvDistanceValue, @NonNull TextView tvSleepValue,
      @NonNull TextView tvStepNumberTarget, @NonNull TextView tvStepValue,
      @NonNull TextView tvTimeValue, @NonNull View viewLineCalories, @NonNull View viewLineDistance,
      @NonNull View viewLineSleep, @NonNull View viewLineStep, @NonNull View viewLineTime) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.includeHeader = includeHeader;
    this.ivCaloriesIcon = ivCaloriesIcon;
    this.ivConnectBg = ivConnectBg;
    this.ivDistanceIcon = ivDistanceIcon;
    this.ivSleepIcon = ivSleepIcon;
    this.ivStepIcon = ivStepIcon;
    this.ivTimeIcon = ivTimeIcon;
    this.rlCaloriesTarget = rlCaloriesTarget;
    this.rlDistanceTarget = rlDistanceTarget;
    this.rlSleepTarget = rlSleepTarget;
    this.rlStepTarget = rlStepTarget;
    this.rlTimeTarget = rlTimeTarget;
    this.tvCaloriesValue = tvCaloriesValue;
    this.tvDistanceValue = tvDistanceValue;
    this.tvSleepValue = tvSleepValue;
    this.tvStepNumberTarget = tvStepNumberTarget;
    this.tvStepValue = tvStepValue;
    this.tvTimeValue = tvTimeValue;
    this.viewLineCalories = viewLineCalories;
    this.viewLineDistance = viewLineDistance;
    this.viewLineSleep = viewLineSleep;
    this.viewLineStep = viewLineStep;
    this.viewLineTime = viewLineTime;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, which Java allows for
   * an override.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and gets no layout params from a
   * parent; the caller adds it, for example through getRoot.
   */
  @NonNull
  public static ActivitySetUpGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; with true, parent.addView throws
   * NullPointerException. The inflater is told not to attach, so it returns the layout's own root,
   * which bind needs, while parent still supplies layout params; attachment then happens
   * explicitly below, before bind runs.
   */
  @NonNull
  public static ActivitySetUpGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_up_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpGoalsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's ID.
    int id;
    // Each miss breaks out of this block past the return; for example, if btn_next is found but
    // include_header is not, the block exits with id equal to R.id.include_header.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById is generic, so the result is cast to Button at this assignment; a view
      // with this ID but another type throws ClassCastException here instead of yielding null.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // The header binding is built as soon as its view is found, so anything
      // IncludeHeaderBinding.bind throws surfaces before the remaining IDs are checked.
      IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

      id = R.id.iv_calories_icon;
      ImageView ivCaloriesIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCaloriesIcon == null) {
        break missingId;
      }

      id = R.id.iv_connect_bg;
      ImageView ivConnectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectBg == null) {
        break missingId;
      }

      id = R.id.iv_distance_icon;
      ImageView ivDistanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDistanceIcon == null) {
        break missingId;
      }

      id = R.id.iv_sleep_icon;
      ImageView ivSleepIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSleepIcon == null) {
        break missingId;
      }

      id = R.id.iv_step_icon;
      ImageView ivStepIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStepIcon == null) {
        break missingId;
      }

      id = R.id.iv_time_icon;
      ImageView ivTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIcon == null) {
        break missingId;
      }

      id = R.id.rl_calories_target;
      RelativeLayout rlCaloriesTarget = ViewBindings.findChildViewById(rootView, id);
      if (rlCaloriesTarget == null) {
        break missingId;
      }

      id = R.id.rl_distance_target;
      RelativeLayout rlDistanceTarget = ViewBindings.findChildViewById(rootView, id);
      if (rlDistanceTarget == null) {
        break missingId;
      }

      id = R.id.rl_sleep_target;
      RelativeLayout rlSleepTarget = ViewBindings.findChildViewById(rootView, id);
      if (rlSleepTarget == null) {
        break missingId;
      }

      id = R.id.rl_step_target;
      RelativeLayout rlStepTarget = ViewBindings.findChildViewById(rootView, id);
      if (rlStepTarget == null) {
        break missingId;
      }

      id = R.id.rl_time_target;
      RelativeLayout rlTimeTarget = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeTarget == null) {
        break missingId;
      }

      id = R.id.tv_calories_value;
      TextView tvCaloriesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesValue == null) {
        break missingId;
      }

      id = R.id.tv_distance_value;
      TextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tv_sleep_value;
      TextView tvSleepValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepValue == null) {
        break missingId;
      }

      id = R.id.tv_step_number_target;
      TextView tvStepNumberTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNumberTarget == null) {
        break missingId;
      }

      id = R.id.tv_step_value;
      TextView tvStepValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStepValue == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.view_line_calories;
      View viewLineCalories = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCalories == null) {
        break missingId;
      }

      id = R.id.view_line_distance;
      View viewLineDistance = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDistance == null) {
        break missingId;
      }

      id = R.id.view_line_sleep;
      View viewLineSleep = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSleep == null) {
        break missingId;
      }

      id = R.id.view_line_step;
      View viewLineStep = ViewBindings.findChildViewById(rootView, id);
      if (viewLineStep == null) {
        break missingId;
      }

      id = R.id.view_line_time;
      View viewLineTime = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTime == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups, so a root missing an ID reports
      // that ID, while a root of another type with every ID present fails with ClassCastException.
      return new ActivitySetUpGoalsBinding((ConstraintLayout) rootView, btnNext, binding_includeHeader,
          ivCaloriesIcon, ivConnectBg, ivDistanceIcon, ivSleepIcon, ivStepIcon, ivTimeIcon,
          rlCaloriesTarget, rlDistanceTarget, rlSleepTarget, rlStepTarget, rlTimeTarget,
          tvCaloriesValue, tvDistanceValue, tvSleepValue, tvStepNumberTarget, tvStepValue, tvTimeValue,
          viewLineCalories, viewLineDistance, viewLineSleep, viewLineStep, viewLineTime);
    }
    // getResourceName gives the full name, e.g. "com.renbenex.watch:id/btn_next", so the message
    // says which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this point, so the message names just the first missing view in lookup
    // order; if iv_sleep_icon and tv_time_value are both absent, only iv_sleep_icon is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
