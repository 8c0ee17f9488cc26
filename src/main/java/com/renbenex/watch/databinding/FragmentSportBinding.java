/*
 * Gives typed access to the views of the fragment_sport layout, whose root is a ConstraintLayout.
 * The inflate methods create the view tree and pass it to bind. bind looks up seven required
 * children by ID and stops at the first missing one with a NullPointerException that names it. One
 * child is an included layout: bind finds its root view and wraps it with
 * IncludeHeaderBinding.bind, so callers reach the header through a nested binding rather than a
 * raw View.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renbenex.watch.R;

public final class FragmentSportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ibGo;

  /**
   * Holds the binding built from the view with ID include_header, not that view itself.
   */
  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RoundedImageView ivSportBg;

  @NonNull
  public final ImageView ivSportSetting;

  @NonNull
  public final ImageView ivSportType;

  @NonNull
  public final LinearLayout llSportTypeContainer;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private FragmentSportBinding(@NonNull ConstraintLayout rootView, @NonNull Button ibGo,
      @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivBg,
      @NonNull RoundedImageView ivSportBg, @NonNull ImageView ivSportSetting,
      @NonNull ImageView ivSportType, @NonNull LinearLayout llSportTypeContainer) {
    this.rootView = rootView;
    this.ibGo = ibGo;
    this.includeHeader = includeHeader;
    this.ivBg = ivBg;
    this.ivSportBg = ivSportBg;
    this.ivSportSetting = ivSportSetting;
    this.ivSportType = ivSportType;
    this.llSportTypeContainer = llSportTypeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. Attaching is done by
    // hand below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ib_go;
      Button ibGo = ViewBindings.findChildViewById(rootView, id);
      if (ibGo == null) {
        break missingId;
      }

      id = R.id.include_header;
      // Found as a plain View because only the included root is needed here.
      // IncludeHeaderBinding.bind then works from that view before this layout's remaining lookups
      // run.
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

      id = R.id.iv_sport_bg;
      RoundedImageView ivSportBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSportBg == null) {
        break missingId;
      }

      id = R.id.iv_sport_setting;
      ImageView ivSportSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSportSetting == null) {
        break missingId;
      }

      id = R.id.iv_sport_type;
      ImageView ivSportType = ViewBindings.findChildViewById(rootView, id);
      if (ivSportType == null) {
        break missingId;
      }

      id = R.id.ll_sport_type_container;
      LinearLayout llSportTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSportTypeContainer == null) {
        break missingId;
      }

      // All seven children were found. rootView must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new FragmentSportBinding((ConstraintLayout) rootView, ibGo, binding_includeHeader,
          ivBg, ivSportBg, ivSportSetting, ivSportType, llSportTypeContainer);
    }
    // id still holds the ID stored just before the failing lookup. For example, if only
    // iv_sport_type is absent, the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
