/*
 * Wraps the views of the sleep-mode layout. The inflate overloads build the layout and pass its
 * root to bind, which finds the included header and twelve other children by ID and passes them to
 * the private constructor. bind returns a binding only when every lookup succeeds; otherwise it
 * throws, naming the first missing ID. The header is held as a nested IncludeHeaderBinding, so its
 * children are reached through that object. The fields are final and are set once.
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

public final class ActivitySleepModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Typed as android.widget.Switch, so the lookup in bind casts to that class; a view with this ID
   * that is not a Switch fails there with ClassCastException.
   */
  @NonNull
  public final Switch switchSleepMode;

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
   * Stores references only. ivArrow, ivArrow2 and ivBg share a type, as do the three TextViews and
   * the two line views, so their order must match the call in bind or the fields point at the
   * wrong views.
   */
  private ActivitySleepModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivBg, @NonNull RelativeLayout rlEndTime,
      @NonNull RelativeLayout rlStartTime, @NonNull RelativeLayout rlSwitch,
      @NonNull Switch switchSleepMode, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.ivBg = ivBg;
    this.rlEndTime = rlEndTime;
    this.rlStartTime = rlStartTime;
    this.rlSwitch = rlSwitch;
    this.switchSleepMode = switchSleepMode;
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

  @NonNull
  public static ActivitySleepModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since parent.addView is called on it. The
   * inflater itself never attaches, so bind receives the layout's root rather than the parent.
   */
  @NonNull
  public static ActivitySleepModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sleep_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepModeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's ID.
    int id;
    // The header is looked up first; if it is present but iv_arrow is not, the block exits with id
    // set to R.id.iv_arrow.
    missingId: {
      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Built before any further lookup, so an exception from IncludeHeaderBinding.bind leaves
      // later IDs unchecked.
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

      id = R.id.switch_sleep_mode;
      Switch switchSleepMode = ViewBindings.findChildViewById(rootView, id);
      if (switchSleepMode == null) {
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

      // rootView is cast to ConstraintLayout only after all thirteen lookups pass, so missing IDs
      // are reported ahead of a wrong root type.
      return new ActivitySleepModeBinding((ConstraintLayout) rootView, binding_includeHeader,
          ivArrow, ivArrow2, ivBg, rlEndTime, rlStartTime, rlSwitch, switchSleepMode, tvEndTime,
          tvStartTime, tvTitle, viewLine, viewLine2);
    }
    // The message carries the full resource name, e.g. "com.renbenex.watch:id/iv_arrow".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so exactly one ID, the first missing one in lookup order,
    // appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
