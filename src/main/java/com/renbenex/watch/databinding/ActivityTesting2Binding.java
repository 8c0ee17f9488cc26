/*
 * Wraps the activity_testing2 layout, whose root is a LinearLayout, in a binding with six Button
 * fields. inflate creates the layout and delegates to bind. bind finds test1 to test6 in order and
 * builds the binding only when all six exist. Otherwise it throws a NullPointerException naming
 * the first id not found.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ActivityTesting2Binding implements ViewBinding {
  /**
   * Typed as LinearLayout here, so getRoot and the cast in bind both expect a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button test1;

  @NonNull
  public final Button test2;

  @NonNull
  public final Button test3;

  @NonNull
  public final Button test4;

  @NonNull
  public final Button test5;

  @NonNull
  public final Button test6;

  /**
   * Private; only bind constructs this, with all six buttons already found.
   */
  private ActivityTesting2Binding(@NonNull LinearLayout rootView, @NonNull Button test1,
      @NonNull Button test2, @NonNull Button test3, @NonNull Button test4, @NonNull Button test5,
      @NonNull Button test6) {
    this.rootView = rootView;
    this.test1 = test1;
    this.test2 = test2;
    this.test3 = test3;
    this.test4 = test4;
    this.test5 = test5;
    this.test6 = test6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTesting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTesting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own LinearLayout root is returned, not the parent.
    View root = inflater.inflate(R.layout.activity_testing2, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTesting2Binding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, reported below.
    int id;
    missingId: {
      // Buttons are checked from test1 to test6; if test3 and test5 are both missing, id is
      // R.id.test3 when the block is left, and only test3 is reported.
      id = R.id.test1;
      Button test1 = ViewBindings.findChildViewById(rootView, id);
      if (test1 == null) {
        break missingId;
      }

      id = R.id.test2;
      Button test2 = ViewBindings.findChildViewById(rootView, id);
      if (test2 == null) {
        break missingId;
      }

      id = R.id.test3;
      Button test3 = ViewBindings.findChildViewById(rootView, id);
      if (test3 == null) {
        break missingId;
      }

      id = R.id.test4;
      Button test4 = ViewBindings.findChildViewById(rootView, id);
      if (test4 == null) {
        break missingId;
      }

      id = R.id.test5;
      Button test5 = ViewBindings.findChildViewById(rootView, id);
      if (test5 == null) {
        break missingId;
      }

      id = R.id.test6;
      Button test6 = ViewBindings.findChildViewById(rootView, id);
      if (test6 == null) {
        break missingId;
      }

      // All six buttons exist; the cast fails if the layout's root is not a LinearLayout.
      return new ActivityTesting2Binding((LinearLayout) rootView, test1, test2, test3, test4, test5,
          test6);
    }
    // The id where the search stopped is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
