/*
 * Holds typed references to the views of the fragment_watch_face_custom layout: a LinearLayout
 * root with one Button, one ImageView, ten LinearLayouts and ten RadioButtons. Both inflate
 * methods build the view tree and pass its root to bind, which can also be called directly on a
 * view inflated elsewhere. bind looks up the 22 child ids in a fixed order and calls the private
 * constructor only when every one was found, so an instance never exists with a missing view.
 * After construction the object holds only final fields.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class FragmentWatchFaceCustomBinding implements ViewBinding {
  /**
   * Private and read through getRoot; bind casts its argument to LinearLayout before it is stored
   * here, so a root of another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStartSync;

  @NonNull
  public final ImageView ivCenterWatchFace;

  /**
   * The ll and rb fields come in pairs sharing a suffix (LeftDate, RightWeek, WatchFaceBlack and
   * so on); each view of a pair has its own id and its own lookup, so the layout must define both.
   */
  @NonNull
  public final LinearLayout llLeftDate;

  @NonNull
  public final LinearLayout llLeftHour;

  @NonNull
  public final LinearLayout llLeftSecond;

  @NonNull
  public final LinearLayout llLeftWeek;

  @NonNull
  public final LinearLayout llRightDate;

  @NonNull
  public final LinearLayout llRightHour;

  @NonNull
  public final LinearLayout llRightSecond;

  @NonNull
  public final LinearLayout llRightWeek;

  @NonNull
  public final LinearLayout llWatchFaceBlack;

  @NonNull
  public final LinearLayout llWatchFaceWhite;

  @NonNull
  public final RadioButton rbLeftDate;

  @NonNull
  public final RadioButton rbLeftHour;

  @NonNull
  public final RadioButton rbLeftSecond;

  @NonNull
  public final RadioButton rbLeftWeek;

  @NonNull
  public final RadioButton rbRightDate;

  @NonNull
  public final RadioButton rbRightHour;

  @NonNull
  public final RadioButton rbRightSecond;

  @NonNull
  public final RadioButton rbRightWeek;

  @NonNull
  public final RadioButton rbWatchFaceBlack;

  @NonNull
  public final RadioButton rbWatchFaceWhite;

  /**
   * Private, so instances come only from bind; it stores the views in the order bind passes them
   * and checks none of them again.
   */
  private FragmentWatchFaceCustomBinding(@NonNull LinearLayout rootView, @NonNull Button btnStartSync,
      @NonNull ImageView ivCenterWatchFace, @NonNull LinearLayout llLeftDate,
      @NonNull LinearLayout llLeftHour, @NonNull LinearLayout llLeftSecond,
      @NonNull LinearLayout llLeftWeek, @NonNull LinearLayout llRightDate,
      @NonNull LinearLayout llRightHour, @NonNull LinearLayout llRightSecond,
      @NonNull LinearLayout llRightWeek, @NonNull LinearLayout llWatchFaceBlack,
      @NonNull LinearLayout llWatchFaceWhite, @NonNull RadioButton rbLeftDate,
      @NonNull RadioButton rbLeftHour, @NonNull RadioButton rbLeftSecond,
      @NonNull RadioButton rbLeftWeek, @NonNull RadioButton rbRightDate,
      @NonNull RadioButton rbRightHour, @NonNull RadioButton rbRightSecond,
      @NonNull RadioButton rbRightWeek, @NonNull RadioButton rbWatchFaceBlack,
      @NonNull RadioButton rbWatchFaceWhite) {
    this.rootView = rootView;
    this.btnStartSync = btnStartSync;
    this.ivCenterWatchFace = ivCenterWatchFace;
    this.llLeftDate = llLeftDate;
    this.llLeftHour = llLeftHour;
    this.llLeftSecond = llLeftSecond;
    this.llLeftWeek = llLeftWeek;
    this.llRightDate = llRightDate;
    this.llRightHour = llRightHour;
    this.llRightSecond = llRightSecond;
    this.llRightWeek = llRightWeek;
    this.llWatchFaceBlack = llWatchFaceBlack;
    this.llWatchFaceWhite = llWatchFaceWhite;
    this.rbLeftDate = rbLeftDate;
    this.rbLeftHour = rbLeftHour;
    this.rbLeftSecond = rbLeftSecond;
    this.rbLeftWeek = rbLeftWeek;
    this.rbRightDate = rbRightDate;
    this.rbRightHour = rbRightHour;
    this.rbRightSecond = rbRightSecond;
    this.rbRightWeek = rbRightWeek;
    this.rbWatchFaceBlack = rbWatchFaceBlack;
    this.rbWatchFaceWhite = rbWatchFaceWhite;
  }

  /**
   * Returns the stored root itself, so adding it to a container places the same tree that every
   * field points into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchFaceCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build LayoutParams for the
    // root's layout_ attributes, so the caller must attach the root later with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchFaceCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent; a given
    // parent only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_watch_face_custom, parent, false);
    // Attaching is manual: passing true with a null parent throws NullPointerException at addView,
    // before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a layout missing a required id throws while its root already
    // sits in parent.
    return bind(root);
  }

  /**
   * Binds an inflated view. rootView must be a LinearLayout and hold every id below; the first
   * absent one fails with NullPointerException, e.g. "Missing required view with ID:
   * com.renbenex.watch:id/btn_start_sync".
   */
  @NonNull
  public static FragmentWatchFaceCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Each failed lookup breaks to the code after this labeled block, with id still holding the id
    // just tried; the success path returns from inside, so the lines after the block run only on
    // failure.
    missingId: {
      id = R.id.btn_start_sync;
      // The lookup's result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of taking the missing-id path.
      Button btnStartSync = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSync == null) {
        break missingId;
      }

      id = R.id.iv_center_watch_face;
      ImageView ivCenterWatchFace = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterWatchFace == null) {
        break missingId;
      }

      id = R.id.ll_left_date;
      LinearLayout llLeftDate = ViewBindings.findChildViewById(rootView, id);
      if (llLeftDate == null) {
        break missingId;
      }

      id = R.id.ll_left_hour;
      LinearLayout llLeftHour = ViewBindings.findChildViewById(rootView, id);
      if (llLeftHour == null) {
        break missingId;
      }

      id = R.id.ll_left_second;
      LinearLayout llLeftSecond = ViewBindings.findChildViewById(rootView, id);
      if (llLeftSecond == null) {
        break missingId;
      }

      id = R.id.ll_left_week;
      LinearLayout llLeftWeek = ViewBindings.findChildViewById(rootView, id);
      if (llLeftWeek == null) {
        break missingId;
      }

      id = R.id.ll_right_date;
      LinearLayout llRightDate = ViewBindings.findChildViewById(rootView, id);
      if (llRightDate == null) {
        break missingId;
      }

      id = R.id.ll_right_hour;
      LinearLayout llRightHour = ViewBindings.findChildViewById(rootView, id);
      if (llRightHour == null) {
        break missingId;
      }

      id = R.id.ll_right_second;
      LinearLayout llRightSecond = ViewBindings.findChildViewById(rootView, id);
      if (llRightSecond == null) {
        break missingId;
      }

      id = R.id.ll_right_week;
      LinearLayout llRightWeek = ViewBindings.findChildViewById(rootView, id);
      if (llRightWeek == null) {
        break missingId;
      }

      id = R.id.ll_watch_face_black;
      LinearLayout llWatchFaceBlack = ViewBindings.findChildViewById(rootView, id);
      if (llWatchFaceBlack == null) {
        break missingId;
      }

      id = R.id.ll_watch_face_white;
      LinearLayout llWatchFaceWhite = ViewBindings.findChildViewById(rootView, id);
      if (llWatchFaceWhite == null) {
        break missingId;
      }

      // Order only affects reporting: when several ids are absent, only the earliest in this
      // sequence is named, e.g. rb_left_date rather than rb_right_week.
      id = R.id.rb_left_date;
      RadioButton rbLeftDate = ViewBindings.findChildViewById(rootView, id);
      if (rbLeftDate == null) {
        break missingId;
      }

      id = R.id.rb_left_hour;
      RadioButton rbLeftHour = ViewBindings.findChildViewById(rootView, id);
      if (rbLeftHour == null) {
        break missingId;
      }

      id = R.id.rb_left_second;
      RadioButton rbLeftSecond = ViewBindings.findChildViewById(rootView, id);
      if (rbLeftSecond == null) {
        break missingId;
      }

      id = R.id.rb_left_week;
      RadioButton rbLeftWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbLeftWeek == null) {
        break missingId;
      }

      id = R.id.rb_right_date;
      RadioButton rbRightDate = ViewBindings.findChildViewById(rootView, id);
      if (rbRightDate == null) {
        break missingId;
      }

      id = R.id.rb_right_hour;
      RadioButton rbRightHour = ViewBindings.findChildViewById(rootView, id);
      if (rbRightHour == null) {
        break missingId;
      }

      id = R.id.rb_right_second;
      RadioButton rbRightSecond = ViewBindings.findChildViewById(rootView, id);
      if (rbRightSecond == null) {
        break missingId;
      }

      id = R.id.rb_right_week;
      RadioButton rbRightWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbRightWeek == null) {
        break missingId;
      }

      id = R.id.rb_watch_face_black;
      RadioButton rbWatchFaceBlack = ViewBindings.findChildViewById(rootView, id);
      if (rbWatchFaceBlack == null) {
        break missingId;
      }

      id = R.id.rb_watch_face_white;
      RadioButton rbWatchFaceWhite = ViewBindings.findChildViewById(rootView, id);
      if (rbWatchFaceWhite == null) {
        break missingId;
      }

      // Reached only after all 22 lookups returned a view; this cast is the only type check
      // applied to the root itself.
      return new FragmentWatchFaceCustomBinding((LinearLayout) rootView, btnStartSync,
          ivCenterWatchFace, llLeftDate, llLeftHour, llLeftSecond, llLeftWeek, llRightDate,
          llRightHour, llRightSecond, llRightWeek, llWatchFaceBlack, llWatchFaceWhite, rbLeftDate,
          rbLeftHour, rbLeftSecond, rbLeftWeek, rbRightDate, rbRightHour, rbRightSecond,
          rbRightWeek, rbWatchFaceBlack, rbWatchFaceWhite);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, which becomes
    // the tail of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
