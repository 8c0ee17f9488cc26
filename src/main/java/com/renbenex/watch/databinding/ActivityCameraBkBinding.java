/*
 * Binds the activity_camera_bk layout, a FrameLayout root holding a SurfaceView and six image
 * views, all required. inflate builds the tree and calls bind. bind looks the seven children up in
 * field order and only then calls the private constructor, so every public field is non-null. The
 * first absent id ends bind with an exception carrying that id's resource name.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ActivityCameraBkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final ImageView changeIv;

  @NonNull
  public final ImageView shortcutIv;

  @NonNull
  public final ImageView submitIv;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ImageView takePhotoIv;

  /**
   * Called only from bind once all seven lookups have succeeded.
   */
  private ActivityCameraBkBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView cancelIv, @NonNull ImageView changeIv, @NonNull ImageView shortcutIv,
      @NonNull ImageView submitIv, @NonNull SurfaceView surfaceView,
      @NonNull ImageView takePhotoIv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.cancelIv = cancelIv;
    this.changeIv = changeIv;
    this.shortcutIv = shortcutIv;
    this.submitIv = submitIv;
    this.surfaceView = surfaceView;
    this.takePhotoIv = takePhotoIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root. The explicit addView that follows
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_camera_bk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Order matters for the error: with both cancel_iv and submit_iv absent, the break happens at
    // cancel_iv and only that id is reported.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cancel_iv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.change_iv;
      ImageView changeIv = ViewBindings.findChildViewById(rootView, id);
      if (changeIv == null) {
        break missingId;
      }

      id = R.id.shortcut_iv;
      ImageView shortcutIv = ViewBindings.findChildViewById(rootView, id);
      if (shortcutIv == null) {
        break missingId;
      }

      id = R.id.submit_iv;
      ImageView submitIv = ViewBindings.findChildViewById(rootView, id);
      if (submitIv == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      // findChildViewById is generic, so the result is cast to SurfaceView at this assignment. A
      // different view class under this id would fail with ClassCastException rather than reach
      // the null check.
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.takePhoto_iv;
      ImageView takePhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoIv == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, the type getRoot returns; a different root class fails here
      // after all lookups pass.
      return new ActivityCameraBkBinding((FrameLayout) rootView, backIv, cancelIv, changeIv,
          shortcutIv, submitIv, surfaceView, takePhotoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
