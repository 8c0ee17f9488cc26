/*
 * Binds the activity_watch_face_remote layout, rooted in a ConstraintLayout, to an included header
 * binding, a background image, a top container, two text labels and a ViewPager2. Inflation either
 * leaves the root detached or adds it to the parent, then calls bind. bind checks each id in a
 * fixed order and builds the object only when all are present. The first missing id ends the
 * lookups and names itself in the thrown exception.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renbenex.watch.R;

public final class ActivityWatchFaceRemoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llTopContainer;

  @NonNull
  public final TextView tvCustomWatchFace;

  @NonNull
  public final TextView tvWatchFace;

  @NonNull
  public final ViewPager2 viewpager2WatchFace;

  /**
   * Private, so bind is the only caller and every argument is non-null by then.
   */
  private ActivityWatchFaceRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivBg,
      @NonNull LinearLayout llTopContainer, @NonNull TextView tvCustomWatchFace,
      @NonNull TextView tvWatchFace, @NonNull ViewPager2 viewpager2WatchFace) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.ivBg = ivBg;
    this.llTopContainer = llTopContainer;
    this.tvCustomWatchFace = tvCustomWatchFace;
    this.tvWatchFace = tvWatchFace;
    this.viewpager2WatchFace = viewpager2WatchFace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchFaceRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot into a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchFaceRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root depends on attachToRoot being false. The separate addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_watch_face_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchFaceRemoteBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.include_header;
      // The include is located as a plain View and then wrapped by IncludeHeaderBinding.bind, so
      // header children are reached through includeHeader.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_top_container;
      LinearLayout llTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTopContainer == null) {
        break missingId;
      }

      id = R.id.tv_custom_watch_face;
      TextView tvCustomWatchFace = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomWatchFace == null) {
        break missingId;
      }

      id = R.id.tv_watch_face;
      TextView tvWatchFace = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchFace == null) {
        break missingId;
      }

      // This is the last lookup; if only the ViewPager2 is absent, id stays at
      // viewpager2_watch_face and the message names it.
      id = R.id.viewpager2_watch_face;
      ViewPager2 viewpager2WatchFace = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2WatchFace == null) {
        break missingId;
      }

      return new ActivityWatchFaceRemoteBinding((ConstraintLayout) rootView, binding_includeHeader,
          ivBg, llTopContainer, tvCustomWatchFace, tvWatchFace, viewpager2WatchFace);
    }
    // getResourceName formats the failing id as package:type/name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
