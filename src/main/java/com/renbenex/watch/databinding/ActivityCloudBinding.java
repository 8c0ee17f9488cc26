/*
 * Holds typed references to the views of the activity_cloud layout, so callers can reach each
 * control without their own findViewById calls. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up the sixteen required children by id and stops at the first
 * one it cannot find. If all are found, it hands them to the private constructor, and the
 * resulting fields never change. The nested header is kept as its own IncludeHeaderBinding rather
 * than as a plain view, so its children are reached through that object.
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

/**
 * Objects can only be made through bind, which checks every view first, so each public field is
 * non-null for the life of a binding.
 */
public final class ActivityCloudBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDeleteCloud;

  @NonNull
  public final Button btnDownloadData;

  @NonNull
  public final Button btnStartSync;

  /**
   * Holds a binding for the included header, not the header view itself; the header's own views
   * are read through this object.
   */
  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final Switch switchCloud;

  @NonNull
  public final TextView tvLastDownloadTime;

  @NonNull
  public final TextView tvLastDownloadTimeTitle;

  @NonNull
  public final TextView tvLastSyncTime;

  @NonNull
  public final TextView tvLastSyncTimeTitle;

  @NonNull
  public final TextView tvStartSyncDesc;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Only stores the references; all null and type checks have already happened in bind before this
   * runs.
   */
  private ActivityCloudBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDeleteCloud,
      @NonNull Button btnDownloadData, @NonNull Button btnStartSync,
      @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivBg,
      @NonNull RelativeLayout rlSwitch, @NonNull Switch switchCloud,
      @NonNull TextView tvLastDownloadTime, @NonNull TextView tvLastDownloadTimeTitle,
      @NonNull TextView tvLastSyncTime, @NonNull TextView tvLastSyncTimeTitle,
      @NonNull TextView tvStartSyncDesc, @NonNull TextView tvTips, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.btnDeleteCloud = btnDeleteCloud;
    this.btnDownloadData = btnDownloadData;
    this.btnStartSync = btnStartSync;
    this.includeHeader = includeHeader;
    this.ivBg = ivBg;
    this.rlSwitch = rlSwitch;
    this.switchCloud = switchCloud;
    this.tvLastDownloadTime = tvLastDownloadTime;
    this.tvLastDownloadTimeTitle = tvLastDownloadTimeTitle;
    this.tvLastSyncTime = tvLastSyncTime;
    this.tvLastSyncTimeTitle = tvLastSyncTimeTitle;
    this.tvStartSyncDesc = tvStartSyncDesc;
    this.tvTips = tvTips;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view a caller attaches to
   * the screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters derived from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters for the root that suit that
   * container. When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view separately. With attach set to true,
    // LayoutInflater would return parent instead of the layout's own root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout. A root that is not a ConstraintLayout fails
   * the final cast with ClassCastException, and a root lacking any of the sixteen ids throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityCloudBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path below. The block itself ends in
    // a return, so the throw can be reached only through a break.
    missingId: {
      id = R.id.btn_delete_cloud;
      // findChildViewById searches the views under rootView and returns the match cast to the
      // variable's type. A view of another class fails here with ClassCastException rather than
      // with the missing-view message.
      Button btnDeleteCloud = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCloud == null) {
        break missingId;
      }

      id = R.id.btn_download_data;
      Button btnDownloadData = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadData == null) {
        break missingId;
      }

      id = R.id.btn_start_sync;
      Button btnStartSync = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSync == null) {
        break missingId;
      }

      id = R.id.include_header;
      // The header is fetched as a plain View first, so a missing include is reported here under
      // include_header before any wrapping is attempted.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Wrapping happens in the middle of the sequence, so IncludeHeaderBinding.bind runs even
      // when one of the later lookups fails.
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

      id = R.id.switch_cloud;
      Switch switchCloud = ViewBindings.findChildViewById(rootView, id);
      if (switchCloud == null) {
        break missingId;
      }

      id = R.id.tv_last_download_time;
      TextView tvLastDownloadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDownloadTime == null) {
        break missingId;
      }

      id = R.id.tv_last_download_time_title;
      TextView tvLastDownloadTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDownloadTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_sync_time;
      TextView tvLastSyncTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSyncTime == null) {
        break missingId;
      }

      id = R.id.tv_last_sync_time_title;
      TextView tvLastSyncTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSyncTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_sync_desc;
      TextView tvStartSyncDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSyncDesc == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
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

      // Reached only when all sixteen lookups returned non-null views, in the same order as the
      // constructor's parameters.
      return new ActivityCloudBinding((ConstraintLayout) rootView, btnDeleteCloud, btnDownloadData,
          btnStartSync, binding_includeHeader, ivBg, rlSwitch, switchCloud, tvLastDownloadTime,
          tvLastDownloadTimeTitle, tvLastSyncTime, tvLastSyncTimeTitle, tvStartSyncDesc, tvTips,
          viewLine1, viewLine2, viewLine3);
    }
    // id still holds the last value assigned, which is the lookup that failed. For example, if
    // tv_tips is absent, the message names tv_tips even though the twelve views before it were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, during binding, surfaces a broken layout at once instead of later when a field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
