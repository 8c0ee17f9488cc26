/*
 * Wraps the views of the fragment_tips_dialog layout so callers reach them as typed fields instead
 * of repeated id lookups. Either inflate overload inflates the layout and hands the root to bind,
 * which resolves each required child by id in a fixed order and builds an instance only once all
 * are found. The root must be a ConstraintLayout, and it serves both as getRoot's result and as
 * clContainer.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class FragmentTipsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * Same object as rootView, not a separate child: bind takes it from the root rather than by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout llChooseContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private FragmentTipsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull ConstraintLayout clContainer,
      @NonNull LinearLayout llChooseContainer, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.clContainer = clContainer;
    this.llChooseContainer = llChooseContainer;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because inflation always runs with attach set
    // to false; attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipsDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run top to bottom and stop at the first missing view, so if tv_content and view2 are
    // both absent, only tv_content is reported.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException even when every child exists.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.ll_choose_container;
      LinearLayout llChooseContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChooseContainer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new FragmentTipsDialogBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          clContainer, llChooseContainer, tvContent, tvTitle, view1, view2);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
