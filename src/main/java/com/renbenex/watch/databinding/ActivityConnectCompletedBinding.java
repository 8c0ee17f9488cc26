/*
 * Binds the four required views of the activity_connect_completed layout to typed, final fields.
 * Either inflate overload inflates the layout and hands the root to bind. bind looks up each view
 * in a fixed order and builds the object only when all four exist; otherwise it throws a
 * NullPointerException that names the first missing id. This layout has no included header, so
 * every field is a plain widget.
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

/**
 * Built only by bind, so its four view fields are never null once an instance exists.
 */
public final class ActivityConnectCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivConnectBg;

  @NonNull
  public final ImageView ivSuccessfulIcon;

  @NonNull
  public final ImageView ivWatch;

  /**
   * Stores the references as given; all checks happen in bind.
   */
  private ActivityConnectCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull ImageView ivConnectBg,
      @NonNull ImageView ivSuccessfulIcon, @NonNull ImageView ivWatch) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivConnectBg = ivConnectBg;
    this.ivSuccessfulIcon = ivSuccessfulIcon;
    this.ivWatch = ivWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that root is the layout's own root. It is added to
    // parent only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_connect_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing btn_next, iv_connect_bg, iv_successful_icon and
   * iv_watch. Otherwise the cast or the missing-view path throws.
   */
  @NonNull
  public static ActivityConnectCompletedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_next;
      // A view with this id but of a class other than Button fails with ClassCastException at this
      // assignment.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_connect_bg;
      ImageView ivConnectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectBg == null) {
        break missingId;
      }

      id = R.id.iv_successful_icon;
      ImageView ivSuccessfulIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessfulIcon == null) {
        break missingId;
      }

      id = R.id.iv_watch;
      ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new ActivityConnectCompletedBinding((ConstraintLayout) rootView, btnNext, ivConnectBg,
          ivSuccessfulIcon, ivWatch);
    }
    // id holds the failing lookup. For example, if only iv_watch is missing, the message names
    // iv_watch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
