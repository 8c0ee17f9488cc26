/*
 * Gives typed, fixed references to the views of the activity_disturb layout so callers read fields
 * instead of looking views up by ID. An instance comes from inflate, which inflates the layout and
 * hands its root to bind, or from bind called on a view that is already inflated. bind looks up
 * each required view under the root in a fixed order. It either builds the object through the
 * private constructor or throws a NullPointerException naming the first ID it could not find. No
 * field changes after construction.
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
 * Implements ViewBinding so code written against that interface can reach the inflated tree
 * through getRoot.
 */
public final class ActivityDisturbBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts whatever root it receives to ConstraintLayout, so a
   * root of another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the header's own binding object built from the included view, not the raw View.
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

  @NonNull
  public final Switch switchDoNotDisturb;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Private so that bind is the only way to get an instance, which means every field was found and
   * is non-null.
   */
  private ActivityDisturbBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivBg, @NonNull RelativeLayout rlEndTime,
      @NonNull RelativeLayout rlStartTime, @NonNull RelativeLayout rlSwitch,
      @NonNull Switch switchDoNotDisturb, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.ivBg = ivBg;
    this.rlEndTime = rlEndTime;
    this.rlStartTime = rlStartTime;
    this.rlSwitch = rlSwitch;
    this.switchDoNotDisturb = switchDoNotDisturb;
    this.tvEndTime = tvEndTime;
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

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate with attach false still lets the root's layout attributes become
   * parameters for that parent; addView is then called here only when asked. attachToParent true
   * requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_disturb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisturbBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the return and lands on the throw below, with id still
    // holding the ID that failed. Lookups run in field-name order, so if iv_arrow2 and tv_title
    // were both absent the message would name iv_arrow2 only.
    missingId: {
      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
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

      id = R.id.switch_do_not_disturb;
      Switch switchDoNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (switchDoNotDisturb == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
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

      // Reached only when all thirteen lookups found a view; the root cast is the last step that
      // can fail.
      return new ActivityDisturbBinding((ConstraintLayout) rootView, binding_includeHeader, ivArrow,
          ivArrow2, ivBg, rlEndTime, rlStartTime, rlSwitch, switchDoNotDisturb, tvEndTime,
          tvStartTime, tvTitle, viewLine, viewLine2);
    }
    // getResourceName returns the package:type/entry form, e.g. "com.renbenex.watch:id/iv_arrow"
    // when iv_arrow is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
