/*
 * Binds the height entry layout, R.layout.activity_height, to typed fields. inflate builds the
 * tree and hands its root to bind. bind checks six views in a fixed order: a button, two
 * OptionWheelLayout pickers, the included header and two images. It returns them in one object.
 * The first absent view stops the lookups and is named in a NullPointerException.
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

public final class ActivityHeightBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, the class bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final OptionWheelLayout heightUnitWheellayout;

  @NonNull
  public final OptionWheelLayout heightWheellayout;

  /**
   * Set to the IncludeHeaderBinding that bind builds from the include_header view.
   */
  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivConnectBg;

  @NonNull
  public final ImageView ivHeightIcon;

  private ActivityHeightBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull OptionWheelLayout heightUnitWheellayout,
      @NonNull OptionWheelLayout heightWheellayout, @NonNull IncludeHeaderBinding includeHeader,
      @NonNull ImageView ivConnectBg, @NonNull ImageView ivHeightIcon) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.heightUnitWheellayout = heightUnitWheellayout;
    this.heightWheellayout = heightWheellayout;
    this.includeHeader = includeHeader;
    this.ivConnectBg = ivConnectBg;
    this.ivHeightIcon = ivHeightIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout root, which bind needs.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_height, parent, false);
    // When the flag is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeightBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in "id" and breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.height_unit_wheellayout;
      // The generic lookup infers OptionWheelLayout from the variable, so a view of another class
      // under this id would throw ClassCastException.
      OptionWheelLayout heightUnitWheellayout = ViewBindings.findChildViewById(rootView, id);
      if (heightUnitWheellayout == null) {
        break missingId;
      }

      id = R.id.height_wheellayout;
      OptionWheelLayout heightWheellayout = ViewBindings.findChildViewById(rootView, id);
      if (heightWheellayout == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

      id = R.id.iv_connect_bg;
      ImageView ivConnectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectBg == null) {
        break missingId;
      }

      id = R.id.iv_height_icon;
      ImageView ivHeightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeightIcon == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityHeightBinding((ConstraintLayout) rootView, btnNext, heightUnitWheellayout,
          heightWheellayout, binding_includeHeader, ivConnectBg, ivHeightIcon);
    }
    // Because btn_next is checked first, a layout missing both btn_next and iv_height_icon reports
    // only btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
