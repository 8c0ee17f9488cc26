/*
 * Wraps the views of the activity_drink_reminder layout in a binding whose public fields point
 * straight at each required view. inflate creates the view tree and delegates to bind, and bind
 * can also be called alone on a root inflated elsewhere. bind resolves seventeen IDs one by one,
 * building the header's nested binding on the way, and constructs the object only once every
 * lookup has succeeded. If one fails, it stops at that lookup and throws a NullPointerException
 * carrying the resource name of that ID.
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

/**
 * Implementation of ViewBinding for activity_drink_reminder; getRoot narrows the interface's View
 * return type to ConstraintLayout.
 */
public final class ActivityDrinkReminderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, set from the view passed to bind after a cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included header, produced by IncludeHeaderBinding.bind from the view
   * found under include_header.
   */
  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlRepeat;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final Switch switchDrinkingReminder;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  private ActivityDrinkReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3, @NonNull ImageView ivBg,
      @NonNull RelativeLayout rlEndTime, @NonNull RelativeLayout rlRepeat,
      @NonNull RelativeLayout rlStartTime, @NonNull RelativeLayout rlSwitch,
      @NonNull Switch switchDrinkingReminder, @NonNull TextView tvEndTime,
      @NonNull TextView tvInterval, @NonNull TextView tvStartTime, @NonNull TextView tvTitle,
      @NonNull View viewLine, @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivBg = ivBg;
    this.rlEndTime = rlEndTime;
    this.rlRepeat = rlRepeat;
    this.rlStartTime = rlStartTime;
    this.rlSwitch = rlSwitch;
    this.switchDrinkingReminder = switchDrinkingReminder;
    this.tvEndTime = tvEndTime;
    this.tvInterval = tvInterval;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container: the root is left detached and without parent
   * layout parameters.
   */
  @NonNull
  public static ActivityDrinkReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach false, and the root is added to parent afterwards
   * only if attachToParent is true. In that case parent must not be null, or addView throws.
   * Giving parent to inflate even when not attaching lets the root's layout attributes be read for
   * that container type.
   */
  @NonNull
  public static ActivityDrinkReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_drink_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrinkReminderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Labeled block used as an early exit: every failed lookup breaks out of it, leaving id set to
    // the ID just tried.
    missingId: {
      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the header binding is built even if a later view is
      // missing and bind then throws.
      IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      // The third arrow is one of the views this layout has beyond activity_disturb's, along with
      // rl_repeat, tv_interval and view_line3; a root from the other layout fails at the first of
      // these.
      id = R.id.iv_arrow3;
      ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rl_end_time;
      RelativeLayout rlEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.rl_repeat;
      RelativeLayout rlRepeat = ViewBindings.findChildViewById(rootView, id);
      if (rlRepeat == null) {
        break missingId;
      }

      id = R.id.rl_start_time;
      RelativeLayout rlStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlStartTime == null) {
        break missingId;
      }

      id = R.id.rl_switch;
      RelativeLayout rlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitch == null) {
        break missingId;
      }

      id = R.id.switch_drinking_reminder;
      Switch switchDrinkingReminder = ViewBindings.findChildViewById(rootView, id);
      if (switchDrinkingReminder == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_interval;
      TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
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

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Reached only if no lookup broke out; argument order must match the private constructor's
      // parameters, several of which share a type, so a swap would still compile.
      return new ActivityDrinkReminderBinding((ConstraintLayout) rootView, binding_includeHeader,
          ivArrow, ivArrow2, ivArrow3, ivBg, rlEndTime, rlRepeat, rlStartTime, rlSwitch,
          switchDrinkingReminder, tvEndTime, tvInterval, tvStartTime, tvTitle, viewLine, viewLine2,
          viewLine3);
    }
    // The message names the ID as package:type/entry, e.g. "com.renbenex.watch:id/view_line3".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning, keeps callers from ever seeing a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
