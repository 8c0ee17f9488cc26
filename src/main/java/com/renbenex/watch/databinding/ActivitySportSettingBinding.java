/*
 * Wraps the sport-setting layout. The inflate overloads build it and pass the root to bind, which
 * finds the included header, a background image, a row layout, a Switch and a title TextView by
 * ID, then calls the private constructor. Any missing view stops bind with a NullPointerException
 * naming the first absent ID, so a returned binding means every looked-up view was found. The
 * header is kept as a nested IncludeHeaderBinding.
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

public final class ActivitySportSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout rlSwitch;

  /**
   * Typed as android.widget.Switch; the lookup in bind casts to it, so a view with this ID that is
   * not a Switch throws ClassCastException.
   */
  @NonNull
  public final Switch switchKeepScreenOn;

  @NonNull
  public final TextView tvTitle;

  private ActivitySportSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivBg,
      @NonNull RelativeLayout rlSwitch, @NonNull Switch switchKeepScreenOn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.ivBg = ivBg;
    this.rlSwitch = rlSwitch;
    this.switchKeepScreenOn = switchKeepScreenOn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root for bind; attaching,
    // when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sport_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from IncludeHeaderBinding.bind surfaces
      // before later IDs are checked.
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

      id = R.id.switch_keep_screen_on;
      Switch switchKeepScreenOn = ViewBindings.findChildViewById(rootView, id);
      if (switchKeepScreenOn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows all five lookups, so a missing ID is reported before a
      // wrong root type.
      return new ActivitySportSettingBinding((ConstraintLayout) rootView, binding_includeHeader,
          ivBg, rlSwitch, switchKeepScreenOn, tvTitle);
    }
    // Names the missing view in full, e.g. "com.renbenex.watch:id/switch_keep_screen_on".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
