/*
 * Wraps the view tree inflated from R.layout.activity_google_health and exposes a sync button, the
 * included header, a background image, a switch with its surrounding layout and a title text.
 * inflate produces the tree and passes it to bind, while bind alone serves trees inflated
 * elsewhere. bind walks the six ids in order; it returns a binding with every field set or throws
 * naming the first id not found. The layout's root has to be a ConstraintLayout because bind casts
 * it.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityGoogleHealthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSync;

  /**
   * The nested binding built from the include_header view, kept in place of that view.
   */
  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final Switch switchGoogleHealth;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind constructs this, after each view has passed its null check.
   */
  private ActivityGoogleHealthBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSync,
      @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivBg,
      @NonNull RelativeLayout rlSwitch, @NonNull Switch switchGoogleHealth,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSync = btnSync;
    this.includeHeader = includeHeader;
    this.ivBg = ivBg;
    this.rlSwitch = rlSwitch;
    this.switchGoogleHealth = switchGoogleHealth;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps attachment out of the inflater; parent only provides layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_google_health, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleHealthBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Setting id before every lookup means a break leaves it on the view that was missing; if
    // btn_sync and rl_switch are both absent, btn_sync is reported because it is checked first.
    missingId: {
      id = R.id.btn_sync;
      Button btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Exceptions from the nested bind escape immediately, ahead of the iv_bg and later lookups.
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

      id = R.id.switch_google_health;
      Switch switchGoogleHealth = ViewBindings.findChildViewById(rootView, id);
      if (switchGoogleHealth == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException follows if the root view is not a ConstraintLayout.
      return new ActivityGoogleHealthBinding((ConstraintLayout) rootView, btnSync,
          binding_includeHeader, ivBg, rlSwitch, switchGoogleHealth, tvTitle);
    }
    // Maps the failing id to its package:type/entry name so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
