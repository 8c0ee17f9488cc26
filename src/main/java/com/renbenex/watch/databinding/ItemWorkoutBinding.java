/*
 * Holds typed references into the item_workout layout: a ConstraintLayout root, two ImageViews
 * (arrow and icon) and two TextViews (date and sport name). Instances come only from bind, which
 * both inflate overloads call after inflating. bind checks the four ids in a fixed order, and the
 * first absent one ends the search with an exception, so every field of a returned instance is
 * non-null.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ItemWorkoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWorkoutArrow;

  @NonNull
  public final ImageView ivWorkoutIcon;

  @NonNull
  public final TextView tvWorkoutDate;

  @NonNull
  public final TextView tvWorkoutSportName;

  private ItemWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWorkoutArrow, @NonNull ImageView ivWorkoutIcon,
      @NonNull TextView tvWorkoutDate, @NonNull TextView tvWorkoutSportName) {
    this.rootView = rootView;
    this.ivWorkoutArrow = ivWorkoutArrow;
    this.ivWorkoutIcon = ivWorkoutIcon;
    this.tvWorkoutDate = tvWorkoutDate;
    this.tvWorkoutSportName = tvWorkoutSportName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params; attaching
    // is left to the flag below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order of checks: arrow, icon, date, sport name. Changing the order changes which id is
    // reported when several are missing.
    missingId: {
      id = R.id.iv_workout_arrow;
      ImageView ivWorkoutArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkoutArrow == null) {
        break missingId;
      }

      id = R.id.iv_workout_icon;
      ImageView ivWorkoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkoutIcon == null) {
        break missingId;
      }

      id = R.id.tv_workout_date;
      TextView tvWorkoutDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutDate == null) {
        break missingId;
      }

      id = R.id.tv_workout_sport_name;
      TextView tvWorkoutSportName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutSportName == null) {
        break missingId;
      }

      // Cast last: a root that is not a ConstraintLayout throws ClassCastException only after all
      // four lookups succeed.
      return new ItemWorkoutBinding((ConstraintLayout) rootView, ivWorkoutArrow, ivWorkoutIcon,
          tvWorkoutDate, tvWorkoutSportName);
    }
    // For example, a layout missing tv_workout_date and tv_workout_sport_name reports only
    // id/tv_workout_date, since the search breaks there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
