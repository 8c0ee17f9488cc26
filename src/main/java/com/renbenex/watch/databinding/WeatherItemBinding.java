/*
 * Binds a weather row made of three Spinners, for weather, high temperature and low temperature,
 * under a LinearLayout root. The inflate methods delegate to bind. bind checks the spinners in the
 * order high, low, weather and throws NullPointerException naming the first absent ID. The
 * weatherItem field is the root view itself, so it needs no lookup.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

/**
 * A view binding for R.layout.weather_item
 */
@SuppressWarnings("unused")
public final class WeatherItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spinnerHighTemperature;

  @NonNull
  public final Spinner spinnerLowTemperature;

  @NonNull
  public final Spinner spinnerWeather;

  /**
   * Refers to the same LinearLayout object as rootView rather than a separate child; bind assigns
   * it without any lookup.
   */
  @NonNull
  public final LinearLayout weatherItem;

  private WeatherItemBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner spinnerHighTemperature, @NonNull Spinner spinnerLowTemperature,
      @NonNull Spinner spinnerWeather, @NonNull LinearLayout weatherItem) {
    this.rootView = rootView;
    this.spinnerHighTemperature = spinnerHighTemperature;
    this.spinnerLowTemperature = spinnerLowTemperature;
    this.spinnerWeather = spinnerWeather;
    this.weatherItem = weatherItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind is handed the row's own root view, which weatherItem is
    // also set to.
    View root = inflater.inflate(R.layout.weather_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The high-temperature spinner is checked first, so when several spinners are missing it is
      // the one the error reports.
      id = R.id.spinner_high_temperature;
      Spinner spinnerHighTemperature = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHighTemperature == null) {
        break missingId;
      }

      id = R.id.spinner_low_temperature;
      Spinner spinnerLowTemperature = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLowTemperature == null) {
        break missingId;
      }

      id = R.id.spinner_weather;
      Spinner spinnerWeather = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWeather == null) {
        break missingId;
      }

      // No null check is needed because this is rootView itself; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout weatherItem = (LinearLayout) rootView;

      return new WeatherItemBinding((LinearLayout) rootView, spinnerHighTemperature,
          spinnerLowTemperature, spinnerWeather, weatherItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
