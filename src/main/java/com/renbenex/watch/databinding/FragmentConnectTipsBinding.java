/*
 * Wraps the fragment_connect_tips layout, giving callers its ConstraintLayout root and ten
 * children: three Buttons, a CheckBox, three nested ConstraintLayouts and three ImageViews,
 * numbered as steps 1 to 3. Both inflate overloads end in bind. bind resolves every child before
 * the private constructor runs, so a returned binding never holds a null field. The class stores
 * only these final references.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class FragmentConnectTipsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the passed view, so the layout's root must
   * itself be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStep1Next;

  @NonNull
  public final Button btnStep2Next;

  @NonNull
  public final Button btnStep3Next;

  @NonNull
  public final CheckBox checkboxTips;

  @NonNull
  public final ConstraintLayout clStep1;

  @NonNull
  public final ConstraintLayout clStep2;

  @NonNull
  public final ConstraintLayout clStep3;

  @NonNull
  public final ImageView ivTips1;

  @NonNull
  public final ImageView ivTips2;

  @NonNull
  public final ImageView ivTips3;

  private FragmentConnectTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStep1Next, @NonNull Button btnStep2Next, @NonNull Button btnStep3Next,
      @NonNull CheckBox checkboxTips, @NonNull ConstraintLayout clStep1,
      @NonNull ConstraintLayout clStep2, @NonNull ConstraintLayout clStep3,
      @NonNull ImageView ivTips1, @NonNull ImageView ivTips2, @NonNull ImageView ivTips3) {
    this.rootView = rootView;
    this.btnStep1Next = btnStep1Next;
    this.btnStep2Next = btnStep2Next;
    this.btnStep3Next = btnStep3Next;
    this.checkboxTips = checkboxTips;
    this.clStep1 = clStep1;
    this.clStep2 = clStep2;
    this.clStep3 = clStep3;
    this.ivTips1 = ivTips1;
    this.ivTips2 = ivTips2;
    this.ivTips3 = ivTips3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false applies the parent's layout parameters without attaching. The addView call
    // below attaches and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_connect_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run through the three buttons first, then the checkbox, the three step containers
      // and the three images. That order decides which id is reported when several views are
      // absent.
      id = R.id.btn_step1_next;
      Button btnStep1Next = ViewBindings.findChildViewById(rootView, id);
      if (btnStep1Next == null) {
        break missingId;
      }

      id = R.id.btn_step2_next;
      Button btnStep2Next = ViewBindings.findChildViewById(rootView, id);
      if (btnStep2Next == null) {
        break missingId;
      }

      id = R.id.btn_step3_next;
      Button btnStep3Next = ViewBindings.findChildViewById(rootView, id);
      if (btnStep3Next == null) {
        break missingId;
      }

      id = R.id.checkbox_tips;
      CheckBox checkboxTips = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTips == null) {
        break missingId;
      }

      id = R.id.cl_step1;
      ConstraintLayout clStep1 = ViewBindings.findChildViewById(rootView, id);
      if (clStep1 == null) {
        break missingId;
      }

      id = R.id.cl_step2;
      ConstraintLayout clStep2 = ViewBindings.findChildViewById(rootView, id);
      if (clStep2 == null) {
        break missingId;
      }

      id = R.id.cl_step3;
      ConstraintLayout clStep3 = ViewBindings.findChildViewById(rootView, id);
      if (clStep3 == null) {
        break missingId;
      }

      id = R.id.iv_tips1;
      ImageView ivTips1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTips1 == null) {
        break missingId;
      }

      id = R.id.iv_tips2;
      ImageView ivTips2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTips2 == null) {
        break missingId;
      }

      id = R.id.iv_tips3;
      ImageView ivTips3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTips3 == null) {
        break missingId;
      }

      // All ten children were found. Because the step-numbered views share types, the argument
      // order must match the constructor's parameters exactly, or step 1 views could land in step
      // 2 fields without any error.
      return new FragmentConnectTipsBinding((ConstraintLayout) rootView, btnStep1Next,
          btnStep2Next, btnStep3Next, checkboxTips, clStep1, clStep2, clStep3, ivTips1, ivTips2,
          ivTips3);
    }
    // id keeps the value set just before the failing lookup. For example, if cl_step1 and cl_step2
    // exist but cl_step3 does not, the NullPointerException message ends with the resource name of
    // cl_step3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
