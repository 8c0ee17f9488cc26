/*
 * Holds typed references to the fragment_watch_face_camera layout: three buttons, three
 * ImageViews, a RecyclerViewAtViewPager2, five TextViews and two plain Views. Both inflate
 * overloads end in bind, which walks fourteen child ids in a fixed order, records the current id
 * before each lookup, and jumps out of the labelled block at the first one not found. Only when
 * every lookup succeeds is the root cast to ConstraintLayout and an instance built. Otherwise the
 * recorded id is turned into a resource name and thrown. The private constructor sets the public
 * final fields once.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;
import com.renbenex.watch.widget.RecyclerViewAtViewPager2;

public final class FragmentWatchFaceCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRestoreDefault;

  @NonNull
  public final Button btnSelectPicture;

  @NonNull
  public final Button btnStartSync;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivWatchFace;

  @NonNull
  public final ImageView ivWfLogo;

  /**
   * Typed to RecyclerViewAtViewPager2, so the view with id rv_text_color must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 rvTextColor;

  @NonNull
  public final TextView tvWfBattery;

  @NonNull
  public final TextView tvWfHeart;

  @NonNull
  public final TextView tvWfStep;

  @NonNull
  public final TextView tvWfTemperature;

  @NonNull
  public final TextView tvWfTime;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private FragmentWatchFaceCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRestoreDefault, @NonNull Button btnSelectPicture,
      @NonNull Button btnStartSync, @NonNull ImageView ivBg, @NonNull ImageView ivWatchFace,
      @NonNull ImageView ivWfLogo, @NonNull RecyclerViewAtViewPager2 rvTextColor,
      @NonNull TextView tvWfBattery, @NonNull TextView tvWfHeart, @NonNull TextView tvWfStep,
      @NonNull TextView tvWfTemperature, @NonNull TextView tvWfTime, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnRestoreDefault = btnRestoreDefault;
    this.btnSelectPicture = btnSelectPicture;
    this.btnStartSync = btnStartSync;
    this.ivBg = ivBg;
    this.ivWatchFace = ivWatchFace;
    this.ivWfLogo = ivWfLogo;
    this.rvTextColor = rvTextColor;
    this.tvWfBattery = tvWfBattery;
    this.tvWfHeart = tvWfHeart;
    this.tvWfStep = tvWfStep;
    this.tvWfTemperature = tvWfTemperature;
    this.tvWfTime = tvWfTime;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchFaceCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchFaceCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; it is attached afterwards only if attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_watch_face_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchFaceCameraBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The label lets every failed lookup share one error path, with id holding the last attempted
    // id. For example, a layout lacking tv_wf_heart reaches the throw with id equal to
    // R.id.tv_wf_heart, after eight earlier lookups succeeded.
    missingId: {
      id = R.id.btn_restore_default;
      Button btnRestoreDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnRestoreDefault == null) {
        break missingId;
      }

      id = R.id.btn_select_picture;
      Button btnSelectPicture = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPicture == null) {
        break missingId;
      }

      id = R.id.btn_start_sync;
      Button btnStartSync = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSync == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_watch_face;
      ImageView ivWatchFace = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchFace == null) {
        break missingId;
      }

      id = R.id.iv_wf_logo;
      ImageView ivWfLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivWfLogo == null) {
        break missingId;
      }

      id = R.id.rv_text_color;
      RecyclerViewAtViewPager2 rvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTextColor == null) {
        break missingId;
      }

      id = R.id.tv_wf_battery;
      TextView tvWfBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvWfBattery == null) {
        break missingId;
      }

      id = R.id.tv_wf_heart;
      TextView tvWfHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvWfHeart == null) {
        break missingId;
      }

      id = R.id.tv_wf_step;
      TextView tvWfStep = ViewBindings.findChildViewById(rootView, id);
      if (tvWfStep == null) {
        break missingId;
      }

      id = R.id.tv_wf_temperature;
      TextView tvWfTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvWfTemperature == null) {
        break missingId;
      }

      id = R.id.tv_wf_time;
      TextView tvWfTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWfTime == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root cast is deferred to here, so a missing child is reported before a wrong root type
      // would be.
      return new FragmentWatchFaceCameraBinding((ConstraintLayout) rootView, btnRestoreDefault,
          btnSelectPicture, btnStartSync, ivBg, ivWatchFace, ivWfLogo, rvTextColor, tvWfBattery,
          tvWfHeart, tvWfStep, tvWfTemperature, tvWfTime, viewLine1, viewLine2);
    }
    // getResourceName renders the id as package:type/entry, so the name ends in id/view_line2 when
    // only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
