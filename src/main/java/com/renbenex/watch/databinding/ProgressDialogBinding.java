/*
 * Binds the progress dialog layout: a FrameLayout root holding a LinearLayout body, a message
 * TextView and a ProgressBar. The inflate methods delegate to bind. bind looks up the three
 * children in order and either constructs the binding or throws NullPointerException with the
 * resource name of the first one that is missing.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

/**
 * A view binding for R.layout.progress_dialog
 */
@SuppressWarnings("unused")
public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progress;

  private ProgressDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout body,
      @NonNull TextView message, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.body = body;
    this.message = message;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching happens afterwards so that bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Uses the platform ID android.R.id.progress instead of an app ID, so the layout must
      // declare the bar with the framework's progress ID.
      id = android.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ProgressDialogBinding((FrameLayout) rootView, body, message, progress);
    }
    // getResourceName returns a package-qualified name, so a missing progress bar is reported
    // under the android package while the other two are reported under the app's package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
