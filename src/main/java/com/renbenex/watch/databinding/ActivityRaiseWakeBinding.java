/*
 * Binds the raise-to-wake settings layout to typed fields: a ConstraintLayout root holding an
 * included header, three images, three RelativeLayout rows, a Switch, four text views and two
 * plain views. inflate builds the tree from R.layout.activity_raise_wake. bind looks up all
 * fourteen children in a fixed order before building the binding through the private constructor.
 * It throws on the first missing id, and it casts the root to ConstraintLayout only after every
 * lookup passes.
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

public final class ActivityRaiseWakeBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; it is never looked up, only cast from the view given to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding object for the included header, not the header view itself.
   */
  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final RelativeLayout rlSwitch;

  /**
   * Typed as the platform Switch, so the layout must use that class for this id, or the assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final Switch switchRaiseWake;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvRaiseWakeTips;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Reached only from bind after all fourteen lookups succeed, so every field is set and non-null.
   */
  private ActivityRaiseWakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivBg, @NonNull RelativeLayout rlEndTime,
      @NonNull RelativeLayout rlStartTime, @NonNull RelativeLayout rlSwitch,
      @NonNull Switch switchRaiseWake, @NonNull TextView tvEndTime,
      @NonNull TextView tvRaiseWakeTips, @NonNull TextView tvStartTime, @NonNull TextView tvTitle,
      @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.ivBg = ivBg;
    this.rlEndTime = rlEndTime;
    this.rlStartTime = rlStartTime;
    this.rlSwitch = rlSwitch;
    this.switchRaiseWake = switchRaiseWake;
    this.tvEndTime = tvEndTime;
    this.tvRaiseWakeTips = tvRaiseWakeTips;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRaiseWakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, which leaves the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRaiseWakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout parameters; the false flag
    // defers attaching to the step below.
    View root = inflater.inflate(R.layout.activity_raise_wake, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRaiseWakeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // The header binding is built as soon as its view is found, before the remaining lookups, so
      // an error raised inside IncludeHeaderBinding.bind would surface before any later id is
      // checked.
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

      id = R.id.switch_raise_wake;
      Switch switchRaiseWake = ViewBindings.findChildViewById(rootView, id);
      if (switchRaiseWake == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_raise_wake_tips;
      TextView tvRaiseWakeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRaiseWakeTips == null) {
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
      // Example: with every earlier id found and view_line2 missing, the block is left here, id
      // holds R.id.view_line2, and the message names the last id in the sequence.
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new ActivityRaiseWakeBinding((ConstraintLayout) rootView, binding_includeHeader,
          ivArrow, ivArrow2, ivBg, rlEndTime, rlStartTime, rlSwitch, switchRaiseWake, tvEndTime,
          tvRaiseWakeTips, tvStartTime, tvTitle, viewLine, viewLine2);
    }
    // Turns the failed id into its full name, e.g. com.renbenex.watch:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
