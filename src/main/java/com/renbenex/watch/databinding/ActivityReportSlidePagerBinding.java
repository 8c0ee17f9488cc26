/*
 * Gives typed access to the views of the report slide pager layout, so callers avoid repeated id
 * lookups and casts. Both inflate overloads end in bind, and a caller holding an already inflated
 * tree can call bind directly. bind first takes the root as the container, then looks up each
 * required id under it in a fixed order and wraps the included header in its own binding. It
 * builds the instance only when every lookup succeeds; otherwise the first missing id aborts with
 * a NullPointerException naming that id.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renbenex.watch.R;

public final class ActivityReportSlidePagerBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as clContainer, because bind passes the one root
   * view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind takes the root view itself as the container.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Holds the nested binding built from the included header view, not the raw view, so its
   * children are reached through it.
   */
  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llDayPeriod;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final View viewDayBottomLine;

  @NonNull
  public final View viewMonthBottomLine;

  @NonNull
  public final View viewWeekBottomLine;

  @NonNull
  public final ViewPager2 vpReportContainer;

  /**
   * Private so that only bind creates instances, and bind calls it only after every lookup has
   * returned non-null; that is what makes the NonNull fields hold.
   */
  private ActivityReportSlidePagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull IncludeHeaderBinding includeHeader,
      @NonNull LinearLayout llDay, @NonNull LinearLayout llDayPeriod, @NonNull LinearLayout llMonth,
      @NonNull LinearLayout llWeek, @NonNull TextView tvDay, @NonNull TextView tvMonth,
      @NonNull TextView tvWeek, @NonNull View viewDayBottomLine,
      @NonNull View viewMonthBottomLine, @NonNull View viewWeekBottomLine,
      @NonNull ViewPager2 vpReportContainer) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.includeHeader = includeHeader;
    this.llDay = llDay;
    this.llDayPeriod = llDayPeriod;
    this.llMonth = llMonth;
    this.llWeek = llWeek;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
    this.viewDayBottomLine = viewDayBottomLine;
    this.viewMonthBottomLine = viewMonthBottomLine;
    this.viewWeekBottomLine = viewWeekBottomLine;
    this.vpReportContainer = vpReportContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching, so the returned root is detached until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityReportSlidePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportSlidePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent serves only for the root's layout
    // params. Attaching is done by addView below, so attachToParent set to true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.activity_report_slide_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast at the start of the block throws
   * ClassCastException before any lookup runs.
   */
  @NonNull
  public static ActivityReportSlidePagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id being tried, so after a break it names the first view that was not
    // found.
    missingId: {
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Found as a plain View before its own binding is made, so a missing include is reported as
      // include_header rather than failing inside the nested bind.
      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

      // Checks run in declaration order and stop at the first miss; with both ll_day and tv_week
      // absent, only ll_day is reported.
      id = R.id.ll_day;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.ll_day_period;
      LinearLayout llDayPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llDayPeriod == null) {
        break missingId;
      }

      id = R.id.ll_month;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.view_day_bottom_line;
      View viewDayBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDayBottomLine == null) {
        break missingId;
      }

      id = R.id.view_month_bottom_line;
      View viewMonthBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMonthBottomLine == null) {
        break missingId;
      }

      id = R.id.view_week_bottom_line;
      View viewWeekBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewWeekBottomLine == null) {
        break missingId;
      }

      id = R.id.vp_report_container;
      ViewPager2 vpReportContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpReportContainer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityReportSlidePagerBinding((ConstraintLayout) rootView, clContainer,
          binding_includeHeader, llDay, llDayPeriod, llMonth, llWeek, tvDay, tvMonth, tvWeek,
          viewDayBottomLine, viewMonthBottomLine, viewWeekBottomLine, vpReportContainer);
    }
    // getResourceName turns the numeric id into its full resource name, for example
    // com.renbenex.watch:id/ll_day, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
