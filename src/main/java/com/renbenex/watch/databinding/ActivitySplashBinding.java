/*
 * Wraps the splash layout, whose root is a LinearLayout holding one required ImageView. inflate
 * builds the layout and passes its root to bind. bind finds the image by ID and returns a binding,
 * or throws NullPointerException naming the ID when the image is absent.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSplashImage;

  private ActivitySplashBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSplashImage) {
    this.rootView = rootView;
    this.ivSplashImage = ivSplashImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; addView below does that, so bind gets the layout's root. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Looks up the required child; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.iv_splash_image;
      // Cast to ImageView at this assignment; a view with this ID that is not an ImageView throws
      // ClassCastException rather than counting as missing.
      ImageView ivSplashImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashImage == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookup, so a missing image is reported before a
      // wrong root type.
      return new ActivitySplashBinding((LinearLayout) rootView, ivSplashImage);
    }
    // The message holds the full resource name, e.g. "com.renbenex.watch:id/iv_splash_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
