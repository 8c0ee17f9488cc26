/*
 * Gives typed access to six child views of the activity_search_list layout. inflate builds the
 * view tree and passes its root to bind, which finds each view by id in declaration order and
 * either constructs the holder or throws, naming the first id it could not find.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ActivitySearchListBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout before storing it, so getRoot returns the tree the
   * public fields were found in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView ivBindTips;

  @NonNull
  public final ImageView ivConnectBg;

  @NonNull
  public final RecyclerView recyclerviewDeviceList;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTitle;

  private ActivitySearchListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull ImageView ivBindTips, @NonNull ImageView ivConnectBg,
      @NonNull RecyclerView recyclerviewDeviceList, @NonNull TextView tvTips1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivBindTips = ivBindTips;
    this.ivConnectBg = ivConnectBg;
    this.recyclerviewDeviceList = recyclerviewDeviceList;
    this.tvTips1 = tvTips1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so LayoutInflater returns the new root rather than the parent;
    // attaching, if asked, is done on the next lines, which need a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the error can name it.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the failing view; for example,
      // a layout lacking iv_connect_bg leaves id at R.id.iv_connect_bg after btn_cancel and
      // iv_bind_tips were found.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_bind_tips;
      ImageView ivBindTips = ViewBindings.findChildViewById(rootView, id);
      if (ivBindTips == null) {
        break missingId;
      }

      id = R.id.iv_connect_bg;
      ImageView ivConnectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectBg == null) {
        break missingId;
      }

      id = R.id.recyclerview_device_list;
      RecyclerView recyclerviewDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDeviceList == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached once all six lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivitySearchListBinding((ConstraintLayout) rootView, btnCancel, ivBindTips,
          ivConnectBg, recyclerviewDeviceList, tvTips1, tvTitle);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
