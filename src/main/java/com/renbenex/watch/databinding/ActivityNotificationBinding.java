/*
 * Binds the notification screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_notification and hands its root to bind, which finds each required child by id
 * and passes them all to the private constructor. bind can also be called alone on a tree inflated
 * elsewhere. The root must be a ConstraintLayout and every listed id must exist below it, or bind
 * throws instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot; clContainer refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Holds the binding built for the included header, not the raw header view.
   */
  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivWarningIcon;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final TextView tvNotificationTips1;

  @NonNull
  public final TextView tvNotificationTips2;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull IncludeHeaderBinding includeHeader,
      @NonNull ImageView ivWarningIcon, @NonNull RelativeLayout rlTips,
      @NonNull RecyclerView rvNotification, @NonNull TextView tvNotificationTips1,
      @NonNull TextView tvNotificationTips2) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.includeHeader = includeHeader;
    this.ivWarningIcon = ivWarningIcon;
    this.rlTips = rlTips;
    this.rvNotification = rvNotification;
    this.tvNotificationTips1 = tvNotificationTips1;
    this.tvNotificationTips2 = tvNotificationTips2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for it, while false keeps the root
    // detached; attaching is done below by hand.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException;
    // the one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The root itself serves as clContainer, so no lookup runs for it; a root of another type
      // fails here with a ClassCastException before any id is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // The found header view is passed to IncludeHeaderBinding.bind, and only the resulting
      // binding is kept.
      IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

      id = R.id.iv_warning_icon;
      ImageView ivWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningIcon == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      RelativeLayout rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }

      id = R.id.rv_notification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.tv_notification_tips1;
      TextView tvNotificationTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTips1 == null) {
        break missingId;
      }

      id = R.id.tv_notification_tips2;
      TextView tvNotificationTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTips2 == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((ConstraintLayout) rootView, clContainer,
          binding_includeHeader, ivWarningIcon, rlTips, rvNotification, tvNotificationTips1,
          tvNotificationTips2);
    }
    // id still holds the lookup that failed, e.g. "Missing required view with ID:
    // com.renbenex.watch:id/rl_tips".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the block is left at that lookup and later
    // ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
