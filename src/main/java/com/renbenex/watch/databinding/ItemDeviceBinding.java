/*
 * Binds the item_device layout: a LinearLayout root with one ImageView and three TextViews. Both
 * inflate paths end in bind, which checks the ids in the order iv_rssi, tv_address, tv_name,
 * tv_rssi and constructs the binding only when all four are present. A missing one produces a
 * NullPointerException whose message carries that id's full resource name.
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

public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivRssi and tvRssi are separate views with separate ids, so the layout must keep both even when
   * a row shows only one of them.
   */
  @NonNull
  public final ImageView ivRssi;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRssi;

  private ItemDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRssi,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvRssi) {
    this.rootView = rootView;
    this.ivRssi = ivRssi;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvRssi = tvRssi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // The first lookup also sets which id is reported if the layout lacks several, since each
      // failure breaks out at once.
      id = R.id.iv_rssi;
      ImageView ivRssi = ViewBindings.findChildViewById(rootView, id);
      if (ivRssi == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rssi;
      TextView tvRssi = ViewBindings.findChildViewById(rootView, id);
      if (tvRssi == null) {
        break missingId;
      }

      // The LinearLayout cast is the only check on the root's type and throws ClassCastException
      // for any other class.
      return new ItemDeviceBinding((LinearLayout) rootView, ivRssi, tvAddress, tvName, tvRssi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
