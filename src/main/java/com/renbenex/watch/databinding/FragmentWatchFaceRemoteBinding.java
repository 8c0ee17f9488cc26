/*
 * Binds the fragment_watch_face_remote layout: a ConstraintLayout root holding one Button and one
 * RecyclerView. Both inflate methods end in bind, which looks up the button first and then the
 * list, and builds the object only when both are found; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class FragmentWatchFaceRemoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartSync;

  /**
   * Only the reference is stored; nothing here gives the RecyclerView an adapter or layout
   * manager, so the code using the binding must set both before any item can appear.
   */
  @NonNull
  public final RecyclerView recyclerviewWatchFace;

  private FragmentWatchFaceRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartSync, @NonNull RecyclerView recyclerviewWatchFace) {
    this.rootView = rootView;
    this.btnStartSync = btnStartSync;
    this.recyclerviewWatchFace = recyclerviewWatchFace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchFaceRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchFaceRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_watch_face_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchFaceRemoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_start_sync;
      Button btnStartSync = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSync == null) {
        break missingId;
      }

      id = R.id.recyclerview_watch_face;
      RecyclerView recyclerviewWatchFace = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewWatchFace == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException when bind receives a view
      // whose root has another type.
      return new FragmentWatchFaceRemoteBinding((ConstraintLayout) rootView, btnStartSync,
          recyclerviewWatchFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
