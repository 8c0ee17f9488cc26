/*
 * Binds the registration screen's layout to typed fields: four EditTexts with their four
 * LinearLayout containers, a register button, a send text, a background image and an included
 * header, all below a ConstraintLayout root. inflate builds the tree from
 * R.layout.activity_register, and bind looks up each child by id in a fixed order, then passes
 * them to the private constructor. The root is stored twice, as rootView and as main, and bind
 * throws on the first id it cannot find.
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText editConfirmPassword;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editVerification;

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
   * Set by casting the root, with no id lookup, so a layout whose root is not a ConstraintLayout
   * fails only at that cast in bind.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvSend;

  /**
   * Only bind calls this, once all twelve lookups have passed, so no field is null.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRegister,
      @NonNull EditText editConfirmPassword, @NonNull EditText editEmail,
      @NonNull EditText editPassword, @NonNull EditText editVerification,
      @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivBg,
      @NonNull LinearLayout llConfirmPasswordContainer, @NonNull LinearLayout llEmailContainer,
      @NonNull LinearLayout llPasswordContainer, @NonNull LinearLayout llVerificationContainer,
      @NonNull ConstraintLayout main, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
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
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout parameters here; false leaves the root unattached until the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent ends in a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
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
      // The found header view is handed to IncludeHeaderBinding.bind, and only the resulting
      // binding is kept.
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

      // This cast runs after eleven lookups but before tv_send, so a missing child among the first
      // eleven is reported first, while a wrong root type with tv_send missing ends in a
      // ClassCastException instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((ConstraintLayout) rootView, btnRegister,
          editConfirmPassword, editEmail, editPassword, editVerification, binding_includeHeader,
          ivBg, llConfirmPasswordContainer, llEmailContainer, llPasswordContainer,
          llVerificationContainer, main, tvSend);
    }
    // Example: if edit_email is missing, btn_register and edit_confirm_password were found, id
    // holds R.id.edit_email, and the message names it; edit_password and later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
