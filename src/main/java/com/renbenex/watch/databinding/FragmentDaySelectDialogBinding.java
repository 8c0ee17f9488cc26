/*
 * Binds the views of the fragment_day_select_dialog layout to typed fields: two buttons, seven day
 * check boxes, a title, a divider view and three linear layouts. The inflate methods build the
 * view tree and pass its root to bind. A root inflated elsewhere can also be handed to bind
 * directly. bind looks up each required ID beneath the root in a fixed order and throws as soon as
 * one is missing, so a returned binding has every field set. getRoot returns the layout's top
 * LinearLayout for the host to display.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class FragmentDaySelectDialogBinding implements ViewBinding {
  /**
   * Same object as clContainer, because bind assigns both from the root view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbFri;

  @NonNull
  public final CheckBox cbMon;

  @NonNull
  public final CheckBox cbSat;

  @NonNull
  public final CheckBox cbSun;

  @NonNull
  public final CheckBox cbThu;

  @NonNull
  public final CheckBox cbTue;

  @NonNull
  public final CheckBox cbWed;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so clContainer and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final LinearLayout llChooseContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout wheelContainer;

  private FragmentDaySelectDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull CheckBox cbFri, @NonNull CheckBox cbMon,
      @NonNull CheckBox cbSat, @NonNull CheckBox cbSun, @NonNull CheckBox cbThu,
      @NonNull CheckBox cbTue, @NonNull CheckBox cbWed, @NonNull LinearLayout clContainer,
      @NonNull LinearLayout llChooseContainer, @NonNull TextView tvTitle, @NonNull View viewLine,
      @NonNull LinearLayout wheelContainer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cbFri = cbFri;
    this.cbMon = cbMon;
    this.cbSat = cbSat;
    this.cbSun = cbSun;
    this.cbThu = cbThu;
    this.cbTue = cbTue;
    this.cbWed = cbWed;
    this.clContainer = clContainer;
    this.llChooseContainer = llChooseContainer;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.wheelContainer = wheelContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDaySelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the root are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDaySelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater would return the parent
    // instead of the layout's root. The root is added by hand below, so bind always receives the
    // layout's own top view. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_day_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDaySelectDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view in check
    // order. For example, if both cb_mon and tv_title are absent, the block stops at cb_mon and
    // the message names cb_mon.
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

      id = R.id.cb_fri;
      CheckBox cbFri = ViewBindings.findChildViewById(rootView, id);
      if (cbFri == null) {
        break missingId;
      }

      id = R.id.cb_mon;
      CheckBox cbMon = ViewBindings.findChildViewById(rootView, id);
      if (cbMon == null) {
        break missingId;
      }

      id = R.id.cb_sat;
      CheckBox cbSat = ViewBindings.findChildViewById(rootView, id);
      if (cbSat == null) {
        break missingId;
      }

      id = R.id.cb_sun;
      CheckBox cbSun = ViewBindings.findChildViewById(rootView, id);
      if (cbSun == null) {
        break missingId;
      }

      id = R.id.cb_thu;
      CheckBox cbThu = ViewBindings.findChildViewById(rootView, id);
      if (cbThu == null) {
        break missingId;
      }

      id = R.id.cb_tue;
      CheckBox cbTue = ViewBindings.findChildViewById(rootView, id);
      if (cbTue == null) {
        break missingId;
      }

      id = R.id.cb_wed;
      CheckBox cbWed = ViewBindings.findChildViewById(rootView, id);
      if (cbWed == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout fails here with
      // a ClassCastException, before the remaining lookups run.
      LinearLayout clContainer = (LinearLayout) rootView;

      id = R.id.ll_choose_container;
      LinearLayout llChooseContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChooseContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.wheel_container;
      LinearLayout wheelContainer = ViewBindings.findChildViewById(rootView, id);
      if (wheelContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new FragmentDaySelectDialogBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          cbFri, cbMon, cbSat, cbSun, cbThu, cbTue, cbWed, clContainer, llChooseContainer, tvTitle,
          viewLine, wheelContainer);
    }
    // Turns the numeric ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
