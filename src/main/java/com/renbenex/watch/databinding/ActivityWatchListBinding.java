/*
 * Binds the activity_watch_list layout to typed fields. Both inflate overloads read the layout and
 * pass its root to bind. bind finds fourteen Button children by id and stores them, with the root
 * LinearLayout, in a new instance whose fields are final. Because every path ends in bind, its
 * checks cover every instance. A layout lacking any of the fourteen buttons is rejected with a
 * NullPointerException that names the first missing id, instead of producing an object with null
 * fields.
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

public final class ActivityWatchListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button watchBsmart;

  @NonNull
  public final Button watchCsmart;

  @NonNull
  public final Button watchM01;

  @NonNull
  public final Button watchM01Crystal;

  @NonNull
  public final Button watchM02;

  @NonNull
  public final Button watchM02Renew;

  @NonNull
  public final Button watchM03;

  @NonNull
  public final Button watchS01;

  @NonNull
  public final Button watchS02;

  @NonNull
  public final Button watchS03;

  @NonNull
  public final Button watchS03Pro;

  @NonNull
  public final Button watchS03Renew;

  @NonNull
  public final Button watchS04;

  @NonNull
  public final Button watchS05;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private ActivityWatchListBinding(@NonNull LinearLayout rootView, @NonNull Button watchBsmart,
      @NonNull Button watchCsmart, @NonNull Button watchM01, @NonNull Button watchM01Crystal,
      @NonNull Button watchM02, @NonNull Button watchM02Renew, @NonNull Button watchM03,
      @NonNull Button watchS01, @NonNull Button watchS02, @NonNull Button watchS03,
      @NonNull Button watchS03Pro, @NonNull Button watchS03Renew, @NonNull Button watchS04,
      @NonNull Button watchS05) {
    this.rootView = rootView;
    this.watchBsmart = watchBsmart;
    this.watchCsmart = watchCsmart;
    this.watchM01 = watchM01;
    this.watchM01Crystal = watchM01Crystal;
    this.watchM02 = watchM02;
    this.watchM02Renew = watchM02Renew;
    this.watchM03 = watchM03;
    this.watchS01 = watchS01;
    this.watchS02 = watchS02;
    this.watchS03 = watchS03;
    this.watchS03Pro = watchS03Pro;
    this.watchS03Renew = watchS03Renew;
    this.watchS04 = watchS04;
    this.watchS05 = watchS05;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout's own root and never
    // the parent. Attaching is done separately below. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_watch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in field order, and id is reassigned before each one, so after a break it holds
    // the id of the first view not found. For example, if watch_m02 and watch_s05 are both absent,
    // the block exits at watch_m02 and only that name is reported.
    missingId: {
      id = R.id.watch_bsmart;
      // findChildViewById searches below the root. A view found under this id that is not a Button
      // fails the assignment with a ClassCastException rather than taking the missing-id path.
      Button watchBsmart = ViewBindings.findChildViewById(rootView, id);
      if (watchBsmart == null) {
        break missingId;
      }

      id = R.id.watch_csmart;
      Button watchCsmart = ViewBindings.findChildViewById(rootView, id);
      if (watchCsmart == null) {
        break missingId;
      }

      id = R.id.watch_m01;
      Button watchM01 = ViewBindings.findChildViewById(rootView, id);
      if (watchM01 == null) {
        break missingId;
      }

      id = R.id.watch_m01_crystal;
      Button watchM01Crystal = ViewBindings.findChildViewById(rootView, id);
      if (watchM01Crystal == null) {
        break missingId;
      }

      id = R.id.watch_m02;
      Button watchM02 = ViewBindings.findChildViewById(rootView, id);
      if (watchM02 == null) {
        break missingId;
      }

      id = R.id.watch_m02_renew;
      Button watchM02Renew = ViewBindings.findChildViewById(rootView, id);
      if (watchM02Renew == null) {
        break missingId;
      }

      id = R.id.watch_m03;
      Button watchM03 = ViewBindings.findChildViewById(rootView, id);
      if (watchM03 == null) {
        break missingId;
      }

      id = R.id.watch_s01;
      Button watchS01 = ViewBindings.findChildViewById(rootView, id);
      if (watchS01 == null) {
        break missingId;
      }

      id = R.id.watch_s02;
      Button watchS02 = ViewBindings.findChildViewById(rootView, id);
      if (watchS02 == null) {
        break missingId;
      }

      id = R.id.watch_s03;
      Button watchS03 = ViewBindings.findChildViewById(rootView, id);
      if (watchS03 == null) {
        break missingId;
      }

      id = R.id.watch_s03_pro;
      Button watchS03Pro = ViewBindings.findChildViewById(rootView, id);
      if (watchS03Pro == null) {
        break missingId;
      }

      id = R.id.watch_s03_renew;
      Button watchS03Renew = ViewBindings.findChildViewById(rootView, id);
      if (watchS03Renew == null) {
        break missingId;
      }

      id = R.id.watch_s04;
      Button watchS04 = ViewBindings.findChildViewById(rootView, id);
      if (watchS04 == null) {
        break missingId;
      }

      id = R.id.watch_s05;
      Button watchS05 = ViewBindings.findChildViewById(rootView, id);
      if (watchS05 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout and throws a ClassCastException otherwise.
      return new ActivityWatchListBinding((LinearLayout) rootView, watchBsmart, watchCsmart,
          watchM01, watchM01Crystal, watchM02, watchM02Renew, watchM03, watchS01, watchS02, watchS03,
          watchS03Pro, watchS03Renew, watchS04, watchS05);
    }
    // Runs only after a break. getResourceName turns the numeric id held in id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
