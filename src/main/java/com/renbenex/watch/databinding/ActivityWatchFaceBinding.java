/*
 * Binds the activity_watch_face layout, rooted in a ConstraintLayout, to a sync button, a
 * background image, a watch-face list and the binding of an included header. Inflation delegates
 * to bind, which resolves children by id in order and builds the object only when all are present.
 * The first absent id becomes the exception message.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ActivityWatchFaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartSync;

  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivConnectBg;

  @NonNull
  public final RecyclerView recyclerviewWatchFace;

  private ActivityWatchFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartSync, @NonNull IncludeHeaderBinding includeHeader,
      @NonNull ImageView ivConnectBg, @NonNull RecyclerView recyclerviewWatchFace) {
    this.rootView = rootView;
    this.btnStartSync = btnStartSync;
    this.includeHeader = includeHeader;
    this.ivConnectBg = ivConnectBg;
    this.recyclerviewWatchFace = recyclerviewWatchFace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value as the layout root. The later addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_watch_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchFaceBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_start_sync;
      Button btnStartSync = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSync == null) {
        break missingId;
      }

      id = R.id.include_header;
      // The include is found as a plain View by its include id, so the header's inner views are
      // reached through includeHeader rather than through fields of this class.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // This wrap happens before the remaining lookups, so IncludeHeaderBinding.bind runs even if
      // a later view in this layout turns out to be missing.
      IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

      id = R.id.iv_connect_bg;
      ImageView ivConnectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectBg == null) {
        break missingId;
      }

      id = R.id.recyclerview_watch_face;
      RecyclerView recyclerviewWatchFace = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewWatchFace == null) {
        break missingId;
      }

      return new ActivityWatchFaceBinding((ConstraintLayout) rootView, btnStartSync,
          binding_includeHeader, ivConnectBg, recyclerviewWatchFace);
    }
    // id holds the value set just before the failing lookup, so the message names
    // recyclerview_watch_face when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
