/*
 * Binds the views of the activity_forgot_password layout to typed public fields. Callers get an
 * instance only through inflate or bind. inflate builds the view tree from the layout and hands
 * its root to bind. bind looks up each required child by id, throws at the first one that is
 * absent, and otherwise passes every view to the private constructor. getRoot returns the same
 * root view that bind received.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

/**
 * The constructor is private, and bind returns only after every lookup has succeeded. So each
 * field of an instance is non-null and points into the tree that bind was given.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnForgotPassword;

  @NonNull
  public final EditText editConfirmPassword;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editVerification;

  /**
   * Holds a nested binding rather than a raw view: bind passes the view found under include_header
   * to IncludeHeaderBinding.bind and stores what it returns.
   */
  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llConfirmPasswordContainer;

  @NonNull
  public final LinearLayout llEmailContainer;

  @NonNull
  public final LinearLayout llPasswordContainer;

  @NonNull
  public final LinearLayout llVerificationContainer;

  /**
   * main and rootView refer to the same object, because bind fills both from the root it received,
   * cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvSend;

  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnForgotPassword, @NonNull EditText editConfirmPassword,
      @NonNull EditText editEmail, @NonNull EditText editPassword,
      @NonNull EditText editVerification, @NonNull IncludeHeaderBinding includeHeader,
      @NonNull ImageView ivBg, @NonNull LinearLayout llConfirmPasswordContainer,
      @NonNull LinearLayout llEmailContainer, @NonNull LinearLayout llPasswordContainer,
      @NonNull LinearLayout llVerificationContainer, @NonNull ConstraintLayout main,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.editConfirmPassword = editConfirmPassword;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.editVerification = editVerification;
    this.includeHeader = includeHeader;
    this.ivBg = ivBg;
    this.llConfirmPasswordContainer = llConfirmPasswordContainer;
    this.llEmailContainer = llEmailContainer;
    this.llPasswordContainer = llPasswordContainer;
    this.llVerificationContainer = llVerificationContainer;
    this.main = main;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps root as the layout's own top view. With
    // true, the inflater would return the parent instead, and bind would search the wrong tree.
    // The parent is still passed so that it can supply layout params.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // With attachToParent true, the caller must pass a non-null parent, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order written, so only the first absent id in this sequence is reported.
    // For example, with edit_email absent, the block breaks while id still holds R.id.edit_email,
    // and the later views are never searched.
    missingId: {
      id = R.id.btn_forgot_password;
      // findChildViewById is generic, so its result is cast to Button on assignment. A view of
      // another type under this id throws ClassCastException instead of yielding null.
      Button btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.edit_confirm_password;
      EditText editConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_verification;
      EditText editVerification = ViewBindings.findChildViewById(rootView, id);
      if (editVerification == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Any exception thrown inside IncludeHeaderBinding.bind propagates from here uncaught.
      IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_confirm_password_container;
      LinearLayout llConfirmPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmPasswordContainer == null) {
        break missingId;
      }

      id = R.id.ll_email_container;
      LinearLayout llEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEmailContainer == null) {
        break missingId;
      }

      id = R.id.ll_password_container;
      LinearLayout llPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordContainer == null) {
        break missingId;
      }

      id = R.id.ll_verification_container;
      LinearLayout llVerificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationContainer == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, because findChildViewById searches only below
      // rootView, never rootView itself. A root that is not a ConstraintLayout throws
      // ClassCastException here, before tv_send is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, btnForgotPassword,
          editConfirmPassword, editEmail, editPassword, editVerification, binding_includeHeader,
          ivBg, llConfirmPasswordContainer, llEmailContainer, llPasswordContainer,
          llVerificationContainer, main, tvSend);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as
    // com.renbenex.watch:id/edit_email, so the message names the layout entry rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers declare nothing. No binding is ever returned with
    // some views unfilled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
