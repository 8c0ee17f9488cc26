/*
 * Wraps the item_world_time layout, exposing a CheckBox, country and date-time TextViews, and the
 * root ConstraintLayout, both as rootView and as clContainer. Both inflate overloads pass the
 * inflated root to bind. bind resolves the checkbox, casts the root, then resolves the two text
 * views, and throws on the first missing id.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ItemWorldTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbWorldTime;

  /**
   * Refers to the same view as rootView; it comes from casting the root in bind, not from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvDateTime;

  private ItemWorldTimeBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbWorldTime,
      @NonNull ConstraintLayout clContainer, @NonNull TextView tvCountryName,
      @NonNull TextView tvDateTime) {
    this.rootView = rootView;
    this.cbWorldTime = cbWorldTime;
    this.clContainer = clContainer;
    this.tvCountryName = tvCountryName;
    this.tvDateTime = tvDateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorldTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorldTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root layout params; attachment happens below when
    // requested, and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_world_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorldTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cb_world_time;
      CheckBox cbWorldTime = ViewBindings.findChildViewById(rootView, id);
      if (cbWorldTime == null) {
        break missingId;
      }

      // Runs after the checkbox lookup, so with cb_world_time absent the missing-view exception
      // wins over a ClassCastException from a wrong root type.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      return new ItemWorldTimeBinding((ConstraintLayout) rootView, cbWorldTime, clContainer,
          tvCountryName, tvDateTime);
    }
    // For a root lacking tv_country_name, the message ends in id/tv_country_name, and tv_date_time
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
