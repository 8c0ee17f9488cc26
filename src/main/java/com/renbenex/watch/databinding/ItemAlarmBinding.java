/*
 * Binds the item_alarm layout: a ConstraintLayout root with a Switch and two TextViews, looked up
 * in the order switch, day text, time text. The three-argument inflate can take a parent for
 * LayoutParams without attaching to it, and bind builds the object only after all three lookups
 * succeed.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ItemAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is cast to android.widget.Switch on assignment, so a layout that places
   * another view class under switch_alarm fails with ClassCastException.
   */
  @NonNull
  public final Switch switchAlarm;

  @NonNull
  public final TextView tvAlarmDay;

  @NonNull
  public final TextView tvAlarmTime;

  private ItemAlarmBinding(@NonNull ConstraintLayout rootView, @NonNull Switch switchAlarm,
      @NonNull TextView tvAlarmDay, @NonNull TextView tvAlarmTime) {
    this.rootView = rootView;
    this.switchAlarm = switchAlarm;
    this.tvAlarmDay = tvAlarmDay;
    this.tvAlarmTime = tvAlarmTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only shapes the root's LayoutParams and the returned root
    // stays detached until its container adds it.
    View root = inflater.inflate(R.layout.item_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.switch_alarm;
      Switch switchAlarm = ViewBindings.findChildViewById(rootView, id);
      if (switchAlarm == null) {
        break missingId;
      }

      id = R.id.tv_alarm_day;
      TextView tvAlarmDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmDay == null) {
        break missingId;
      }

      id = R.id.tv_alarm_time;
      TextView tvAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException for any other root type, even
      // after all three child lookups succeeded.
      return new ItemAlarmBinding((ConstraintLayout) rootView, switchAlarm, tvAlarmDay, tvAlarmTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
