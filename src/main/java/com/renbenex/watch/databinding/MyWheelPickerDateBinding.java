/*
 * Wraps an inflated date-picker layout and exposes its six child views, a label and a
 * NumberWheelView each for day, month and year, as typed final fields. Callers either use one of
 * the two inflate methods, which both end in bind, or pass an already inflated view straight to
 * bind. bind looks each child up by ID in a fixed order and either builds the binding or throws
 * NullPointerException naming the first ID it could not find. A binding that exists therefore
 * always holds all six views.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.renbenex.watch.R;

/**
 * A view binding for R.layout.my_wheel_picker_date
 */
@SuppressWarnings("unused")
public final class MyWheelPickerDateBinding implements ViewBinding {
  /**
   * The inflated root; bind casts it to LinearLayout, so a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once in the constructor, and only to a view that bind has
   * already checked for null.
   */
  @NonNull
  public final TextView wheelPickerDateDayLabel;

  @NonNull
  public final NumberWheelView wheelPickerDateDayWheel;

  @NonNull
  public final TextView wheelPickerDateMonthLabel;

  @NonNull
  public final NumberWheelView wheelPickerDateMonthWheel;

  @NonNull
  public final TextView wheelPickerDateYearLabel;

  @NonNull
  public final NumberWheelView wheelPickerDateYearWheel;

  /**
   * Private, so bind is the only way to build a binding and every argument has passed its null
   * check first.
   */
  private MyWheelPickerDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView wheelPickerDateDayLabel, @NonNull NumberWheelView wheelPickerDateDayWheel,
      @NonNull TextView wheelPickerDateMonthLabel,
      @NonNull NumberWheelView wheelPickerDateMonthWheel,
      @NonNull TextView wheelPickerDateYearLabel,
      @NonNull NumberWheelView wheelPickerDateYearWheel) {
    this.rootView = rootView;
    this.wheelPickerDateDayLabel = wheelPickerDateDayLabel;
    this.wheelPickerDateDayWheel = wheelPickerDateDayWheel;
    this.wheelPickerDateMonthLabel = wheelPickerDateMonthLabel;
    this.wheelPickerDateMonthWheel = wheelPickerDateMonthWheel;
    this.wheelPickerDateYearLabel = wheelPickerDateYearLabel;
    this.wheelPickerDateYearWheel = wheelPickerDateYearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWheelPickerDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so nothing resolves the root's layout parameters against
    // a container and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWheelPickerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the returned root is the
    // layout's own view rather than the parent, while the parent still supplies layout parameters;
    // with attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.my_wheel_picker_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWheelPickerDateBinding bind(@NonNull View rootView) {
    // Keeps the ID most recently looked up, so after a break the error names exactly the view that
    // was missing.
    int id;
    // Any missing view breaks out of this labeled block and skips construction, landing on the
    // throw below.
    missingId: {
      id = R.id.wheel_picker_date_day_label;
      // A null result means no matching child was found, which stops the lookup at this first
      // failure.
      TextView wheelPickerDateDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerDateDayLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date_day_wheel;
      NumberWheelView wheelPickerDateDayWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerDateDayWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date_month_label;
      TextView wheelPickerDateMonthLabel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerDateMonthLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date_month_wheel;
      NumberWheelView wheelPickerDateMonthWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerDateMonthWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date_year_label;
      TextView wheelPickerDateYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerDateYearLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date_year_wheel;
      NumberWheelView wheelPickerDateYearWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerDateYearWheel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, which matches the type of the
      // rootView field.
      return new MyWheelPickerDateBinding((LinearLayout) rootView, wheelPickerDateDayLabel,
          wheelPickerDateDayWheel, wheelPickerDateMonthLabel, wheelPickerDateMonthWheel,
          wheelPickerDateYearLabel, wheelPickerDateYearWheel);
    }
    // Gives the full resource name rather than the number, e.g.
    // "com.renbenex.watch:id/wheel_picker_date_month_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
