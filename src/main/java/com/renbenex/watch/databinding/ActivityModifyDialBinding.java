/*
 * Holds typed references to the views of the activity_modify_dial layout, so callers reach each
 * widget through a field instead of looking it up by id. Callers either inflate the layout through
 * one of the two inflate methods or pass an already inflated root to bind. Both routes end in
 * bind, which looks up every required child by id, wraps the nested header in
 * IncludeHeaderBinding, and only then calls the private constructor. If any lookup returns null,
 * bind stops at that view and throws a NullPointerException naming its resource id, so a binding
 * object exists only when every child reference was found. All fields are final and set once, so a
 * binding stays tied to the single view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ActivityModifyDialBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so bind works only on a root of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnRestoreDefault;

  @NonNull
  public final Button btnSelectPicture;

  /**
   * A nested binding rather than a view: the header's own child views are reached through this
   * object's fields, and its root is the view found under include_header.
   */
  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivAboveTimeArrow;

  @NonNull
  public final ImageView ivBelowTimeArrow;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBottomBottomIcon;

  @NonNull
  public final ImageView ivBottomTopIcon;

  @NonNull
  public final ImageView ivDial;

  @NonNull
  public final ImageView ivTimePositionArrow;

  @NonNull
  public final ImageView ivTopBottomIcon;

  @NonNull
  public final ImageView ivTopTopIcon;

  @NonNull
  public final LinearLayout llBottomBottomContainer;

  @NonNull
  public final LinearLayout llBottomTopContainer;

  @NonNull
  public final LinearLayout llTopBottomContainer;

  @NonNull
  public final LinearLayout llTopTopContainer;

  @NonNull
  public final RelativeLayout rlAboveTime;

  @NonNull
  public final RelativeLayout rlBelowTime;

  @NonNull
  public final RelativeLayout rlBottomContainer;

  @NonNull
  public final RelativeLayout rlTimePosition;

  @NonNull
  public final RelativeLayout rlTopContainer;

  /**
   * Only the RecyclerView reference is held; nothing in this class sets its adapter or layout
   * manager, so the caller must set them before it can show items.
   */
  @NonNull
  public final RecyclerView rvTextColor;

  @NonNull
  public final TextView tvAboveTime;

  @NonNull
  public final TextView tvBelowTime;

  @NonNull
  public final TextView tvBottomBottom;

  @NonNull
  public final TextView tvBottomDialTime;

  @NonNull
  public final TextView tvBottomTop;

  @NonNull
  public final TextView tvTextColor;

  @NonNull
  public final TextView tvTimePosition;

  @NonNull
  public final TextView tvTopBottom;

  @NonNull
  public final TextView tvTopDialTime;

  @NonNull
  public final TextView tvTopTop;

  @NonNull
  public final View viewAboveTime;

  @NonNull
  public final View viewBelowTime;

  @NonNull
  public final View viewTimePosition;

  private ActivityModifyDialBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnRestoreDefault, @NonNull Button btnSelectPicture,
      @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivAboveTimeArrow,
      @NonNull ImageView ivBelowTimeArrow, @NonNull ImageView ivBg,
      @NonNull ImageView ivBottomBottomIcon, @NonNull ImageView ivBottomTopIcon,
      @NonNull ImageView ivDial, @NonNull ImageView ivTimePositionArrow,
      @NonNull ImageView ivTopBottomIcon, @NonNull ImageView ivTopTopIcon,
      @NonNull LinearLayout llBottomBottomContainer, @NonNull LinearLayout llBottomTopContainer,
      @NonNull LinearLayout llTopBottomContainer, @NonNull LinearLayout llTopTopContainer,
      @NonNull RelativeLayout rlAboveTime, @NonNull RelativeLayout rlBelowTime,
      @NonNull RelativeLayout rlBottomContainer, @NonNull RelativeLayout rlTimePosition,
      @NonNull RelativeLayout rlTopContainer, @NonNull RecyclerView rvTextColor,
      @NonNull TextView tvAboveTime, @NonNull TextView tvBelowTime, @NonNull TextView tvBottomBottom,
      @NonNull TextView tvBottomDialTime, @NonNull TextView tvBottomTop,
      @NonNull TextView tvTextColor, @NonNull TextView tvTimePosition,
      @NonNull TextView tvTopBottom, @NonNull TextView tvTopDialTime, @NonNull TextView tvTopTop,
      @NonNull View viewAboveTime, @NonNull View viewBelowTime, @NonNull View viewTimePosition) {
    // Each field is assigned once here and, being final, is never reassigned, so the references
    // cannot drift to another view tree later.
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnRestoreDefault = btnRestoreDefault;
    this.btnSelectPicture = btnSelectPicture;
    this.includeHeader = includeHeader;
    this.ivAboveTimeArrow = ivAboveTimeArrow;
    this.ivBelowTimeArrow = ivBelowTimeArrow;
    this.ivBg = ivBg;
    this.ivBottomBottomIcon = ivBottomBottomIcon;
    this.ivBottomTopIcon = ivBottomTopIcon;
    this.ivDial = ivDial;
    this.ivTimePositionArrow = ivTimePositionArrow;
    this.ivTopBottomIcon = ivTopBottomIcon;
    this.ivTopTopIcon = ivTopTopIcon;
    this.llBottomBottomContainer = llBottomBottomContainer;
    this.llBottomTopContainer = llBottomTopContainer;
    this.llTopBottomContainer = llTopBottomContainer;
    this.llTopTopContainer = llTopTopContainer;
    this.rlAboveTime = rlAboveTime;
    this.rlBelowTime = rlBelowTime;
    this.rlBottomContainer = rlBottomContainer;
    this.rlTimePosition = rlTimePosition;
    this.rlTopContainer = rlTopContainer;
    this.rvTextColor = rvTextColor;
    this.tvAboveTime = tvAboveTime;
    this.tvBelowTime = tvBelowTime;
    this.tvBottomBottom = tvBottomBottom;
    this.tvBottomDialTime = tvBottomDialTime;
    this.tvBottomTop = tvBottomTop;
    this.tvTextColor = tvTextColor;
    this.tvTimePosition = tvTimePosition;
    this.tvTopBottom = tvTopBottom;
    this.tvTopDialTime = tvTopDialTime;
    this.tvTopTop = tvTopTop;
    this.viewAboveTime = viewAboveTime;
    this.viewBelowTime = viewBelowTime;
    this.viewTimePosition = viewTimePosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, for the caller to display, for example by passing
    // it to an activity's setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityModifyDialBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach: the root gets no layout parameters
    // from a container and is left unattached, which suits a caller that displays the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true: the parent, if given,
    // still supplies layout parameters, whereas LayoutInflater with true would return the parent
    // instead of the layout's root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_modify_dial, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand; attachToParent true with a null parent throws a
      // NullPointerException at this call.
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object's getRoot is the view now inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityModifyDialBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block used as a forward jump: a break leaves it with id still holding the failed
    // lookup's id, skipping every later lookup and the return. For example, if iv_dial is absent,
    // the nine lookups before it succeed, id stays R.id.iv_dial, and the code after the block
    // names that id.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches; the result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException instead of reaching the null check.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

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

      id = R.id.include_header;
      // Looked up as a plain View because the header is stored as a nested binding, not as the
      // view itself.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // The header's root is wrapped here, before the remaining lookups, so the nested binding is
      // ready by the time the constructor is called.
      IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

      id = R.id.iv_above_time_arrow;
      ImageView ivAboveTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAboveTimeArrow == null) {
        break missingId;
      }

      id = R.id.iv_below_time_arrow;
      ImageView ivBelowTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBelowTimeArrow == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bottom_icon;
      ImageView ivBottomBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBottomIcon == null) {
        break missingId;
      }

      id = R.id.iv_bottom_top_icon;
      ImageView ivBottomTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomTopIcon == null) {
        break missingId;
      }

      id = R.id.iv_dial;
      ImageView ivDial = ViewBindings.findChildViewById(rootView, id);
      if (ivDial == null) {
        break missingId;
      }

      id = R.id.iv_time_position_arrow;
      ImageView ivTimePositionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTimePositionArrow == null) {
        break missingId;
      }

      id = R.id.iv_top_bottom_icon;
      ImageView ivTopBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBottomIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_top_icon;
      ImageView ivTopTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTopIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bottom_container;
      LinearLayout llBottomBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBottomContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom_top_container;
      LinearLayout llBottomTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTopContainer == null) {
        break missingId;
      }

      id = R.id.ll_top_bottom_container;
      LinearLayout llTopBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTopBottomContainer == null) {
        break missingId;
      }

      id = R.id.ll_top_top_container;
      LinearLayout llTopTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTopTopContainer == null) {
        break missingId;
      }

      id = R.id.rl_above_time;
      RelativeLayout rlAboveTime = ViewBindings.findChildViewById(rootView, id);
      if (rlAboveTime == null) {
        break missingId;
      }

      id = R.id.rl_below_time;
      RelativeLayout rlBelowTime = ViewBindings.findChildViewById(rootView, id);
      if (rlBelowTime == null) {
        break missingId;
      }

      id = R.id.rl_bottom_container;
      RelativeLayout rlBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomContainer == null) {
        break missingId;
      }

      id = R.id.rl_time_position;
      RelativeLayout rlTimePosition = ViewBindings.findChildViewById(rootView, id);
      if (rlTimePosition == null) {
        break missingId;
      }

      id = R.id.rl_top_container;
      RelativeLayout rlTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTopContainer == null) {
        break missingId;
      }

      id = R.id.rv_text_color;
      // Declared as RecyclerView, so the view under rv_text_color must be a RecyclerView or a
      // subclass of it.
      RecyclerView rvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTextColor == null) {
        break missingId;
      }

      id = R.id.tv_above_time;
      TextView tvAboveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAboveTime == null) {
        break missingId;
      }

      id = R.id.tv_below_time;
      TextView tvBelowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBelowTime == null) {
        break missingId;
      }

      id = R.id.tv_bottom_bottom;
      TextView tvBottomBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBottom == null) {
        break missingId;
      }

      id = R.id.tv_bottom_dial_time;
      TextView tvBottomDialTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDialTime == null) {
        break missingId;
      }

      id = R.id.tv_bottom_top;
      TextView tvBottomTop = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTop == null) {
        break missingId;
      }

      id = R.id.tv_text_color;
      TextView tvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTextColor == null) {
        break missingId;
      }

      id = R.id.tv_time_position;
      TextView tvTimePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePosition == null) {
        break missingId;
      }

      id = R.id.tv_top_bottom;
      TextView tvTopBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBottom == null) {
        break missingId;
      }

      id = R.id.tv_top_dial_time;
      TextView tvTopDialTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDialTime == null) {
        break missingId;
      }

      id = R.id.tv_top_top;
      TextView tvTopTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTop == null) {
        break missingId;
      }

      id = R.id.view_above_time;
      // Typed as plain View, so any widget class under view_above_time satisfies this lookup; only
      // its presence is checked.
      View viewAboveTime = ViewBindings.findChildViewById(rootView, id);
      if (viewAboveTime == null) {
        break missingId;
      }

      id = R.id.view_below_time;
      View viewBelowTime = ViewBindings.findChildViewById(rootView, id);
      if (viewBelowTime == null) {
        break missingId;
      }

      id = R.id.view_time_position;
      View viewTimePosition = ViewBindings.findChildViewById(rootView, id);
      if (viewTimePosition == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed, so a root of another
      // type passes every lookup and then fails here with ClassCastException.
      return new ActivityModifyDialBinding((ConstraintLayout) rootView, btnConfirm,
          btnRestoreDefault, btnSelectPicture, binding_includeHeader, ivAboveTimeArrow,
          ivBelowTimeArrow, ivBg, ivBottomBottomIcon, ivBottomTopIcon, ivDial, ivTimePositionArrow,
          ivTopBottomIcon, ivTopTopIcon, llBottomBottomContainer, llBottomTopContainer,
          llTopBottomContainer, llTopTopContainer, rlAboveTime, rlBelowTime, rlBottomContainer,
          rlTimePosition, rlTopContainer, rvTextColor, tvAboveTime, tvBelowTime, tvBottomBottom,
          tvBottomDialTime, tvBottomTop, tvTextColor, tvTimePosition, tvTopBottom, tvTopDialTime,
          tvTopTop, viewAboveTime, viewBelowTime, viewTimePosition);
    }
    // getResourceName turns the numeric id into a package:type/entry string, ending in id/iv_dial
    // for the example above, so the message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null keeps the @NonNull promise of bind and
    // of both inflate methods, which return whatever bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
