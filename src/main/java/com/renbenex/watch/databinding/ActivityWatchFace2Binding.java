/*
 * Binds the activity_watch_face2 layout, whose root is a LinearLayout, to eleven typed child-view
 * fields. The inflate overloads load the layout and delegate to bind. bind resolves each child by
 * id in a fixed order and only then calls the private constructor, so every field of a returned
 * instance points at a real view. The first id that cannot be found stops the lookups and is
 * turned into the exception message.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ActivityWatchFace2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSync;

  @NonNull
  public final CheckBox cbDigital;

  @NonNull
  public final RelativeLayout controlViewCa;

  @NonNull
  public final RelativeLayout controlViewDis;

  @NonNull
  public final RelativeLayout controlViewHr;

  @NonNull
  public final RelativeLayout controlViewStep;

  @NonNull
  public final ImageView customizeDialBg;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout timeDigitalView;

  @NonNull
  public final ImageView timePointView;

  @NonNull
  public final ImageView timeScaleView;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private ActivityWatchFace2Binding(@NonNull LinearLayout rootView, @NonNull Button btnSync,
      @NonNull CheckBox cbDigital, @NonNull RelativeLayout controlViewCa,
      @NonNull RelativeLayout controlViewDis, @NonNull RelativeLayout controlViewHr,
      @NonNull RelativeLayout controlViewStep, @NonNull ImageView customizeDialBg,
      @NonNull ImageView iv, @NonNull LinearLayout timeDigitalView,
      @NonNull ImageView timePointView, @NonNull ImageView timeScaleView) {
    this.rootView = rootView;
    this.btnSync = btnSync;
    this.cbDigital = cbDigital;
    this.controlViewCa = controlViewCa;
    this.controlViewDis = controlViewDis;
    this.controlViewHr = controlViewHr;
    this.controlViewStep = controlViewStep;
    this.customizeDialBg = customizeDialBg;
    this.iv = iv;
    this.timeDigitalView = timeDigitalView;
    this.timePointView = timePointView;
    this.timeScaleView = timeScaleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchFace2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchFace2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root. Attaching is done
    // separately below and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_watch_face2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchFace2Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, and if several views are absent only the first is
      // reported. For example, with both cb_digital and iv missing, the message names cb_digital.
      id = R.id.btn_sync;
      // findChildViewById searches rootView's descendants, so a match can sit at any depth, not
      // only among direct children.
      Button btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.cb_digital;
      CheckBox cbDigital = ViewBindings.findChildViewById(rootView, id);
      if (cbDigital == null) {
        break missingId;
      }

      id = R.id.controlViewCa;
      RelativeLayout controlViewCa = ViewBindings.findChildViewById(rootView, id);
      if (controlViewCa == null) {
        break missingId;
      }

      id = R.id.controlViewDis;
      RelativeLayout controlViewDis = ViewBindings.findChildViewById(rootView, id);
      if (controlViewDis == null) {
        break missingId;
      }

      id = R.id.controlViewHr;
      RelativeLayout controlViewHr = ViewBindings.findChildViewById(rootView, id);
      if (controlViewHr == null) {
        break missingId;
      }

      id = R.id.controlViewStep;
      RelativeLayout controlViewStep = ViewBindings.findChildViewById(rootView, id);
      if (controlViewStep == null) {
        break missingId;
      }

      id = R.id.customizeDialBg;
      ImageView customizeDialBg = ViewBindings.findChildViewById(rootView, id);
      if (customizeDialBg == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.timeDigitalView;
      LinearLayout timeDigitalView = ViewBindings.findChildViewById(rootView, id);
      if (timeDigitalView == null) {
        break missingId;
      }

      id = R.id.timePointView;
      ImageView timePointView = ViewBindings.findChildViewById(rootView, id);
      if (timePointView == null) {
        break missingId;
      }

      id = R.id.timeScaleView;
      ImageView timeScaleView = ViewBindings.findChildViewById(rootView, id);
      if (timeScaleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type would fail here with
      // ClassCastException after all lookups succeed.
      return new ActivityWatchFace2Binding((LinearLayout) rootView, btnSync, cbDigital,
          controlViewCa, controlViewDis, controlViewHr, controlViewStep, customizeDialBg, iv,
          timeDigitalView, timePointView, timeScaleView);
    }
    // id still holds the last value assigned before the break, which belongs to the missing view.
    // getResourceName renders it as a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
