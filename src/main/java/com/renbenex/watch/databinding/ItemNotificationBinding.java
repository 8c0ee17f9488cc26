/*
 * Wraps one item_notification layout, either by inflating it or by accepting an existing root, and
 * exposes its icon ImageView, Switch and name TextView as final fields. Both inflate overloads end
 * in bind, which looks up three children by id in a fixed order and throws on the first that is
 * absent. Callers therefore get either a fully populated holder or an exception, never a holder
 * with a missing view.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNotificationIcon;

  @NonNull
  public final Switch switchNotification;

  @NonNull
  public final TextView tvNotificationName;

  private ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNotificationIcon, @NonNull Switch switchNotification,
      @NonNull TextView tvNotificationName) {
    this.rootView = rootView;
    this.ivNotificationIcon = ivNotificationIcon;
    this.switchNotification = switchNotification;
    this.tvNotificationName = tvNotificationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view manually below keeps the parent's layout params on
    // root while letting attachToParent decide; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_notification_icon;
      ImageView ivNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationIcon == null) {
        break missingId;
      }

      id = R.id.switch_notification;
      Switch switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.tv_notification_name;
      TextView tvNotificationName = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, and only after all three lookups have succeeded.
      return new ItemNotificationBinding((ConstraintLayout) rootView, ivNotificationIcon,
          switchNotification, tvNotificationName);
    }
    // If both the icon and the switch are absent, id still holds iv_notification_icon, because the
    // first break leaves before id is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
