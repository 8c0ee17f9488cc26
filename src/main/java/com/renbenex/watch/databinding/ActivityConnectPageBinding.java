/*
 * Binds the four required views of the activity_connect_page layout, two buttons and two images,
 * to typed, final fields. The inflate overloads create the view tree and delegate to bind. bind
 * looks up each id in turn under the given root and throws as soon as one is absent. Because no
 * constructor is public, every instance has passed those checks.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

/**
 * Every field is set once by the private constructor and is non-null, because bind rejects any
 * layout that lacks a view.
 */
public final class ActivityConnectPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConnectCancel;

  @NonNull
  public final Button btnConnectConfirm;

  @NonNull
  public final ImageView ivConnectBg;

  @NonNull
  public final ImageView ivWatch;

  /**
   * Receives views already checked by bind; it performs no validation of its own.
   */
  private ActivityConnectPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConnectCancel, @NonNull Button btnConnectConfirm,
      @NonNull ImageView ivConnectBg, @NonNull ImageView ivWatch) {
    this.rootView = rootView;
    this.btnConnectCancel = btnConnectCancel;
    this.btnConnectConfirm = btnConnectConfirm;
    this.ivConnectBg = ivConnectBg;
    this.ivWatch = ivWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root pointing at the layout's own root, which bind
    // needs. A true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_connect_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported when several are missing. btn_connect_cancel is
   * checked first, so it wins over the others.
   */
  @NonNull
  public static ActivityConnectPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_connect_cancel;
      // Searches only the views under rootView, so the same id used in another layout does not
      // interfere with this lookup.
      Button btnConnectCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectCancel == null) {
        break missingId;
      }

      id = R.id.btn_connect_confirm;
      Button btnConnectConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectConfirm == null) {
        break missingId;
      }

      id = R.id.iv_connect_bg;
      ImageView ivConnectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectBg == null) {
        break missingId;
      }

      id = R.id.iv_watch;
      ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new ActivityConnectPageBinding((ConstraintLayout) rootView, btnConnectCancel,
          btnConnectConfirm, ivConnectBg, ivWatch);
    }
    // Converts the numeric id of the failed lookup into its resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
