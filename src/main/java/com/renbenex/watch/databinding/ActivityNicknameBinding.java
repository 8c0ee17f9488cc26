/*
 * Wraps the activity_nickname layout's views in typed final fields: the inflate methods create the
 * view tree and pass its root to bind, which finds each child by id, binds the nested header
 * through IncludeHeaderBinding, and throws a NullPointerException naming the first missing id
 * instead of returning a partial binding.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ActivityNicknameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivConnectBg;

  @NonNull
  public final ImageView ivNicknameIcon;

  /**
   * Private, so every instance comes from bind, with all five children found and the root already
   * cast.
   */
  private ActivityNicknameBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etNickname, @NonNull IncludeHeaderBinding includeHeader,
      @NonNull ImageView ivConnectBg, @NonNull ImageView ivNicknameIcon) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etNickname = etNickname;
    this.includeHeader = includeHeader;
    this.ivConnectBg = ivConnectBg;
    this.ivNicknameIcon = ivNicknameIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attachToRoot stays false so the layout's own root is returned;
    // attaching is done by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNicknameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      // The lookup's cast requires the view under et_nickname to be an EditText or a subclass of
      // it.
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // The header binding is built as soon as its root is found, before the two image lookups
      // that follow.
      IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

      id = R.id.iv_connect_bg;
      ImageView ivConnectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectBg == null) {
        break missingId;
      }

      id = R.id.iv_nickname_icon;
      ImageView ivNicknameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNicknameIcon == null) {
        break missingId;
      }

      // Reached only when no break fired; the ConstraintLayout cast throws ClassCastException for
      // a root of another type.
      return new ActivityNicknameBinding((ConstraintLayout) rootView, btnNext, etNickname,
          binding_includeHeader, ivConnectBg, ivNicknameIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
