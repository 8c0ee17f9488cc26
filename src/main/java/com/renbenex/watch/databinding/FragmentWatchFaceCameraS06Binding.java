/*
 * Holds a typed reference to each of the 42 views with an id in one inflated layout, plus its
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up every id under the root
 * in a fixed order, then either builds a fully filled instance through the private constructor or
 * throws on the first id it cannot find. Every field is final and set once, so callers read views
 * straight from the fields with no further lookups, and an instance never holds a partly bound
 * layout.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;
import com.renbenex.watch.widget.RecyclerViewAtViewPager2;

/**
 * The class is final and its only constructor is private, so bind is the single way to get an
 * instance. Implementing ViewBinding lets code that only knows that interface still reach the root
 * view through getRoot.
 */
public final class FragmentWatchFaceCameraS06Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRestoreDefault;

  @NonNull
  public final Button btnSelectPicture;

  @NonNull
  public final Button btnStartSync;

  @NonNull
  public final ImageView ivAbove1;

  @NonNull
  public final ImageView ivAbove1S07;

  @NonNull
  public final ImageView ivAbove2;

  @NonNull
  public final ImageView ivAbove2S07;

  @NonNull
  public final ImageView ivAbove3;

  @NonNull
  public final ImageView ivAbove3S07;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivArrow5;

  @NonNull
  public final ImageView ivArrow6;

  @NonNull
  public final ImageView ivBelow1;

  @NonNull
  public final ImageView ivBelow1S07;

  @NonNull
  public final ImageView ivBelow2;

  @NonNull
  public final ImageView ivBelow2S07;

  @NonNull
  public final ImageView ivBelow3;

  @NonNull
  public final ImageView ivBelow3S07;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgS07;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoS07;

  @NonNull
  public final ImageView ivS06bg;

  /**
   * Typed as RelativeLayout, so the element carrying this id in the layout must be a
   * RelativeLayout or subclass, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout ivWatchFace;

  @NonNull
  public final RelativeLayout ivWatchFaceS06;

  @NonNull
  public final RelativeLayout ivWatchFaceS07;

  @NonNull
  public final LinearLayout llAbove;

  @NonNull
  public final LinearLayout llAboveS07;

  @NonNull
  public final LinearLayout llBelow;

  @NonNull
  public final LinearLayout llBelowS07;

  @NonNull
  public final RelativeLayout rlTimeabove;

  @NonNull
  public final RelativeLayout rlTimebelow;

  @NonNull
  public final RelativeLayout rlTimelocation;

  /**
   * Uses the app's own RecyclerViewAtViewPager2 type, so the layout element for rv_text_color must
   * be that class or a subclass of it.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 rvTextColor;

  @NonNull
  public final TextView tvAboveContent;

  @NonNull
  public final TextView tvBelowContent;

  @NonNull
  public final TextView tvTimeloactionValue;

  /**
   * Typed as plain View, so only View methods are reachable through these line fields without a
   * cast.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  private FragmentWatchFaceCameraS06Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRestoreDefault, @NonNull Button btnSelectPicture,
      @NonNull Button btnStartSync, @NonNull ImageView ivAbove1, @NonNull ImageView ivAbove1S07,
      @NonNull ImageView ivAbove2, @NonNull ImageView ivAbove2S07, @NonNull ImageView ivAbove3,
      @NonNull ImageView ivAbove3S07, @NonNull ImageView ivArrow4, @NonNull ImageView ivArrow5,
      @NonNull ImageView ivArrow6, @NonNull ImageView ivBelow1, @NonNull ImageView ivBelow1S07,
      @NonNull ImageView ivBelow2, @NonNull ImageView ivBelow2S07, @NonNull ImageView ivBelow3,
      @NonNull ImageView ivBelow3S07, @NonNull ImageView ivBg, @NonNull ImageView ivBgS07,
      @NonNull ImageView ivLogo, @NonNull ImageView ivLogoS07, @NonNull ImageView ivS06bg,
      @NonNull RelativeLayout ivWatchFace, @NonNull RelativeLayout ivWatchFaceS06,
      @NonNull RelativeLayout ivWatchFaceS07, @NonNull LinearLayout llAbove,
      @NonNull LinearLayout llAboveS07, @NonNull LinearLayout llBelow,
      @NonNull LinearLayout llBelowS07, @NonNull RelativeLayout rlTimeabove,
      @NonNull RelativeLayout rlTimebelow, @NonNull RelativeLayout rlTimelocation,
      @NonNull RecyclerViewAtViewPager2 rvTextColor, @NonNull TextView tvAboveContent,
      @NonNull TextView tvBelowContent, @NonNull TextView tvTimeloactionValue,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine4,
      @NonNull View viewLine5, @NonNull View viewLine6) {
    this.rootView = rootView;
    this.btnRestoreDefault = btnRestoreDefault;
    this.btnSelectPicture = btnSelectPicture;
    this.btnStartSync = btnStartSync;
    this.ivAbove1 = ivAbove1;
    this.ivAbove1S07 = ivAbove1S07;
    this.ivAbove2 = ivAbove2;
    this.ivAbove2S07 = ivAbove2S07;
    this.ivAbove3 = ivAbove3;
    this.ivAbove3S07 = ivAbove3S07;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
    this.ivArrow6 = ivArrow6;
    this.ivBelow1 = ivBelow1;
    this.ivBelow1S07 = ivBelow1S07;
    this.ivBelow2 = ivBelow2;
    this.ivBelow2S07 = ivBelow2S07;
    this.ivBelow3 = ivBelow3;
    this.ivBelow3S07 = ivBelow3S07;
    this.ivBg = ivBg;
    this.ivBgS07 = ivBgS07;
    this.ivLogo = ivLogo;
    this.ivLogoS07 = ivLogoS07;
    this.ivS06bg = ivS06bg;
    this.ivWatchFace = ivWatchFace;
    this.ivWatchFaceS06 = ivWatchFaceS06;
    this.ivWatchFaceS07 = ivWatchFaceS07;
    this.llAbove = llAbove;
    this.llAboveS07 = llAboveS07;
    this.llBelow = llBelow;
    this.llBelowS07 = llBelowS07;
    this.rlTimeabove = rlTimeabove;
    this.rlTimebelow = rlTimebelow;
    this.rlTimelocation = rlTimelocation;
    this.rvTextColor = rvTextColor;
    this.tvAboveContent = tvAboveContent;
    this.tvBelowContent = tvBelowContent;
    this.tvTimeloactionValue = tvTimeloactionValue;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
  }

  /**
   * Returns the same object on every call: the view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater builds no layout
   * params for the root, so the root's layout_ attributes take effect only once some container
   * adds it with params of its own.
   */
  @NonNull
  public static FragmentWatchFaceCameraS06Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given it supplies the layout params for the root even if attachToParent is
   * false. Attaching, if asked, happens before any view lookup.
   */
  @NonNull
  public static FragmentWatchFaceCameraS06Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the inflated root rather than the parent. bind needs
    // that root to cast it to ConstraintLayout and to search beneath it.
    View root = inflater.inflate(R.layout.fragment_watch_face_camera_s06, parent, false);
    // A true attachToParent with a null parent makes the addView call throw NullPointerException.
    // Callers asking to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If a required id is absent, the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, for example one a fragment inflated
   * itself. Nothing is inflated here.
   */
  @NonNull
  public static FragmentWatchFaceCameraS06Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every break leaves this labeled block and skips the return, landing on the throw below. Only
    // a run that passes all 42 null checks reaches the constructor.
    missingId: {
      // The lookup order decides which id is reported when several are absent. If both
      // btn_select_picture and iv_arrow5 are missing, the break after btn_select_picture ends the
      // search, so only that one is named.
      id = R.id.btn_restore_default;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id. Its generic result is cast to the declared type on assignment, so a view of the wrong
      // class throws ClassCastException here rather than the NullPointerException below.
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

      id = R.id.iv_above1;
      ImageView ivAbove1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAbove1 == null) {
        break missingId;
      }

      id = R.id.iv_above1_s07;
      ImageView ivAbove1S07 = ViewBindings.findChildViewById(rootView, id);
      if (ivAbove1S07 == null) {
        break missingId;
      }

      id = R.id.iv_above2;
      ImageView ivAbove2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAbove2 == null) {
        break missingId;
      }

      id = R.id.iv_above2_s07;
      ImageView ivAbove2S07 = ViewBindings.findChildViewById(rootView, id);
      if (ivAbove2S07 == null) {
        break missingId;
      }

      id = R.id.iv_above3;
      ImageView ivAbove3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAbove3 == null) {
        break missingId;
      }

      id = R.id.iv_above3_s07;
      ImageView ivAbove3S07 = ViewBindings.findChildViewById(rootView, id);
      if (ivAbove3S07 == null) {
        break missingId;
      }

      id = R.id.iv_arrow4;
      ImageView ivArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.iv_arrow5;
      ImageView ivArrow5 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow5 == null) {
        break missingId;
      }

      id = R.id.iv_arrow6;
      ImageView ivArrow6 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow6 == null) {
        break missingId;
      }

      id = R.id.iv_below1;
      ImageView ivBelow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBelow1 == null) {
        break missingId;
      }

      id = R.id.iv_below1_s07;
      ImageView ivBelow1S07 = ViewBindings.findChildViewById(rootView, id);
      if (ivBelow1S07 == null) {
        break missingId;
      }

      id = R.id.iv_below2;
      ImageView ivBelow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBelow2 == null) {
        break missingId;
      }

      id = R.id.iv_below2_s07;
      ImageView ivBelow2S07 = ViewBindings.findChildViewById(rootView, id);
      if (ivBelow2S07 == null) {
        break missingId;
      }

      id = R.id.iv_below3;
      ImageView ivBelow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBelow3 == null) {
        break missingId;
      }

      id = R.id.iv_below3_s07;
      ImageView ivBelow3S07 = ViewBindings.findChildViewById(rootView, id);
      if (ivBelow3S07 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_s07;
      ImageView ivBgS07 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgS07 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_s07;
      ImageView ivLogoS07 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoS07 == null) {
        break missingId;
      }

      id = R.id.iv_s06bg;
      ImageView ivS06bg = ViewBindings.findChildViewById(rootView, id);
      if (ivS06bg == null) {
        break missingId;
      }

      // This and the next two lookups expect RelativeLayout, unlike the ImageView lookups just
      // before them. Changing the element type in the layout means changing the field and this
      // declaration together.
      id = R.id.iv_watch_face;
      RelativeLayout ivWatchFace = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchFace == null) {
        break missingId;
      }

      id = R.id.iv_watch_face_s06;
      RelativeLayout ivWatchFaceS06 = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchFaceS06 == null) {
        break missingId;
      }

      id = R.id.iv_watch_face_s07;
      RelativeLayout ivWatchFaceS07 = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchFaceS07 == null) {
        break missingId;
      }

      id = R.id.ll_above;
      LinearLayout llAbove = ViewBindings.findChildViewById(rootView, id);
      if (llAbove == null) {
        break missingId;
      }

      id = R.id.ll_above_s07;
      LinearLayout llAboveS07 = ViewBindings.findChildViewById(rootView, id);
      if (llAboveS07 == null) {
        break missingId;
      }

      id = R.id.ll_below;
      LinearLayout llBelow = ViewBindings.findChildViewById(rootView, id);
      if (llBelow == null) {
        break missingId;
      }

      id = R.id.ll_below_s07;
      LinearLayout llBelowS07 = ViewBindings.findChildViewById(rootView, id);
      if (llBelowS07 == null) {
        break missingId;
      }

      id = R.id.rl_timeabove;
      RelativeLayout rlTimeabove = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeabove == null) {
        break missingId;
      }

      id = R.id.rl_timebelow;
      RelativeLayout rlTimebelow = ViewBindings.findChildViewById(rootView, id);
      if (rlTimebelow == null) {
        break missingId;
      }

      id = R.id.rl_timelocation;
      RelativeLayout rlTimelocation = ViewBindings.findChildViewById(rootView, id);
      if (rlTimelocation == null) {
        break missingId;
      }

      // Resolved to the app's own RecyclerViewAtViewPager2 type. A stock RecyclerView with this id
      // would fail the cast on assignment.
      id = R.id.rv_text_color;
      RecyclerViewAtViewPager2 rvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTextColor == null) {
        break missingId;
      }

      id = R.id.tv_above_content;
      TextView tvAboveContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAboveContent == null) {
        break missingId;
      }

      id = R.id.tv_below_content;
      TextView tvBelowContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBelowContent == null) {
        break missingId;
      }

      id = R.id.tv_timeloaction_value;
      TextView tvTimeloactionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeloactionValue == null) {
        break missingId;
      }

      // The remaining lookups accept any View subclass, so they can only fail by being absent,
      // never by type.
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

      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      id = R.id.view_line5;
      View viewLine5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine5 == null) {
        break missingId;
      }

      id = R.id.view_line6;
      View viewLine6 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine6 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires the layout's root to be a
      // ConstraintLayout or a subclass; otherwise it throws ClassCastException even though all
      // children were found.
      return new FragmentWatchFaceCameraS06Binding((ConstraintLayout) rootView, btnRestoreDefault,
          btnSelectPicture, btnStartSync, ivAbove1, ivAbove1S07, ivAbove2, ivAbove2S07, ivAbove3,
          ivAbove3S07, ivArrow4, ivArrow5, ivArrow6, ivBelow1, ivBelow1S07, ivBelow2, ivBelow2S07,
          ivBelow3, ivBelow3S07, ivBg, ivBgS07, ivLogo, ivLogoS07, ivS06bg, ivWatchFace,
          ivWatchFaceS06, ivWatchFaceS07, llAbove, llAboveS07, llBelow, llBelowS07, rlTimeabove,
          rlTimebelow, rlTimelocation, rvTextColor, tvAboveContent, tvBelowContent,
          tvTimeloactionValue, viewLine1, viewLine2, viewLine4, viewLine5, viewLine6);
    }
    // id still holds the value assigned just before the failing check. getResourceName turns that
    // number into the full package:type/entry name for the message. For example, a missing
    // iv_arrow5 yields a message ending in the app package followed by id/iv_arrow5.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path. Views found before the failing id are dropped with the
    // block's local variables, so callers never see a partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
