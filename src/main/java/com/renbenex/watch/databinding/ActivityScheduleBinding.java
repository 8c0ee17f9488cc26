/*
 * Gives typed access to the views of the schedule list layout: an add button, a swipe-enabled
 * recycler list, a tips label, a background image, a divider and an included header. Both inflate
 * overloads route into bind, which looks up six ids under the root in a fixed order. The first
 * missing id stops the lookups and throws a NullPointerException naming it. When all are found,
 * bind casts the root to ConstraintLayout and builds the binding.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivBg;

  /**
   * A list type from an external library. The lookup needs a view of exactly this class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerviewSchedule;

  @NonNull
  public final TextView tvScheduleTips;

  @NonNull
  public final View viewLine;

  /**
   * Private so that only bind creates instances, and bind calls it only after all six lookups are
   * non-null.
   */
  private ActivityScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdd,
      @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivBg,
      @NonNull SwipeRecyclerView swipeRecyclerviewSchedule, @NonNull TextView tvScheduleTips,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.includeHeader = includeHeader;
    this.ivBg = ivBg;
    this.swipeRecyclerviewSchedule = swipeRecyclerviewSchedule;
    this.tvScheduleTips = tvScheduleTips;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching, so the root stays detached.
   */
  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by addView below; attachToParent
    // set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the lookup in progress, so after a break it names the first absent view. With
    // view_line and iv_bg both absent, iv_bg is reported because it is checked first.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.include_header;
      // Found as a plain View before it is wrapped, so a missing include is reported under its own
      // id.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.swipe_recyclerview_schedule;
      SwipeRecyclerView swipeRecyclerviewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (swipeRecyclerviewSchedule == null) {
        break missingId;
      }

      id = R.id.tv_schedule_tips;
      TextView tvScheduleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTips == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all six lookups passed. The root is cast only here, so a
      // non-ConstraintLayout root fails after the lookups.
      return new ActivityScheduleBinding((ConstraintLayout) rootView, btnAdd, binding_includeHeader,
          ivBg, swipeRecyclerviewSchedule, tvScheduleTips, viewLine);
    }
    // getResourceName gives the full name, such as com.renbenex.watch:id/btn_add, which goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
