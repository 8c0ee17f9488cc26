/*
 * Inflates or wraps the item_lanuage layout and holds typed references to its LinearLayout root,
 * an ImageView and a TextView. Both inflate overloads end in bind, which resolves each child by id
 * and either builds the holder or throws naming the first absent id, so a holder, once built, has
 * every field set.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ItemLanuageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself to fill this field rather than searching
   * for a child.
   */
  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final TextView tvLanguage;

  private ItemLanuageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clContainer,
      @NonNull ImageView ivLanguage, @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivLanguage = ivLanguage;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanuageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params from it; attaching is done
   * separately, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemLanuageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lanuage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanuageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any id lookup
      // runs.
      LinearLayout clContainer = (LinearLayout) rootView;

      id = R.id.iv_language;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      return new ItemLanuageBinding((LinearLayout) rootView, clContainer, ivLanguage, tvLanguage);
    }
    // getResourceName gives a name of the form package:id/entry, such as one ending in
    // id/tv_language when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
