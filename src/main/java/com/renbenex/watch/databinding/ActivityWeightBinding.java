/*
 * Binds the activity_weight layout, whose root is a ConstraintLayout, to typed fields. These are a
 * next button, two image views, three OptionWheelLayout pickers from the wheelpicker library, and
 * the shared header wrapped in IncludeHeaderBinding. inflate reads the layout and calls bind,
 * which looks each view up by id in field order and gives up at the first one absent. The
 * resulting instance has only final fields. Callers reach the root through getRoot and the
 * children through the public fields.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.renbenex.watch.R;

public final class ActivityWeightBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns the specific layout class and callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivConnectBg;

  @NonNull
  public final ImageView ivWeightIcon;

  @NonNull
  public final OptionWheelLayout weightDecimalWheellayout;

  @NonNull
  public final OptionWheelLayout weightUnitWheellayout;

  @NonNull
  public final OptionWheelLayout weightWheellayout;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private ActivityWeightBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivConnectBg,
      @NonNull ImageView ivWeightIcon, @NonNull OptionWheelLayout weightDecimalWheellayout,
      @NonNull OptionWheelLayout weightUnitWheellayout,
      @NonNull OptionWheelLayout weightWheellayout) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.includeHeader = includeHeader;
    this.ivConnectBg = ivConnectBg;
    this.ivWeightIcon = ivWeightIcon;
    this.weightDecimalWheellayout = weightDecimalWheellayout;
    this.weightUnitWheellayout = weightUnitWheellayout;
    this.weightWheellayout = weightWheellayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups follow field order, and id is set before each one. If iv_connect_bg is missing, id
    // was last set to that id and it is reported, even though btn_next and the header were already
    // found.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Called as soon as the header view is found, so a failure inside IncludeHeaderBinding.bind
      // propagates directly instead of reaching the missing-id message below.
      IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

      id = R.id.iv_connect_bg;
      ImageView ivConnectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectBg == null) {
        break missingId;
      }

      id = R.id.iv_weight_icon;
      ImageView ivWeightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightIcon == null) {
        break missingId;
      }

      id = R.id.weight_decimal_wheellayout;
      // OptionWheelLayout is a library type. A view of another class under this id fails the
      // assignment with a ClassCastException instead of taking the missing-id path.
      OptionWheelLayout weightDecimalWheellayout = ViewBindings.findChildViewById(rootView, id);
      if (weightDecimalWheellayout == null) {
        break missingId;
      }

      id = R.id.weight_unit_wheellayout;
      OptionWheelLayout weightUnitWheellayout = ViewBindings.findChildViewById(rootView, id);
      if (weightUnitWheellayout == null) {
        break missingId;
      }

      id = R.id.weight_wheellayout;
      OptionWheelLayout weightWheellayout = ViewBindings.findChildViewById(rootView, id);
      if (weightWheellayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityWeightBinding((ConstraintLayout) rootView, btnNext, binding_includeHeader,
          ivConnectBg, ivWeightIcon, weightDecimalWheellayout, weightUnitWheellayout,
          weightWheellayout);
    }
    // Executed only after a break. The resource name of the id that failed is used in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
