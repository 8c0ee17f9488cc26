/*
 * Binds the fragment_goal_dialog layout to typed fields: a ConstraintLayout root with cancel and
 * confirm buttons, a title, two linear layouts and two OptionWheelLayout pickers. The inflate
 * overloads build the view tree and pass its root to bind, and bind can also take a root inflated
 * elsewhere. bind resolves the IDs in a fixed order and throws on the first one absent, so a
 * returned binding has no null field.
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

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.renbenex.watch.R;

public final class FragmentGoalDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * Holds the root itself, the same object getRoot returns; it is not found by ID.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout llChooseContainer;

  @NonNull
  public final TextView tvGoalTitle;

  @NonNull
  public final LinearLayout wheelContainer;

  @NonNull
  public final OptionWheelLayout wheellayoutOption1;

  @NonNull
  public final OptionWheelLayout wheellayoutOption2;

  private FragmentGoalDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout clContainer,
      @NonNull LinearLayout llChooseContainer, @NonNull TextView tvGoalTitle,
      @NonNull LinearLayout wheelContainer, @NonNull OptionWheelLayout wheellayoutOption1,
      @NonNull OptionWheelLayout wheellayoutOption2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.clContainer = clContainer;
    this.llChooseContainer = llChooseContainer;
    this.tvGoalTitle = tvGoalTitle;
    this.wheelContainer = wheelContainer;
    this.wheellayoutOption1 = wheellayoutOption1;
    this.wheellayoutOption2 = wheellayoutOption2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout parameters declared on the root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater returning the layout root rather than the parent.
    // Attaching is done separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_goal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the first view not found. If
    // wheellayout_option1 and wheellayout_option2 are both absent, the message names
    // wheellayout_option1 because it is checked first.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Needs no ID check, but throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.ll_choose_container;
      LinearLayout llChooseContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChooseContainer == null) {
        break missingId;
      }

      id = R.id.tv_goal_title;
      TextView tvGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalTitle == null) {
        break missingId;
      }

      id = R.id.wheel_container;
      LinearLayout wheelContainer = ViewBindings.findChildViewById(rootView, id);
      if (wheelContainer == null) {
        break missingId;
      }

      id = R.id.wheellayout_option1;
      OptionWheelLayout wheellayoutOption1 = ViewBindings.findChildViewById(rootView, id);
      if (wheellayoutOption1 == null) {
        break missingId;
      }

      id = R.id.wheellayout_option2;
      OptionWheelLayout wheellayoutOption2 = ViewBindings.findChildViewById(rootView, id);
      if (wheellayoutOption2 == null) {
        break missingId;
      }

      return new FragmentGoalDialogBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          clContainer, llChooseContainer, tvGoalTitle, wheelContainer, wheellayoutOption1,
          wheellayoutOption2);
    }
    // Builds the message from the resource name of whichever ID stopped the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
