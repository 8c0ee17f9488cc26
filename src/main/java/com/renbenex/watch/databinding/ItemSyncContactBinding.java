/*
 * Wraps the item_sync_contact layout, exposing a CheckBox, two TextViews and the root
 * ConstraintLayout, which appears twice, as rootView and as clContainer. Both inflate overloads
 * pass the new tree to bind. bind resolves the checkbox, casts the root, then resolves name and
 * phone, and throws on the first id it cannot find.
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

public final class ItemSyncContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbContact;

  /**
   * Same object as rootView and getRoot(); bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  private ItemSyncContactBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbContact,
      @NonNull ConstraintLayout clContainer, @NonNull TextView tvContactName,
      @NonNull TextView tvContactPhone) {
    this.rootView = rootView;
    this.cbContact = cbContact;
    this.clContainer = clContainer;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSyncContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no container layout params, and the caller must
    // add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSyncContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params;
    // addView below runs only when asked, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_sync_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSyncContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cb_contact;
      CheckBox cbContact = ViewBindings.findChildViewById(rootView, id);
      if (cbContact == null) {
        break missingId;
      }

      // This cast runs after the checkbox lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only when cb_contact exists; if cb_contact is missing, the missing-view
      // exception comes first.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      return new ItemSyncContactBinding((ConstraintLayout) rootView, cbContact, clContainer,
          tvContactName, tvContactPhone);
    }
    // For a root without tv_contact_phone, the message ends in id/tv_contact_phone; the earlier
    // lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
