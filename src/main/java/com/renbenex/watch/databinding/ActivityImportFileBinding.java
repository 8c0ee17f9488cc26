/*
 * Binds the file import layout, R.layout.activity_import_file, and exposes its confirm button and
 * tips text. inflate creates the tree and calls bind. bind requires both views, checking
 * btn_import_confirm before tv_import_tips. It throws a NullPointerException naming the first one
 * that is absent.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ActivityImportFileBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnImportConfirm;

  @NonNull
  public final TextView tvImportTips;

  private ActivityImportFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnImportConfirm, @NonNull TextView tvImportTips) {
    this.rootView = rootView;
    this.btnImportConfirm = btnImportConfirm;
    this.tvImportTips = tvImportTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_import_file, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportFileBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in "id" and breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_import_confirm;
      Button btnImportConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnImportConfirm == null) {
        break missingId;
      }

      id = R.id.tv_import_tips;
      TextView tvImportTips = ViewBindings.findChildViewById(rootView, id);
      if (tvImportTips == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, otherwise ClassCastException.
      return new ActivityImportFileBinding((ConstraintLayout) rootView, btnImportConfirm,
          tvImportTips);
    }
    // If both views are missing, only btn_import_confirm is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
