/*
 * Binds the item_color layout: a ConstraintLayout root holding a RelativeLayout container and a
 * view under view_color. bind looks the container up before the inner view, so when both are
 * absent the exception names rl_color_container.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlColorContainer;

  /**
   * Declared as plain View, so any view class under view_color passes the lookup; callers get only
   * View methods without a further cast.
   */
  @NonNull
  public final View viewColor;

  private ItemColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlColorContainer, @NonNull View viewColor) {
    this.rootView = rootView;
    this.rlColorContainer = rlColorContainer;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rl_color_container;
      RelativeLayout rlColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlColorContainer == null) {
        break missingId;
      }

      id = R.id.view_color;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ItemColorBinding((ConstraintLayout) rootView, rlColorContainer, viewColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
