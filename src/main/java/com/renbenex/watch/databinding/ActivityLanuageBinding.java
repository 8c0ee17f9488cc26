/*
 * Binds R.layout.activity_lanuage, whose root is a RelativeLayout, to typed fields. The layout
 * holds an included header, a background image and a RecyclerView. inflate builds the tree, and
 * bind looks up the three views in order. It binds the header through IncludeHeaderBinding and
 * returns everything in one object. The first absent id is named in a NullPointerException.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ActivityLanuageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivBg;

  /**
   * The field is typed as RecyclerView; a view of another class under the listview id fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final RecyclerView listview;

  private ActivityLanuageBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivBg,
      @NonNull RecyclerView listview) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.ivBg = ivBg;
    this.listview = listview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrowed to RelativeLayout, matching the root cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityLanuageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanuageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root instead of parent.
    View root = inflater.inflate(R.layout.activity_lanuage, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanuageBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in "id" and breaks out to the error below.
    int id;
    missingId: {
      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // The header view is replaced by its IncludeHeaderBinding before iv_bg and listview are
      // checked.
      IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, or the cast throws.
      return new ActivityLanuageBinding((RelativeLayout) rootView, binding_includeHeader, ivBg,
          listview);
    }
    // Names only the first missing view; with include_header absent, iv_bg and listview are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
