/*
 * Binds the nine required views of the activity_date_format layout to typed, final fields. Among
 * them are two tappable rows, their text views, two arrow images, a background and a divider. The
 * nested header is wrapped in its own IncludeHeaderBinding. inflate builds the view tree and calls
 * bind, which resolves the header first and then each remaining id in order. bind constructs the
 * binding only if nothing is missing; otherwise it throws a NullPointerException naming the first
 * missing id.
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

/**
 * Every field is non-null because the only constructor is private and is reached only through
 * bind's checks.
 */
public final class ActivityDateFormatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the included header rather than a View; its children are accessed through it.
   */
  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout rlDateFormat;

  @NonNull
  public final RelativeLayout rlTimeFormat;

  @NonNull
  public final TextView tvDateFormat;

  @NonNull
  public final TextView tvTimeFormat;

  /**
   * Only one divider is bound here, the one with id view_line2; no other line views are looked up.
   */
  @NonNull
  public final View viewLine2;

  /**
   * Parameters follow the same order as the lookups in bind, and the constructor stores them
   * unchanged.
   */
  private ActivityDateFormatBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivBg, @NonNull RelativeLayout rlDateFormat,
      @NonNull RelativeLayout rlTimeFormat, @NonNull TextView tvDateFormat,
      @NonNull TextView tvTimeFormat, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivBg = ivBg;
    this.rlDateFormat = rlDateFormat;
    this.rlTimeFormat = rlTimeFormat;
    this.tvDateFormat = tvDateFormat;
    this.tvTimeFormat = tvTimeFormat;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the ConstraintLayout passed to bind, which is the view to show or attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attach flag stays false so that bind receives the layout root. parent, if
    // given, only supplies layout parameters unless attachToParent adds the view below.
    View root = inflater.inflate(R.layout.activity_date_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout and contain all nine ids. The cast
   * or the missing-view path throws otherwise.
   */
  @NonNull
  public static ActivityDateFormatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The header is checked first, so if it is missing, include_header is reported even when
      // other views are missing too.
      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Wraps the header view before any other lookup. IncludeHeaderBinding.bind therefore runs
      // even if a later view such as iv_arrow1 is absent.
      IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

      id = R.id.iv_arrow1;
      // A view with this id whose class is not ImageView fails with ClassCastException here, not
      // with the missing-view error.
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rl_date_format;
      RelativeLayout rlDateFormat = ViewBindings.findChildViewById(rootView, id);
      if (rlDateFormat == null) {
        break missingId;
      }

      id = R.id.rl_time_format;
      RelativeLayout rlTimeFormat = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeFormat == null) {
        break missingId;
      }

      id = R.id.tv_date_format;
      TextView tvDateFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFormat == null) {
        break missingId;
      }

      id = R.id.tv_time_format;
      TextView tvTimeFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFormat == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only after the header and all eight other lookups succeed.
      return new ActivityDateFormatBinding((ConstraintLayout) rootView, binding_includeHeader,
          ivArrow1, ivArrow2, ivBg, rlDateFormat, rlTimeFormat, tvDateFormat, tvTimeFormat,
          viewLine2);
    }
    // id holds the lookup that failed. For example, if tv_time_format is absent, the message names
    // tv_time_format.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
