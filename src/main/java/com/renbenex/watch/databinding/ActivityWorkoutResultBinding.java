/*
 * Binds the activity_workout_result layout to a ConstraintLayout root and sixteen child
 * references. These are a FrameLayout container, a background image, three LinearLayout groups,
 * eight TextViews, two plain Views and the header include wrapped in IncludeHeaderBinding. inflate
 * reads the layout and passes its root to bind, the only path to the private constructor. bind
 * resolves each id in field order and stops at the first absent one, throwing a
 * NullPointerException that names it. A successfully built instance therefore has no null fields.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ActivityWorkoutResultBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMapContainer;

  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llWorkoutResultAvgPace;

  @NonNull
  public final LinearLayout llWorkoutResultDistance;

  @NonNull
  public final LinearLayout llWorkoutResultSteps;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSportAvgHeartRate;

  @NonNull
  public final TextView tvSportAvgPace;

  @NonNull
  public final TextView tvSportCadence;

  @NonNull
  public final TextView tvSportCalories;

  @NonNull
  public final TextView tvSportStartTime;

  @NonNull
  public final TextView tvSportSteps;

  @NonNull
  public final TextView tvSportTime;

  /**
   * Declared as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View viewPaceLine;

  @NonNull
  public final View viewStepsLine;

  /**
   * Private: arguments arrive only from bind, each already checked non-null.
   */
  private ActivityWorkoutResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMapContainer, @NonNull IncludeHeaderBinding includeHeader,
      @NonNull ImageView ivBg, @NonNull LinearLayout llWorkoutResultAvgPace,
      @NonNull LinearLayout llWorkoutResultDistance, @NonNull LinearLayout llWorkoutResultSteps,
      @NonNull TextView tvDistance, @NonNull TextView tvSportAvgHeartRate,
      @NonNull TextView tvSportAvgPace, @NonNull TextView tvSportCadence,
      @NonNull TextView tvSportCalories, @NonNull TextView tvSportStartTime,
      @NonNull TextView tvSportSteps, @NonNull TextView tvSportTime, @NonNull View viewPaceLine,
      @NonNull View viewStepsLine) {
    this.rootView = rootView;
    this.flMapContainer = flMapContainer;
    this.includeHeader = includeHeader;
    this.ivBg = ivBg;
    this.llWorkoutResultAvgPace = llWorkoutResultAvgPace;
    this.llWorkoutResultDistance = llWorkoutResultDistance;
    this.llWorkoutResultSteps = llWorkoutResultSteps;
    this.tvDistance = tvDistance;
    this.tvSportAvgHeartRate = tvSportAvgHeartRate;
    this.tvSportAvgPace = tvSportAvgPace;
    this.tvSportCadence = tvSportCadence;
    this.tvSportCalories = tvSportCalories;
    this.tvSportStartTime = tvSportStartTime;
    this.tvSportSteps = tvSportSteps;
    this.tvSportTime = tvSportTime;
    this.viewPaceLine = viewPaceLine;
    this.viewStepsLine = viewStepsLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkoutResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. When attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_workout_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkoutResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first absent view. For
    // example, when tv_sport_cadence is missing, the block exits after nine successful lookups,
    // counting the header, and reports tv_sport_cadence. Later views are not examined.
    missingId: {
      id = R.id.fl_map_container;
      FrameLayout flMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMapContainer == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // The header's own binding is built here. Any exception from IncludeHeaderBinding.bind
      // propagates unchanged and bypasses the missing-id message.
      IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_workout_result_avg_pace;
      LinearLayout llWorkoutResultAvgPace = ViewBindings.findChildViewById(rootView, id);
      if (llWorkoutResultAvgPace == null) {
        break missingId;
      }

      id = R.id.ll_workout_result_distance;
      LinearLayout llWorkoutResultDistance = ViewBindings.findChildViewById(rootView, id);
      if (llWorkoutResultDistance == null) {
        break missingId;
      }

      id = R.id.ll_workout_result_steps;
      LinearLayout llWorkoutResultSteps = ViewBindings.findChildViewById(rootView, id);
      if (llWorkoutResultSteps == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      // A TextView subclass found under this id also satisfies the assignment. An unrelated class
      // fails with a ClassCastException rather than the missing-id path.
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_sport_avg_heart_rate;
      TextView tvSportAvgHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSportAvgHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_sport_avg_pace;
      TextView tvSportAvgPace = ViewBindings.findChildViewById(rootView, id);
      if (tvSportAvgPace == null) {
        break missingId;
      }

      id = R.id.tv_sport_cadence;
      TextView tvSportCadence = ViewBindings.findChildViewById(rootView, id);
      if (tvSportCadence == null) {
        break missingId;
      }

      id = R.id.tv_sport_calories;
      TextView tvSportCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvSportCalories == null) {
        break missingId;
      }

      id = R.id.tv_sport_start_time;
      TextView tvSportStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportStartTime == null) {
        break missingId;
      }

      id = R.id.tv_sport_steps;
      TextView tvSportSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSportSteps == null) {
        break missingId;
      }

      id = R.id.tv_sport_time;
      TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
        break missingId;
      }

      id = R.id.view_pace_line;
      // Typed View, so this lookup only needs some view under the id; its class is not checked.
      View viewPaceLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPaceLine == null) {
        break missingId;
      }

      id = R.id.view_steps_line;
      View viewStepsLine = ViewBindings.findChildViewById(rootView, id);
      if (viewStepsLine == null) {
        break missingId;
      }

      // Reached only after all sixteen children were found. The cast throws a ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ActivityWorkoutResultBinding((ConstraintLayout) rootView, flMapContainer,
          binding_includeHeader, ivBg, llWorkoutResultAvgPace, llWorkoutResultDistance,
          llWorkoutResultSteps, tvDistance, tvSportAvgHeartRate, tvSportAvgPace, tvSportCadence,
          tvSportCalories, tvSportStartTime, tvSportSteps, tvSportTime, viewPaceLine, viewStepsLine);
    }
    // Only runs after a break. The id left in id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
