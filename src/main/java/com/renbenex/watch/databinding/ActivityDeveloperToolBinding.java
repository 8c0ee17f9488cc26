/*
 * Binds the six required views of the activity_developer_tool layout to typed, final fields: three
 * buttons, an EditText and two text views. Either inflate overload builds the view tree and passes
 * the root to bind. bind looks up each id in order and builds the binding when all are present;
 * the first missing id throws a NullPointerException naming it. There is no included header, so
 * each field is a plain widget found directly under the root.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

/**
 * Constructed only through bind, so its six fields are always non-null and never reassigned.
 */
public final class ActivityDeveloperToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialConfirm;

  @NonNull
  public final Button btnDialConfirm2;

  @NonNull
  public final Button btnSelectDialFile;

  /**
   * The only editable field in this binding; any text read from it comes straight from the widget
   * at call time.
   */
  @NonNull
  public final EditText editTextUrl;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDialFile;

  /**
   * The parameter order mirrors the lookup order in bind. The two Button parameters for the
   * confirm buttons are adjacent and the same type, so their order matters.
   */
  private ActivityDeveloperToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDialConfirm, @NonNull Button btnDialConfirm2,
      @NonNull Button btnSelectDialFile, @NonNull EditText editTextUrl,
      @NonNull TextView textView, @NonNull TextView tvDialFile) {
    this.rootView = rootView;
    this.btnDialConfirm = btnDialConfirm;
    this.btnDialConfirm2 = btnDialConfirm2;
    this.btnSelectDialFile = btnSelectDialFile;
    this.editTextUrl = editTextUrl;
    this.textView = textView;
    this.tvDialFile = tvDialFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeveloperToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created unattached and without container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false ensures root is the layout root that bind expects. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_developer_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all six ids. Otherwise the final cast throws
   * ClassCastException or the missing-view path throws NullPointerException.
   */
  @NonNull
  public static ActivityDeveloperToolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_dial_confirm;
      Button btnDialConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialConfirm == null) {
        break missingId;
      }

      id = R.id.btn_dial_confirm_2;
      // The id is btn_dial_confirm_2, separate from btn_dial_confirm above; each must resolve to a
      // Button.
      Button btnDialConfirm2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialConfirm2 == null) {
        break missingId;
      }

      id = R.id.btn_select_dial_file;
      Button btnSelectDialFile = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDialFile == null) {
        break missingId;
      }

      id = R.id.editText_url;
      // A view with this id that is not an EditText fails with ClassCastException at this
      // assignment.
      EditText editTextUrl = ViewBindings.findChildViewById(rootView, id);
      if (editTextUrl == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_dial_file;
      TextView tvDialFile = ViewBindings.findChildViewById(rootView, id);
      if (tvDialFile == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new ActivityDeveloperToolBinding((ConstraintLayout) rootView, btnDialConfirm,
          btnDialConfirm2, btnSelectDialFile, editTextUrl, textView, tvDialFile);
    }
    // id is left at the failed lookup. For example, if only tv_dial_file is missing, five lookups
    // succeed and the message names tv_dial_file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
