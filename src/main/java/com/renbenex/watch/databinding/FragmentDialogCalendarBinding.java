/*
 * Binds the fragment_dialog_calendar layout, a RelativeLayout root holding one
 * MaterialCalendarView, to typed fields. inflate creates the view tree and passes its root to
 * bind, which looks the calendar up by ID and throws a NullPointerException naming that ID if it
 * is absent.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentDialogCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  private FragmentDialogCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCalendarView calendarView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind gets the layout root rather than the parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here; a root of any other type throws
      // ClassCastException.
      return new FragmentDialogCalendarBinding((RelativeLayout) rootView, calendarView);
    }
    // Reached only through the break above, with id still holding R.id.calendarView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
