/*
 * Binds R.layout.activity_key_flag_list to typed fields. Its root is a LinearLayout holding a
 * ListView and two text views. inflate builds the tree, and bind looks the three views up in order
 * and wraps them with the root. The list is found by the framework id android.R.id.list and the
 * texts by app ids. A missing view ends the lookups, and its resource name is thrown in a
 * NullPointerException.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ActivityKeyFlagListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the framework id android.R.id.list, so the layout must declare the list with that
   * id.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final TextView tvCustom1;

  @NonNull
  public final TextView tvCustom2;

  private ActivityKeyFlagListBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @NonNull TextView tvCustom1, @NonNull TextView tvCustom2) {
    this.rootView = rootView;
    this.list = list;
    this.tvCustom1 = tvCustom1;
    this.tvCustom2 = tvCustom2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed to LinearLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityKeyFlagListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no container resolves the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyFlagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching here, the inflater returns this layout's root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_key_flag_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyFlagListBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in "id" and breaks out to the error below.
    int id;
    missingId: {
      // Uses android.R.id, not the app's R.id; an app id that happened to be named list would not
      // match.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_custom1;
      TextView tvCustom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom1 == null) {
        break missingId;
      }

      id = R.id.tv_custom2;
      TextView tvCustom2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom2 == null) {
        break missingId;
      }

      // Cast to LinearLayout; a different root class throws ClassCastException.
      return new ActivityKeyFlagListBinding((LinearLayout) rootView, list, tvCustom1, tvCustom2);
    }
    // The framework id is reported as "android:id/list", while app ids read like
    // "com.renbenex.watch:id/tv_custom1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
