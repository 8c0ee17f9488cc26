/*
 * Binds the activity_world_time layout to a ConstraintLayout root with a sync button, a text
 * input, a background image, a RecyclerView and the shared header wrapped in IncludeHeaderBinding.
 * Both inflate overloads end in bind. bind looks each child up by id in field order and throws a
 * NullPointerException naming the first one absent. The binding only holds view references and
 * sets no adapter, listener or text on them.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ActivityWorldTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartSync;

  @NonNull
  public final EditText editQuery;

  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView recyclerviewWorldTime;

  private ActivityWorldTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartSync, @NonNull EditText editQuery,
      @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivBg,
      @NonNull RecyclerView recyclerviewWorldTime) {
    this.rootView = rootView;
    this.btnStartSync = btnStartSync;
    this.editQuery = editQuery;
    this.includeHeader = includeHeader;
    this.ivBg = ivBg;
    this.recyclerviewWorldTime = recyclerviewWorldTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorldTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorldTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_world_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorldTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in field order. If edit_query is missing, btn_start_sync has already been found,
    // edit_query's name is reported, and the header and later views are never looked up.
    missingId: {
      id = R.id.btn_start_sync;
      Button btnStartSync = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSync == null) {
        break missingId;
      }

      id = R.id.edit_query;
      EditText editQuery = ViewBindings.findChildViewById(rootView, id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Builds the header's own binding right after its view is found. Exceptions from
      // IncludeHeaderBinding.bind propagate unchanged.
      IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.recyclerview_world_time;
      // The RecyclerView is stored as found; no adapter or layout manager is set on it here.
      RecyclerView recyclerviewWorldTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewWorldTime == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityWorldTimeBinding((ConstraintLayout) rootView, btnStartSync, editQuery,
          binding_includeHeader, ivBg, recyclerviewWorldTime);
    }
    // Runs only after a break. getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
