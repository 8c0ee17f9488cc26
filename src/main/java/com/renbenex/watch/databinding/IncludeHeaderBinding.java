/*
 * Binds the include_header layout, whose RelativeLayout root holds a CheckBox, two ImageViews and
 * a TextView. Both inflate variants end in bind, and bind can also wrap an existing view inside a
 * larger hierarchy, as long as that view is a RelativeLayout containing all four ids. The lookups
 * run in field order, and the first missing one stops the build with a NullPointerException naming
 * it.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

/**
 * All four views are required, so a layout variant that drops any of them, even one a screen keeps
 * hidden, cannot be bound.
 */
public final class IncludeHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbCheckbox;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvHeaderTitle;

  private IncludeHeaderBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbCheckbox,
      @NonNull ImageView ivBack, @NonNull ImageView ivRightIcon, @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.cbCheckbox = cbCheckbox;
    this.ivBack = ivBack;
    this.ivRightIcon = ivRightIcon;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the header root itself rather than
    // parent; attaching afterwards is done by hand.
    View root = inflater.inflate(R.layout.include_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cb_checkbox;
      CheckBox cbCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      return new IncludeHeaderBinding((RelativeLayout) rootView, cbCheckbox, ivBack, ivRightIcon,
          tvHeaderTitle);
    }
    // id still holds the value set just before the failing lookup, e.g. R.id.iv_right_icon when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
