/*
 * Wraps the views of the activity_step_goal layout in typed, final fields, including an
 * OptionWheelLayout from the wheelpicker library and a nested header binding. Both inflate methods
 * inflate the layout and pass the root to bind. bind looks up nine child ids in order and builds
 * the binding only if all are present. The first absent id stops the lookup and is reported by
 * name in a NullPointerException. The root must be a ConstraintLayout, since bind casts it.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.renbenex.watch.R;

public final class ActivityStepGoalBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as ConstraintLayout, matching the cast performed in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * A binding for the included header layout, built in bind from the include's root view.
   */
  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivConnectBg;

  @NonNull
  public final TextView tvApproximatelyEqual;

  @NonNull
  public final TextView tvMovingTarget;

  @NonNull
  public final TextView tvStepGoalCalories;

  @NonNull
  public final TextView tvStepGoalDistance;

  @NonNull
  public final TextView tvStepGoalTips;

  @NonNull
  public final OptionWheelLayout wheellayout;

  /**
   * Only bind calls this, after every view has been found, so no field is ever left null.
   */
  private ActivityStepGoalBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivConnectBg,
      @NonNull TextView tvApproximatelyEqual, @NonNull TextView tvMovingTarget,
      @NonNull TextView tvStepGoalCalories, @NonNull TextView tvStepGoalDistance,
      @NonNull TextView tvStepGoalTips, @NonNull OptionWheelLayout wheellayout) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.includeHeader = includeHeader;
    this.ivConnectBg = ivConnectBg;
    this.tvApproximatelyEqual = tvApproximatelyEqual;
    this.tvMovingTarget = tvMovingTarget;
    this.tvStepGoalCalories = tvStepGoalCalories;
    this.tvStepGoalDistance = tvStepGoalDistance;
    this.tvStepGoalTips = tvStepGoalTips;
    this.wheellayout = wheellayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root's layout params are not resolved against any
    // parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the layout's own root comes back and is attached
    // separately below; passing parent still lets it receive fitting layout params.
    View root = inflater.inflate(R.layout.activity_step_goal, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepGoalBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, reported below.
    int id;
    missingId: {
      // The first id that is not found ends the block with id still set to it; for example, a
      // missing iv_connect_bg stops the search before any TextView is looked up.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // The include's root is wrapped in its own binding before the remaining ids are searched.
      IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

      id = R.id.iv_connect_bg;
      ImageView ivConnectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectBg == null) {
        break missingId;
      }

      id = R.id.tv_approximately_equal;
      TextView tvApproximatelyEqual = ViewBindings.findChildViewById(rootView, id);
      if (tvApproximatelyEqual == null) {
        break missingId;
      }

      id = R.id.tv_moving_target;
      TextView tvMovingTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvMovingTarget == null) {
        break missingId;
      }

      id = R.id.tv_step_goal_calories;
      TextView tvStepGoalCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvStepGoalCalories == null) {
        break missingId;
      }

      id = R.id.tv_step_goal_distance;
      TextView tvStepGoalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvStepGoalDistance == null) {
        break missingId;
      }

      id = R.id.tv_step_goal_tips;
      TextView tvStepGoalTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStepGoalTips == null) {
        break missingId;
      }

      id = R.id.wheellayout;
      // The wheel layout is looked up last, so it is named in the error only when all eight
      // earlier views were found.
      OptionWheelLayout wheellayout = ViewBindings.findChildViewById(rootView, id);
      if (wheellayout == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root is cast to ConstraintLayout, so a layout with a
      // different root type fails here.
      return new ActivityStepGoalBinding((ConstraintLayout) rootView, btnConfirm,
          binding_includeHeader, ivConnectBg, tvApproximatelyEqual, tvMovingTarget,
          tvStepGoalCalories, tvStepGoalDistance, tvStepGoalTips, wheellayout);
    }
    // Converts the numeric id left in id into its resource name, so the exception text shows an
    // entry such as id/wheellayout instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
