/*
 * Wraps the view tree inflated from R.layout.activity_goal_tips and exposes its cancel and confirm
 * buttons, two images and the included header as typed fields. inflate creates the tree and
 * delegates to bind, which can also bind a tree built elsewhere. bind finds each id in a fixed
 * order and either returns a complete binding or throws naming the first absent view.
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

public final class ActivityGoalTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoalCancel;

  @NonNull
  public final Button btnGoalConfirm;

  /**
   * Holds the binding built over the include_header view rather than the raw view.
   */
  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivConnectBg;

  @NonNull
  public final ImageView ivGoalIcon;

  /**
   * Private; instances exist only after bind has found all five views.
   */
  private ActivityGoalTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoalCancel, @NonNull Button btnGoalConfirm,
      @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivConnectBg,
      @NonNull ImageView ivGoalIcon) {
    this.rootView = rootView;
    this.btnGoalCancel = btnGoalCancel;
    this.btnGoalConfirm = btnGoalConfirm;
    this.includeHeader = includeHeader;
    this.ivConnectBg = ivConnectBg;
    this.ivGoalIcon = ivGoalIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoalTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent, when present, only shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_goal_tips, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoalTipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Because id is set before each lookup, a break leaves it on the missing view; with
    // btn_goal_cancel and iv_goal_icon both missing, btn_goal_cancel is named.
    missingId: {
      id = R.id.btn_goal_cancel;
      Button btnGoalCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnGoalCancel == null) {
        break missingId;
      }

      id = R.id.btn_goal_confirm;
      Button btnGoalConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnGoalConfirm == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Runs as soon as the header view is found, so its exceptions surface before the image
      // lookups.
      IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

      id = R.id.iv_connect_bg;
      ImageView ivConnectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectBg == null) {
        break missingId;
      }

      id = R.id.iv_goal_icon;
      ImageView ivGoalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoalIcon == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a ConstraintLayout.
      return new ActivityGoalTipsBinding((ConstraintLayout) rootView, btnGoalCancel, btnGoalConfirm,
          binding_includeHeader, ivConnectBg, ivGoalIcon);
    }
    // Reached only through a break, with id holding the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
