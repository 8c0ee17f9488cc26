/*
 * Gives typed access to the views of the fragment_step layout, whose root is a ScrollView. These
 * are an ArcSeekBar, a BarChart, a ProgressBar and the image, layout and text views around them.
 * The two inflate methods build the view tree and pass it to bind. bind finds 17 required children
 * by ID and hands them, with the root, to the private constructor, so each public field is set
 * once and is non-null. If a child is missing, bind throws a NullPointerException naming the first
 * absent ID in lookup order, and no binding is returned.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.renbenex.watch.R;
import com.renbenex.watch.widget.ArcSeekBar;

public final class FragmentStepBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the given view to it. getRoot exposes it with that
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ArcSeekBar arcStepSeekbar;

  @NonNull
  public final BarChart barchartStep;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llDatetime;

  @NonNull
  public final LinearLayout llStepBottomContainer;

  @NonNull
  public final ProgressBar pbTargetProgress;

  @NonNull
  public final RelativeLayout rlDaySwitch;

  @NonNull
  public final RelativeLayout rlSeekbar;

  @NonNull
  public final RelativeLayout rlStepProgressContainer;

  @NonNull
  public final TextView tvCurrentStep;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvSelectedTime;

  @NonNull
  public final TextView tvStepCalories;

  @NonNull
  public final TextView tvStepDistance;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvTargetStep;

  /**
   * Only bind calls this, and it stores each argument as given. Seven TextView and three
   * RelativeLayout parameters sit next to each other, so reordered arguments in bind would still
   * compile but bind the wrong views.
   */
  private FragmentStepBinding(@NonNull ScrollView rootView, @NonNull ArcSeekBar arcStepSeekbar,
      @NonNull BarChart barchartStep, @NonNull ImageView ivLeftArrow,
      @NonNull ImageView ivRightArrow, @NonNull LinearLayout llDatetime,
      @NonNull LinearLayout llStepBottomContainer, @NonNull ProgressBar pbTargetProgress,
      @NonNull RelativeLayout rlDaySwitch, @NonNull RelativeLayout rlSeekbar,
      @NonNull RelativeLayout rlStepProgressContainer, @NonNull TextView tvCurrentStep,
      @NonNull TextView tvSelectedDate, @NonNull TextView tvSelectedTime,
      @NonNull TextView tvStepCalories, @NonNull TextView tvStepDistance,
      @NonNull TextView tvSteps, @NonNull TextView tvTargetStep) {
    this.rootView = rootView;
    this.arcStepSeekbar = arcStepSeekbar;
    this.barchartStep = barchartStep;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.llDatetime = llDatetime;
    this.llStepBottomContainer = llStepBottomContainer;
    this.pbTargetProgress = pbTargetProgress;
    this.rlDaySwitch = rlDaySwitch;
    this.rlSeekbar = rlSeekbar;
    this.rlStepProgressContainer = rlStepProgressContainer;
    this.tvCurrentStep = tvCurrentStep;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSelectedTime = tvSelectedTime;
    this.tvStepCalories = tvStepCalories;
    this.tvStepDistance = tvStepDistance;
    this.tvSteps = tvSteps;
    this.tvTargetStep = tvTargetStep;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent: the inflated root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value stays the ScrollView root. The attach below calls
    // addView on parent, which must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the constructor order, and each stores its ID in id first. Example: if
   * pb_target_progress is absent, the six lookups before it succeed, and the seventh breaks with
   * id set to R.id.pb_target_progress.
   */
  @NonNull
  public static FragmentStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.arc_step_seekbar;
      // The result is assigned straight to ArcSeekBar. If the view with this ID is of another
      // class, the implicit cast throws ClassCastException instead of the missing-view exception.
      ArcSeekBar arcStepSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (arcStepSeekbar == null) {
        break missingId;
      }

      id = R.id.barchart_step;
      BarChart barchartStep = ViewBindings.findChildViewById(rootView, id);
      if (barchartStep == null) {
        break missingId;
      }

      // These left and right arrow IDs, along with ll_datetime, rl_day_switch and the two
      // tv_selected IDs, are also looked up by FragmentSleepBinding. Each binding searches only
      // under its own root, so the shared names stay separate per layout.
      id = R.id.iv_left_arrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ll_datetime;
      LinearLayout llDatetime = ViewBindings.findChildViewById(rootView, id);
      if (llDatetime == null) {
        break missingId;
      }

      id = R.id.ll_step_bottom_container;
      LinearLayout llStepBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStepBottomContainer == null) {
        break missingId;
      }

      // Looked up as a ProgressBar, a different view from the ArcSeekBar found at the start.
      id = R.id.pb_target_progress;
      ProgressBar pbTargetProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbTargetProgress == null) {
        break missingId;
      }

      id = R.id.rl_day_switch;
      RelativeLayout rlDaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlDaySwitch == null) {
        break missingId;
      }

      id = R.id.rl_seekbar;
      RelativeLayout rlSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rlSeekbar == null) {
        break missingId;
      }

      id = R.id.rl_step_progress_container;
      RelativeLayout rlStepProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlStepProgressContainer == null) {
        break missingId;
      }

      id = R.id.tv_current_step;
      TextView tvCurrentStep = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStep == null) {
        break missingId;
      }

      id = R.id.tv_selected_date;
      TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.tv_selected_time;
      TextView tvSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTime == null) {
        break missingId;
      }

      id = R.id.tv_step_calories;
      TextView tvStepCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCalories == null) {
        break missingId;
      }

      id = R.id.tv_step_distance;
      TextView tvStepDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDistance == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tv_target_step;
      TextView tvTargetStep = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetStep == null) {
        break missingId;
      }

      // Reached only when all 17 lookups returned non-null. A root that is not a ScrollView fails
      // here with ClassCastException.
      return new FragmentStepBinding((ScrollView) rootView, arcStepSeekbar, barchartStep,
          ivLeftArrow, ivRightArrow, llDatetime, llStepBottomContainer, pbTargetProgress,
          rlDaySwitch, rlSeekbar, rlStepProgressContainer, tvCurrentStep, tvSelectedDate,
          tvSelectedTime, tvStepCalories, tvStepDistance, tvSteps, tvTargetStep);
    }
    // Only reached through a break. An example message is "Missing required view with ID:
    // com.renbenex.watch:id/tv_steps".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
