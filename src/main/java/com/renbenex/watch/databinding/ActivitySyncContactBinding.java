/*
 * Wraps the views of the activity_sync_contact layout in typed, final fields: a button, a text
 * field, an IndexFastScrollRecyclerView, a background image and a nested header binding. inflate
 * creates the layout and delegates to bind. bind looks up five ids in order and throws a
 * NullPointerException naming the first one that is absent. The root is cast to ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public final class ActivitySyncContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSync;

  @NonNull
  public final EditText editContactQuery;

  @NonNull
  public final IndexFastScrollRecyclerView fastScrollerRecycler;

  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivBg;

  /**
   * Private; every argument comes from a successful lookup in bind, so all public fields are
   * non-null once constructed.
   */
  private ActivitySyncContactBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSync,
      @NonNull EditText editContactQuery,
      @NonNull IndexFastScrollRecyclerView fastScrollerRecycler,
      @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivBg) {
    this.rootView = rootView;
    this.btnSync = btnSync;
    this.editContactQuery = editContactQuery;
    this.fastScrollerRecycler = fastScrollerRecycler;
    this.includeHeader = includeHeader;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; attaching, if
    // requested, happens through addView next.
    View root = inflater.inflate(R.layout.activity_sync_contact, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyncContactBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, reported below.
    int id;
    missingId: {
      // Order matters for the error message: if edit_contact_query and iv_bg are both missing, id
      // holds R.id.edit_contact_query at the break.
      id = R.id.btn_sync;
      Button btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.edit_contact_query;
      EditText editContactQuery = ViewBindings.findChildViewById(rootView, id);
      if (editContactQuery == null) {
        break missingId;
      }

      id = R.id.fast_scroller_recycler;
      // The fast-scroll list is found by id under the root and cast to its library class, like the
      // platform widgets.
      IndexFastScrollRecyclerView fastScrollerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollerRecycler == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // The included header becomes its own binding object, reached through includeHeader.
      IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Built only when all five views were found; the root must be a ConstraintLayout for this
      // cast.
      return new ActivitySyncContactBinding((ConstraintLayout) rootView, btnSync,
          editContactQuery, fastScrollerRecycler, binding_includeHeader, ivBg);
    }
    // The resource name of the first missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
