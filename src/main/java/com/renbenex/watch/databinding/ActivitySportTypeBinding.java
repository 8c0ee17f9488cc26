/*
 * Wraps the sport-type layout, whose root ConstraintLayout is also exposed as clContainer, along
 * with an included header and a RecyclerView. inflate passes the root to bind. bind casts the root
 * first, then finds the header and the list by ID, and throws NullPointerException naming the
 * first absent one.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ActivitySportTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object getRoot returns; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final RecyclerView rvSportType;

  private ActivitySportTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull IncludeHeaderBinding includeHeader,
      @NonNull RecyclerView rvSportType) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.includeHeader = includeHeader;
    this.rvSportType = rvSportType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sport_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportTypeBinding bind(@NonNull View rootView) {
    // The root layout doubles as the container; on a miss, id holds the missing view's ID.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;
    // The cast above runs before any lookup, so unlike the other bindings, a root of the wrong
    // type fails with ClassCastException even when IDs are missing.
    int id;
    missingId: {
      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

      id = R.id.rv_sport_type;
      // Cast to RecyclerView at this assignment; a view with this ID of another type throws
      // ClassCastException.
      RecyclerView rvSportType = ViewBindings.findChildViewById(rootView, id);
      if (rvSportType == null) {
        break missingId;
      }

      // The first two arguments are the same view cast twice, so rootView and clContainer stay
      // identical.
      return new ActivitySportTypeBinding((ConstraintLayout) rootView, clContainer,
          binding_includeHeader, rvSportType);
    }
    // The message holds the full resource name, e.g. "com.renbenex.watch:id/rv_sport_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
