/*
 * Binds the item_watch_face layout, exposing a Button, an ImageView and a RadioButton under a
 * ConstraintLayout root. The two inflate overloads create the tree and delegate to bind. bind
 * looks up the button, image and radio ids in that order, and throws a NullPointerException naming
 * the first that is missing.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ItemWatchFaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEditDial;

  @NonNull
  public final ImageView ivWatchFace;

  @NonNull
  public final RadioButton rbWatchFace;

  private ItemWatchFaceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEditDial,
      @NonNull ImageView ivWatchFace, @NonNull RadioButton rbWatchFace) {
    this.rootView = rootView;
    this.btnEditDial = btnEditDial;
    this.ivWatchFace = ivWatchFace;
    this.rbWatchFace = rbWatchFace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated without container layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so bind always receives the inflated root itself; a
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_watch_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchFaceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id for the message below.
    missingId: {
      id = R.id.btn_edit_dial;
      Button btnEditDial = ViewBindings.findChildViewById(rootView, id);
      if (btnEditDial == null) {
        break missingId;
      }

      id = R.id.iv_watch_face;
      ImageView ivWatchFace = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchFace == null) {
        break missingId;
      }

      id = R.id.rb_watch_face;
      RadioButton rbWatchFace = ViewBindings.findChildViewById(rootView, id);
      if (rbWatchFace == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException, even
      // though all three children were found.
      return new ItemWatchFaceBinding((ConstraintLayout) rootView, btnEditDial, ivWatchFace,
          rbWatchFace);
    }
    // If both iv_watch_face and rb_watch_face are absent, only iv_watch_face is reported, because
    // the search stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
