/*
 * Binds the activity_web layout. inflate reads the layout and passes its root to bind. bind
 * resolves a header include, a RelativeLayout and a WebView, and keeps the root both as rootView
 * and as the field main. The header is found as a plain View and handed to
 * IncludeHeaderBinding.bind, whose result becomes the includeHeader field. Any missing child ends
 * in a NullPointerException naming its id.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout rlWebTop;

  @NonNull
  public final WebView web;

  private ActivityWebBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeHeaderBinding includeHeader, @NonNull LinearLayout main,
      @NonNull RelativeLayout rlWebTop, @NonNull WebView web) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.main = main;
    this.rlWebTop = rlWebTop;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true it must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from IncludeHeaderBinding.bind
      // propagates as is and is not turned into the missing-id message.
      IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

      // main is the root view itself, so it needs no lookup or null check. main and rootView
      // therefore refer to the same LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rl_web_top;
      RelativeLayout rlWebTop = ViewBindings.findChildViewById(rootView, id);
      if (rlWebTop == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityWebBinding((LinearLayout) rootView, binding_includeHeader, main, rlWebTop,
          web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
