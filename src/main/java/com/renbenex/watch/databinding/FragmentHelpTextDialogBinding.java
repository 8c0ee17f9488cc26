/*
 * Binds the fragment_help_text_dialog layout to typed fields: a ConstraintLayout root with an OK
 * button, title and content text views, a linear layout and two plain views. inflate creates the
 * tree and passes its root to bind, which looks up each required ID and throws a
 * NullPointerException naming the first one absent.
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

public final class FragmentHelpTextDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * Refers to the root view itself, so it equals getRoot(). bind takes it by cast, not by ID.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout llChooseContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoalTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private FragmentHelpTextDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull ConstraintLayout clContainer, @NonNull LinearLayout llChooseContainer,
      @NonNull TextView tvContent, @NonNull TextView tvGoalTitle, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.clContainer = clContainer;
    this.llChooseContainer = llChooseContainer;
    this.tvContent = tvContent;
    this.tvGoalTitle = tvGoalTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root. Attaching is done by
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_help_text_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpTextDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in the order btn_ok, ll_choose_container, tv_content, tv_goal_title, view1,
    // view2. id always holds the one being checked, so the first missing view in that order is the
    // one reported.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // Throws ClassCastException before any further lookup if the root is not a ConstraintLayout.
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

      id = R.id.tv_goal_title;
      TextView tvGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalTitle == null) {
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

      return new FragmentHelpTextDialogBinding((ConstraintLayout) rootView, btnOk, clContainer,
          llChooseContainer, tvContent, tvGoalTitle, view1, view2);
    }
    // Resolves the stored ID to its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
