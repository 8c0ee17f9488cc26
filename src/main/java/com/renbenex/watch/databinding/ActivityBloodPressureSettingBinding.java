/*
 * Binds the activity_blood_pressure_setting layout: a header include, a switch, two
 * relative-layout rows, two images, three text views and a divider view, all required. inflate
 * builds the tree and hands its root to bind. bind fetches each child by id in the order of the
 * fields, wraps the header include in IncludeHeaderBinding, and passes the ten results plus the
 * root to the private constructor. A failed lookup ends bind with an exception naming the first
 * missing id, so no partly filled instance exists.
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

public final class ActivityBloodPressureSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout rlInterval;

  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final Switch switchBloodPressure;

  @NonNull
  public final TextView tvBloodPressureInterval;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying view_line in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, and only after all ten lookups returned non-null views.
   */
  private ActivityBloodPressureSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBg, @NonNull RelativeLayout rlInterval, @NonNull RelativeLayout rlSwitch,
      @NonNull Switch switchBloodPressure, @NonNull TextView tvBloodPressureInterval,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.ivArrow = ivArrow;
    this.ivBg = ivBg;
    this.rlInterval = rlInterval;
    this.rlSwitch = rlSwitch;
    this.switchBloodPressure = switchBloodPressure;
    this.tvBloodPressureInterval = tvBloodPressureInterval;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodPressureSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodPressureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params during inflation. Attaching happens on
    // the next lines, and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_blood_pressure_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodPressureSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first null. If include_header is missing, nothing
    // else is checked and the message names include_header even when other ids are absent too.
    missingId: {
      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Runs only once the include view is known to exist; the header binding is stored in the
      // field instead of the raw view.
      IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rl_interval;
      RelativeLayout rlInterval = ViewBindings.findChildViewById(rootView, id);
      if (rlInterval == null) {
        break missingId;
      }

      id = R.id.rl_switch;
      RelativeLayout rlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitch == null) {
        break missingId;
      }

      id = R.id.switch_blood_pressure;
      Switch switchBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (switchBloodPressure == null) {
        break missingId;
      }

      id = R.id.tv_blood_pressure_interval;
      TextView tvBloodPressureInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressureInterval == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityBloodPressureSettingBinding((ConstraintLayout) rootView,
          binding_includeHeader, ivArrow, ivBg, rlInterval, rlSwitch, switchBloodPressure,
          tvBloodPressureInterval, tvTips, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full package:type/entry name, so the message identifies the
    // missing id rather than printing its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
