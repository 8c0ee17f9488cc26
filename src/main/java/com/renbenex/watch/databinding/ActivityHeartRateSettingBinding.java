/*
 * Binds the heart-rate settings layout, R.layout.activity_heart_rate_setting, to typed fields.
 * inflate builds the view tree and passes its root to bind. bind looks up ten required views in a
 * fixed order, wraps the included header in its own IncludeHeaderBinding, and returns them all in
 * one object. The first missing view stops the lookups and is named in a NullPointerException. The
 * fields are final and set only by the private constructor, so bind is the only place an instance
 * is made.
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

public final class ActivityHeartRateSettingBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the layout root to that class before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the IncludeHeaderBinding that bind builds from the include_header view, not the header
   * View itself.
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

  @NonNull
  public final View viewLine;

  private ActivityHeartRateSettingBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the root passed to bind, narrowed from ViewBinding's View to ConstraintLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_* attributes are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityHeartRateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns this layout's own root; passing true
    // would return parent instead, which bind could not use. The parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_heart_rate_setting, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateSettingBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in "id" and breaks out to the error below.
    int id;
    missingId: {
      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, before the remaining nine ids are checked.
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
      // The generic lookup takes Switch from the variable type, so a view of another class under
      // this id fails with a ClassCastException on assignment.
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast still throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityHeartRateSettingBinding((ConstraintLayout) rootView, binding_includeHeader,
          ivArrow, ivBg, rlInterval, rlSwitch, switchHeartRateSetting, tvInterval, tvTips, tvTitle,
          viewLine);
    }
    // The full resource name, for example "com.renbenex.watch:id/tv_tips", makes the message
    // point at the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported: if iv_arrow and tv_tips were both
    // absent, the message would name iv_arrow.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
