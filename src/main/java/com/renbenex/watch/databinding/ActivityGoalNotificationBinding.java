/*
 * Wraps the view tree inflated from R.layout.activity_goal_notification, exposing a header
 * binding, a background image, a switch, the layout holding it and a title text as typed fields.
 * inflate builds the tree and hands it to bind; bind can also be called on an existing tree. bind
 * checks the five ids in order and returns only when all are present, otherwise it throws, so no
 * public field is ever null.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ActivityGoalNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the view found under include_header; the header view itself is not kept.
   */
  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final Switch switchGoalNotification;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private ActivityGoalNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivBg,
      @NonNull RelativeLayout rlSwitch, @NonNull Switch switchGoalNotification,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.ivBg = ivBg;
    this.rlSwitch = rlSwitch;
    this.switchGoalNotification = switchGoalNotification;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoalNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching; a given parent only supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.activity_goal_notification, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoalNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the failing id; if
    // iv_bg and tv_title are both missing, iv_bg is reported since it comes first.
    missingId: {
      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // An exception from the nested bind propagates at once, before iv_bg and the later ids are
      // checked.
      IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rl_switch;
      RelativeLayout rlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitch == null) {
        break missingId;
      }

      id = R.id.switch_goal_notification;
      Switch switchGoalNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchGoalNotification == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityGoalNotificationBinding((ConstraintLayout) rootView, binding_includeHeader,
          ivBg, rlSwitch, switchGoalNotification, tvTitle);
    }
    // Converts the numeric id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
