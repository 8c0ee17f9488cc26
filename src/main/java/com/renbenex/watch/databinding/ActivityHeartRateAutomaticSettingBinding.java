/*
 * Wraps the view tree inflated from R.layout.activity_heart_rate_automatic_setting and gives typed
 * access to ten children: the header binding, two images, two relative layouts, a switch, three
 * texts and a plain divider view. inflate creates the tree and hands it to bind; bind can also
 * take a tree the caller inflated. bind checks the ids one after another in a fixed order and
 * returns only when all ten are found, otherwise it throws naming the first missing one. Every
 * public field is therefore non-null on any instance.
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

public final class ActivityHeartRateAutomaticSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the view found under include_header; callers reach header views through
   * it.
   */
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
  public final Switch switchHeartRateSetting;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; bind calls it only once all ten lookups have returned non-null views.
   */
  private ActivityHeartRateAutomaticSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBg, @NonNull RelativeLayout rlInterval, @NonNull RelativeLayout rlSwitch,
      @NonNull Switch switchHeartRateSetting, @NonNull TextView tvInterval,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.ivArrow = ivArrow;
    this.ivBg = ivBg;
    this.rlInterval = rlInterval;
    this.rlSwitch = rlSwitch;
    this.switchHeartRateSetting = switchHeartRateSetting;
    this.tvInterval = tvInterval;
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
  public static ActivityHeartRateAutomaticSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateAutomaticSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only decides the layout parameters of the
    // root.
    View root = inflater.inflate(R.layout.activity_heart_rate_automatic_setting, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateAutomaticSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every step assigns id before looking up the view, so a break leaves id on the first absent
    // view; with iv_arrow and tv_tips both missing, iv_arrow is named because it is checked
    // earlier.
    missingId: {
      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // The nested bind runs before the remaining nine ids are checked, so its exceptions take
      // precedence over a later missing view.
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

      id = R.id.switch_heart_rate_setting;
      Switch switchHeartRateSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchHeartRateSetting == null) {
        break missingId;
      }

      id = R.id.tv_interval;
      TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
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

      // A missing divider is still fatal: it is checked like every other id.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new ActivityHeartRateAutomaticSettingBinding((ConstraintLayout) rootView,
          binding_includeHeader, ivArrow, ivBg, rlInterval, rlSwitch, switchHeartRateSetting,
          tvInterval, tvTips, tvTitle, viewLine);
    }
    // Reached only through a break, when id holds the missing view's id; getResourceName gives its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException, not as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
