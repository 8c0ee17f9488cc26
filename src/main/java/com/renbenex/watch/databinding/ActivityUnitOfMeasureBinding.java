/*
 * Gives typed access to the views of the activity_unit_of_measure layout: a header include, four
 * arrow images, a background image, four row containers with their text views, and four divider
 * views. Callers create it through inflate, which inflates and then calls bind, or call bind on a
 * root they already have. bind looks up each required id in a fixed order and wraps the header
 * include in IncludeHeaderBinding. It throws with the resource name of the first absent id, so
 * only a complete set reaches the private constructor.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ActivityUnitOfMeasureBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the given root to ConstraintLayout, so that must remain the
   * type at the top of this layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included header, made by IncludeHeaderBinding.bind from the view
   * found under include_header. The header's own views are reached through it.
   */
  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivBg;

  /**
   * Each rl field is a row container paired with the tv field of the same name, for example
   * rlLength with tvLength. bind requires both, so removing either from the layout makes bind
   * throw.
   */
  @NonNull
  public final RelativeLayout rlDistanceUnit;

  @NonNull
  public final RelativeLayout rlLength;

  @NonNull
  public final RelativeLayout rlTemperature;

  @NonNull
  public final RelativeLayout rlWeight;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeight;

  /**
   * The viewLine fields are typed as plain View, so bind accepts any view type under those ids.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Only bind calls this, after every lookup has succeeded. It stores its arguments without
   * checks, and since many share a type, their order must match the call in bind.
   */
  private ActivityUnitOfMeasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3, @NonNull ImageView ivArrow4,
      @NonNull ImageView ivBg, @NonNull RelativeLayout rlDistanceUnit,
      @NonNull RelativeLayout rlLength, @NonNull RelativeLayout rlTemperature,
      @NonNull RelativeLayout rlWeight, @NonNull TextView tvDistanceUnit, @NonNull TextView tvLength,
      @NonNull TextView tvTemperature, @NonNull TextView tvWeight, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivBg = ivBg;
    this.rlDistanceUnit = rlDistanceUnit;
    this.rlLength = rlLength;
    this.rlTemperature = rlTemperature;
    this.rlWeight = rlWeight;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvLength = tvLength;
    this.tvTemperature = tvTemperature;
    this.tvWeight = tvWeight;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitOfMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityUnitOfMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns this layout's root rather than parent, and bind needs that
    // root. A given parent still supplies layout params, and the attaching is done below.
    View root = inflater.inflate(R.layout.activity_unit_of_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id in lookup order. For example, if both
   * tv_length and tv_weight are absent, the message names tv_length.
   */
  @NonNull
  public static ActivityUnitOfMeasureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // The header binding is built before the other lookups. Anything IncludeHeaderBinding.bind
      // raises therefore comes before any check on the arrows, rows or lines.
      IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

      id = R.id.iv_arrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow4;
      ImageView ivArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rl_distance_unit;
      RelativeLayout rlDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (rlDistanceUnit == null) {
        break missingId;
      }

      id = R.id.rl_length;
      RelativeLayout rlLength = ViewBindings.findChildViewById(rootView, id);
      if (rlLength == null) {
        break missingId;
      }

      id = R.id.rl_temperature;
      RelativeLayout rlTemperature = ViewBindings.findChildViewById(rootView, id);
      if (rlTemperature == null) {
        break missingId;
      }

      id = R.id.rl_weight;
      RelativeLayout rlWeight = ViewBindings.findChildViewById(rootView, id);
      if (rlWeight == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast fails with a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityUnitOfMeasureBinding((ConstraintLayout) rootView, binding_includeHeader,
          ivArrow1, ivArrow2, ivArrow3, ivArrow4, ivBg, rlDistanceUnit, rlLength, rlTemperature,
          rlWeight, tvDistanceUnit, tvLength, tvTemperature, tvWeight, viewLine1, viewLine2, viewLine3,
          viewLine4);
    }
    // getResourceName turns the numeric id back into its full name for the message, ending in :id/
    // and the entry, for example :id/view_line3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
