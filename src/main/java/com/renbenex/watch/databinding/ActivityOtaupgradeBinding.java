/*
 * Binds the OTA upgrade screen's layout to typed fields: a LinearLayout root holding two buttons,
 * a nested LinearLayout and five text views. inflate builds the tree from
 * R.layout.activity_otaupgrade and passes the root to bind. bind looks up the eight children in a
 * fixed order and only then builds the binding. A missing id, or a root that is not a
 * LinearLayout, makes bind throw.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ActivityOtaupgradeBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot and cast from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChooseFile;

  @NonNull
  public final Button btnOta;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvFileMd5;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvSoftVersion;

  /**
   * Called only from bind once all eight lookups have succeeded, which is why every field can be
   * marked non-null.
   */
  private ActivityOtaupgradeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChooseFile, @NonNull Button btnOta, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView, @NonNull TextView tvAppVersion, @NonNull TextView tvFileMd5,
      @NonNull TextView tvFileName, @NonNull TextView tvSoftVersion) {
    this.rootView = rootView;
    this.btnChooseFile = btnChooseFile;
    this.btnOta = btnOta;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.tvAppVersion = tvAppVersion;
    this.tvFileMd5 = tvFileMd5;
    this.tvFileName = tvFileName;
    this.tvSoftVersion = tvSoftVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtaupgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout parameters and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtaupgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching happens in the next step, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_otaupgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtaupgradeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_choose_file;
      Button btnChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseFile == null) {
        break missingId;
      }

      id = R.id.btn_ota;
      Button btnOta = ViewBindings.findChildViewById(rootView, id);
      if (btnOta == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_file_md5;
      TextView tvFileMd5 = ViewBindings.findChildViewById(rootView, id);
      if (tvFileMd5 == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_softVersion;
      TextView tvSoftVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftVersion == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a wrong-typed root with a missing child
      // reports the missing id rather than a ClassCastException.
      return new ActivityOtaupgradeBinding((LinearLayout) rootView, btnChooseFile, btnOta,
          linearLayout, textView, tvAppVersion, tvFileMd5, tvFileName, tvSoftVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if btn_ota is missing, btn_choose_file was already found, id holds R.id.btn_ota,
    // and no later id is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
