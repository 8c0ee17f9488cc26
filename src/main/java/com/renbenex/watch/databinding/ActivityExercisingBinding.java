/*
 * Binds the twenty-one required views of the activity_exercising layout to public final fields of
 * one object. inflate turns the layout resource into a view tree and passes its root to bind,
 * while bind alone serves a root that already exists. bind looks up the included header first and
 * wraps it in its own binding. It then finds the remaining views in field-name order and passes
 * all of them to the private constructor. A view that is not found stops the process with a
 * NullPointerException naming its resource ID, and no binding is returned.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

/**
 * ViewBinding implementation whose getRoot returns the ConstraintLayout root.
 */
public final class ActivityExercisingBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the incoming view to ConstraintLayout after all lookups
   * succeed, so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Header binding derived from the include_header view rather than the view itself.
   */
  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivPlayStop;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final LinearLayout llExercisingAvgPace;

  @NonNull
  public final LinearLayout llExercisingCalories;

  @NonNull
  public final LinearLayout llExercisingTime;

  @NonNull
  public final LinearLayout llSportData;

  /**
   * Declared as FrameLayout, so the view with ID map_container must be a FrameLayout or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final RelativeLayout rlMapOperation;

  @NonNull
  public final RelativeLayout rlOperationContainer;

  @NonNull
  public final TextView tvAvgPace;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvCountdownNumber;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvExercisingTime;

  @NonNull
  public final TextView tvHeartRate;

  /**
   * Private, so an instance exists only after bind has found every view; callers can use the
   * fields without null checks.
   */
  private ActivityExercisingBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivLock, @NonNull ImageView ivMap,
      @NonNull ImageView ivPlayStop, @NonNull LinearLayout llCountdown,
      @NonNull LinearLayout llExercisingAvgPace, @NonNull LinearLayout llExercisingCalories,
      @NonNull LinearLayout llExercisingTime, @NonNull LinearLayout llSportData,
      @NonNull FrameLayout mapContainer, @NonNull RelativeLayout rlMapOperation,
      @NonNull RelativeLayout rlOperationContainer, @NonNull TextView tvAvgPace,
      @NonNull TextView tvCalories, @NonNull TextView tvCountdownNumber,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceUnit,
      @NonNull TextView tvExercisingTime, @NonNull TextView tvHeartRate) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivLock = ivLock;
    this.ivMap = ivMap;
    this.ivPlayStop = ivPlayStop;
    this.llCountdown = llCountdown;
    this.llExercisingAvgPace = llExercisingAvgPace;
    this.llExercisingCalories = llExercisingCalories;
    this.llExercisingTime = llExercisingTime;
    this.llSportData = llSportData;
    this.mapContainer = mapContainer;
    this.rlMapOperation = rlMapOperation;
    this.rlOperationContainer = rlOperationContainer;
    this.tvAvgPace = tvAvgPace;
    this.tvCalories = tvCalories;
    this.tvCountdownNumber = tvCountdownNumber;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvExercisingTime = tvExercisingTime;
    this.tvHeartRate = tvHeartRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout on its own; the caller must attach the returned root, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityExercisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is always false in the inflate call, and the root is added by addView only when
   * attachToParent is true. That branch requires a non-null parent. Passing parent to inflate
   * anyway gives the root layout parameters matching that parent.
   */
  @NonNull
  public static ActivityExercisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exercising, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExercisingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Each break exits this block early with id naming the view that failed, so only the first
    // absent view in this order is reported, even when several are missing.
    missingId: {
      // Found as a plain View because its concrete type is left to IncludeHeaderBinding; if it is
      // absent, none of the other twenty lookups runs.
      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Done before the other lookups, so the nested binding is created even when a later view is
      // missing and bind ends by throwing.
      IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      // Typed lookups like this one cast the found view to the declared type; a view with this ID
      // but of an unrelated type throws ClassCastException, not the missing-view error.
      id = R.id.iv_play_stop;
      ImageView ivPlayStop = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStop == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.ll_exercising_avg_pace;
      LinearLayout llExercisingAvgPace = ViewBindings.findChildViewById(rootView, id);
      if (llExercisingAvgPace == null) {
        break missingId;
      }

      id = R.id.ll_exercising_calories;
      LinearLayout llExercisingCalories = ViewBindings.findChildViewById(rootView, id);
      if (llExercisingCalories == null) {
        break missingId;
      }

      id = R.id.ll_exercising_time;
      LinearLayout llExercisingTime = ViewBindings.findChildViewById(rootView, id);
      if (llExercisingTime == null) {
        break missingId;
      }

      id = R.id.ll_sport_data;
      LinearLayout llSportData = ViewBindings.findChildViewById(rootView, id);
      if (llSportData == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.rl_map_operation;
      RelativeLayout rlMapOperation = ViewBindings.findChildViewById(rootView, id);
      if (rlMapOperation == null) {
        break missingId;
      }

      id = R.id.rl_operation_container;
      RelativeLayout rlOperationContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlOperationContainer == null) {
        break missingId;
      }

      id = R.id.tv_avg_pace;
      TextView tvAvgPace = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPace == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_countdown_number;
      TextView tvCountdownNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownNumber == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_exercising_time;
      TextView tvExercisingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExercisingTime == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned a view; the argument order must line up
      // with the constructor's parameter order, since many share a type and a swap would compile
      // unnoticed.
      return new ActivityExercisingBinding((ConstraintLayout) rootView, binding_includeHeader, ivBg,
          ivClose, ivLock, ivMap, ivPlayStop, llCountdown, llExercisingAvgPace,
          llExercisingCalories, llExercisingTime, llSportData, mapContainer, rlMapOperation,
          rlOperationContainer, tvAvgPace, tvCalories, tvCountdownNumber, tvDistance,
          tvDistanceUnit, tvExercisingTime, tvHeartRate);
    }
    // This is reached only by a break, with id naming the missing view, e.g.
    // "com.renbenex.watch:id/tv_heart_rate" if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the method throws here, a caller never gets a binding with any field unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
