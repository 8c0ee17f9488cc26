/*
 * Gives typed access to the sync button and RecyclerView of the fragment_watch_face layout.
 * inflate inflates that layout and passes the root to bind. bind requires both children to be
 * present and the root to be a ConstraintLayout before it returns an instance.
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

public final class FragmentWatchFaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartSync;

  @NonNull
  public final RecyclerView recyclerviewWatchFace;

  private FragmentWatchFaceBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentWatchFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_watch_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchFaceBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // btn_start_sync is checked first, so when both views are absent the message names it.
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

      // The cast happens only after both lookups succeed; a root of another type throws
      // ClassCastException here.
      return new FragmentWatchFaceBinding((ConstraintLayout) rootView, btnStartSync,
          recyclerviewWatchFace);
    }
    // The id left in id by the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
