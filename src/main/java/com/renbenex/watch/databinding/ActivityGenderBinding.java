/*
 * Wraps the view tree inflated from R.layout.activity_gender and gives typed access to its four
 * buttons, two images and the included header. Instances come from inflate, which builds the tree
 * and passes it to bind, or from bind on a tree the caller already holds. bind resolves each id in
 * a fixed order and either returns a fully populated binding or throws, so every public field is
 * non-null once an instance exists.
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

import com.renbenex.watch.R;

public final class ActivityGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFemale;

  @NonNull
  public final Button btnMale;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnOther;

  /**
   * Holds the nested binding made from the view under include_header, not that view itself.
   */
  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivConnectBg;

  @NonNull
  public final ImageView ivGenderIcon;

  /**
   * Private, so bind is the only caller, and it passes only views it has already null-checked.
   */
  private ActivityGenderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFemale,
      @NonNull Button btnMale, @NonNull Button btnNext, @NonNull Button btnOther,
      @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivConnectBg,
      @NonNull ImageView ivGenderIcon) {
    this.rootView = rootView;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.btnNext = btnNext;
    this.btnOther = btnOther;
    this.includeHeader = includeHeader;
    this.ivConnectBg = ivConnectBg;
    this.ivGenderIcon = ivGenderIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching, so attaching happens
    // only in the branch below.
    View root = inflater.inflate(R.layout.activity_gender, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view;
    // with btn_male and btn_next both absent, btn_male is reported because it is checked first.
    missingId: {
      id = R.id.btn_female;
      Button btnFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btn_male;
      Button btnMale = ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_other;
      Button btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates here, before the two image views are looked
      // up.
      IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

      id = R.id.iv_connect_bg;
      ImageView ivConnectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectBg == null) {
        break missingId;
      }

      id = R.id.iv_gender_icon;
      ImageView ivGenderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityGenderBinding((ConstraintLayout) rootView, btnFemale, btnMale, btnNext,
          btnOther, binding_includeHeader, ivConnectBg, ivGenderIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
