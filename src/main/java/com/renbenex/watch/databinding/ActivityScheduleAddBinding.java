/*
 * Gives typed access to the views of the add schedule layout: text inputs, several rows with their
 * labels and arrows, divider lines and an included header. Both inflate overloads end in bind, and
 * a caller holding an already inflated tree can call bind directly. bind looks up nineteen ids
 * under the root in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that names it. Only after all of them are found does it cast the root to
 * ConstraintLayout and build the binding, so every public field of a returned instance is set.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ActivityScheduleAddBinding implements ViewBinding {
  /**
   * Not looked up by id. It is the inflated root, cast to ConstraintLayout only when the binding
   * is constructed, and is returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText editScheduleContent;

  @NonNull
  public final EditText editTitle;

  /**
   * Holds the nested binding built from the included header view, so header children are reached
   * through it rather than through this class.
   */
  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout rlRemind;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvScheduleContentLength;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Private so that only bind creates instances, and bind calls it only once every lookup is
   * non-null, which keeps the NonNull annotations true.
   */
  private ActivityScheduleAddBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdd,
      @NonNull EditText editScheduleContent, @NonNull EditText editTitle,
      @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3, @NonNull ImageView ivBg,
      @NonNull RelativeLayout rlRemind, @NonNull RelativeLayout rlTime,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvRemind,
      @NonNull TextView tvScheduleContentLength, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull View viewLine4) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.editScheduleContent = editScheduleContent;
    this.editTitle = editTitle;
    this.includeHeader = includeHeader;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivBg = ivBg;
    this.rlRemind = rlRemind;
    this.rlTime = rlTime;
    this.rlTitle = rlTitle;
    this.tvRemind = tvRemind;
    this.tvScheduleContentLength = tvScheduleContentLength;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching, so the returned root is detached until the caller
   * adds it.
   */
  @NonNull
  public static ActivityScheduleAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false in every case, so the parent only supplies layout params.
    // Attaching happens by addView below, which means attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_schedule_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike a binding whose root is also a named field, the ConstraintLayout cast here happens only
   * after all lookups pass. A wrong root type therefore surfaces as ClassCastException, and a
   * missing view as NullPointerException, whichever is met first.
   */
  @NonNull
  public static ActivityScheduleAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the id
    // that failed.
    missingId: {
      // Lookups follow declaration order; with edit_title and view_line4 both absent, only
      // edit_title is reported.
      id = R.id.btn_add;
      // findChildViewById is generic, so if a view with this id exists but is not a Button, the
      // assignment throws ClassCastException rather than yielding null.
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.edit_schedule_content;
      EditText editScheduleContent = ViewBindings.findChildViewById(rootView, id);
      if (editScheduleContent == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.include_header;
      // Found as a plain View first, so a missing include reports include_header instead of
      // failing inside the nested bind.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Binds the included header as its own binding. Any failure raised there escapes this method
      // unchanged.
      IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

      id = R.id.iv_arrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rl_remind;
      RelativeLayout rlRemind = ViewBindings.findChildViewById(rootView, id);
      if (rlRemind == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_schedule_content_length;
      TextView tvScheduleContentLength = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleContentLength == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root cast here is the only check of
      // its type.
      return new ActivityScheduleAddBinding((ConstraintLayout) rootView, btnAdd, editScheduleContent,
          editTitle, binding_includeHeader, ivArrow1, ivArrow2, ivArrow3, ivBg, rlRemind, rlTime,
          rlTitle, tvRemind, tvScheduleContentLength, tvTime, tvTitle, viewLine1, viewLine2,
          viewLine3, viewLine4);
    }
    // Turns the numeric id into its full resource name, for example
    // com.renbenex.watch:id/edit_title, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
