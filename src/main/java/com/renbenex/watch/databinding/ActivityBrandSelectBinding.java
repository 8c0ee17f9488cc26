/*
 * Binds the activity_brand_select layout: an icon, two brand rows and a tips text under a
 * ConstraintLayout root. inflate creates the tree unattached, optionally adds it to the parent,
 * then calls bind. bind looks up each required id and constructs the instance only when all four
 * are present.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ActivityBrandSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBrandIcon;

  @NonNull
  public final RelativeLayout rlBrandRenbenex;

  @NonNull
  public final RelativeLayout rlBrandSector;

  @NonNull
  public final TextView tvBrandTips;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityBrandSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBrandIcon, @NonNull RelativeLayout rlBrandRenbenex,
      @NonNull RelativeLayout rlBrandSector, @NonNull TextView tvBrandTips) {
    this.rootView = rootView;
    this.ivBrandIcon = ivBrandIcon;
    this.rlBrandRenbenex = rlBrandRenbenex;
    this.rlBrandSector = rlBrandSector;
    this.tvBrandTips = tvBrandTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false lets the parent supply layout params while bind still
    // receives the layout's root. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_brand_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break here jumps past the constructor call to the throw. For example, a layout lacking
    // rl_brand_sector exits with id equal to R.id.rl_brand_sector after the icon and first row
    // were found.
    missingId: {
      id = R.id.iv_brand_icon;
      ImageView ivBrandIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandIcon == null) {
        break missingId;
      }

      id = R.id.rl_brand_renbenex;
      RelativeLayout rlBrandRenbenex = ViewBindings.findChildViewById(rootView, id);
      if (rlBrandRenbenex == null) {
        break missingId;
      }

      id = R.id.rl_brand_sector;
      RelativeLayout rlBrandSector = ViewBindings.findChildViewById(rootView, id);
      if (rlBrandSector == null) {
        break missingId;
      }

      id = R.id.tv_brand_tips;
      TextView tvBrandTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTips == null) {
        break missingId;
      }

      // Casting to ConstraintLayout matches getRoot's return type and requires that root type in
      // the layout.
      return new ActivityBrandSelectBinding((ConstraintLayout) rootView, ivBrandIcon,
          rlBrandRenbenex, rlBrandSector, tvBrandTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
