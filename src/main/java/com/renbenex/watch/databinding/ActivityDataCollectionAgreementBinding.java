/*
 * Binds the eight required views of the activity_data_collection_agreement layout: two buttons,
 * four images, a LinearLayout and a text view. inflate builds the view tree, and bind checks each
 * id in order under that root. If all are found, they are passed to the private constructor; the
 * first missing id aborts with a NullPointerException naming it. The ids btn_connect_confirm and
 * iv_connect_bg also appear in the connect page binding. That causes no clash, because each
 * binding searches only within its own root.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

/**
 * Instances come only from bind, so each of the eight public fields is non-null and fixed.
 */
public final class ActivityDataCollectionAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConnectConfirm;

  @NonNull
  public final Button btnDataCollectCancel;

  @NonNull
  public final ImageView ivBodyIcon;

  @NonNull
  public final ImageView ivBurnedIcon;

  @NonNull
  public final ImageView ivConnectBg;

  @NonNull
  public final ImageView ivStepIcon;

  /**
   * Typed as LinearLayout; bind casts the view found under rl_container to that class.
   */
  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final TextView tvTips1;

  /**
   * Argument order must match the order bind passes its locals. Swapping two parameters of the
   * same type, such as the four ImageViews, would compile but bind the wrong views.
   */
  private ActivityDataCollectionAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConnectConfirm, @NonNull Button btnDataCollectCancel,
      @NonNull ImageView ivBodyIcon, @NonNull ImageView ivBurnedIcon,
      @NonNull ImageView ivConnectBg, @NonNull ImageView ivStepIcon,
      @NonNull LinearLayout rlContainer, @NonNull TextView tvTips1) {
    this.rootView = rootView;
    this.btnConnectConfirm = btnConnectConfirm;
    this.btnDataCollectCancel = btnDataCollectCancel;
    this.ivBodyIcon = ivBodyIcon;
    this.ivBurnedIcon = ivBurnedIcon;
    this.ivConnectBg = ivConnectBg;
    this.ivStepIcon = ivStepIcon;
    this.rlContainer = rlContainer;
    this.tvTips1 = tvTips1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is left unattached and gets no container-derived layout
   * parameters.
   */
  @NonNull
  public static ActivityDataCollectionAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCollectionAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the returned view is the layout root, not parent. The
    // attachToParent flag is handled by the explicit addView that follows.
    View root = inflater.inflate(R.layout.activity_data_collection_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root. A wrong root class throws
   * ClassCastException at construction, and any absent id throws NullPointerException before that.
   */
  @NonNull
  public static ActivityDataCollectionAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_connect_confirm;
      // The first lookup. If several views are missing, the earliest one in this sequence is the
      // one reported.
      Button btnConnectConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectConfirm == null) {
        break missingId;
      }

      id = R.id.btn_data_collect_cancel;
      Button btnDataCollectCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDataCollectCancel == null) {
        break missingId;
      }

      id = R.id.iv_body_icon;
      ImageView ivBodyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyIcon == null) {
        break missingId;
      }

      id = R.id.iv_burned_icon;
      ImageView ivBurnedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBurnedIcon == null) {
        break missingId;
      }

      id = R.id.iv_connect_bg;
      ImageView ivConnectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectBg == null) {
        break missingId;
      }

      id = R.id.iv_step_icon;
      ImageView ivStepIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStepIcon == null) {
        break missingId;
      }

      id = R.id.rl_container;
      // If the view with this id is not a LinearLayout, the implicit cast on this assignment
      // throws ClassCastException rather than the missing-view error.
      LinearLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views.
      return new ActivityDataCollectionAgreementBinding((ConstraintLayout) rootView,
          btnConnectConfirm, btnDataCollectCancel, ivBodyIcon, ivBurnedIcon, ivConnectBg,
          ivStepIcon, rlContainer, tvTips1);
    }
    // id is left at the lookup that failed. For example, if tv_tips1 alone is missing, seven
    // lookups succeed and the message names tv_tips1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
