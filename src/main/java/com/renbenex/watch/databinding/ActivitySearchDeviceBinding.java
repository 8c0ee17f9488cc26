/*
 * Collects typed references to the views of the activity_search_device layout, so callers reach
 * them as fields instead of repeated id lookups. A caller either uses inflate, which inflates the
 * layout and passes the new root to bind, or calls bind on a root it already has. bind looks up
 * all nineteen child views by id in a fixed order and constructs the holder only when every one is
 * found; otherwise it throws with the first missing id. Every field is final, so each instance
 * stays tied to the one view tree it was bound from.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ActivitySearchDeviceBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; bind casts its argument to ConstraintLayout
   * before storing it here, so a root of another class never reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConnectCancel;

  @NonNull
  public final Button btnConnectConfirm;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clConnectSuccess;

  @NonNull
  public final ConstraintLayout clDeviceListContainer;

  @NonNull
  public final ConstraintLayout clSearchingContainer;

  @NonNull
  public final ImageView ivBindTips;

  @NonNull
  public final ImageView ivConnectBg;

  @NonNull
  public final ImageView ivSearchWatch;

  @NonNull
  public final ImageView ivSuccessfulIcon;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final ProgressBar progressbarSearch;

  @NonNull
  public final RecyclerView recyclerviewDeviceList;

  @NonNull
  public final TextView tvConnectTips;

  @NonNull
  public final TextView tvSearchTips;

  @NonNull
  public final TextView tvSearching;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only path to an instance is bind after all its lookups succeed; the arguments
   * are stored as given, without further checks.
   */
  private ActivitySearchDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConnectCancel, @NonNull Button btnConnectConfirm, @NonNull Button btnNext,
      @NonNull ConstraintLayout clConnectSuccess,
      @NonNull ConstraintLayout clDeviceListContainer,
      @NonNull ConstraintLayout clSearchingContainer, @NonNull ImageView ivBindTips,
      @NonNull ImageView ivConnectBg, @NonNull ImageView ivSearchWatch,
      @NonNull ImageView ivSuccessfulIcon, @NonNull ImageView ivWatch,
      @NonNull ProgressBar progressbarSearch, @NonNull RecyclerView recyclerviewDeviceList,
      @NonNull TextView tvConnectTips, @NonNull TextView tvSearchTips,
      @NonNull TextView tvSearching, @NonNull TextView tvTips1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConnectCancel = btnConnectCancel;
    this.btnConnectConfirm = btnConnectConfirm;
    this.btnNext = btnNext;
    this.clConnectSuccess = clConnectSuccess;
    this.clDeviceListContainer = clDeviceListContainer;
    this.clSearchingContainer = clSearchingContainer;
    this.ivBindTips = ivBindTips;
    this.ivConnectBg = ivConnectBg;
    this.ivSearchWatch = ivSearchWatch;
    this.ivSuccessfulIcon = ivSuccessfulIcon;
    this.ivWatch = ivWatch;
    this.progressbarSearch = progressbarSearch;
    this.recyclerviewDeviceList = recyclerviewDeviceList;
    this.tvConnectTips = tvConnectTips;
    this.tvSearchTips = tvSearchTips;
    this.tvSearching = tvSearching;
    this.tvTips1 = tvTips1;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view bind received, which is the ancestor of every view held in the public fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout root's layout_ attributes are not turned into LayoutParams, and
   * the view is left unattached for the caller to place.
   */
  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied so LayoutInflater can build LayoutParams for it, but attach is forced
    // to false: with true the inflater would return the parent instead of the new root, and bind
    // needs the new root.
    View root = inflater.inflate(R.layout.activity_search_device, parent, false);
    // Attaching is done by hand after inflation; parent is dereferenced on this branch, so
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is searched for beneath rootView in the order the fields are declared; the search
   * stops at the first id that yields null.
   */
  @NonNull
  public static ActivitySearchDeviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the error can name it.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it holds exactly the id that
      // failed: if btn_next is absent, the three buttons before it were found, and id equals
      // R.id.btn_next when control reaches the error below.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_connect_cancel;
      Button btnConnectCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectCancel == null) {
        break missingId;
      }

      id = R.id.btn_connect_confirm;
      Button btnConnectConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectConfirm == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_connect_success;
      ConstraintLayout clConnectSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clConnectSuccess == null) {
        break missingId;
      }

      id = R.id.cl_device_list_container;
      ConstraintLayout clDeviceListContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceListContainer == null) {
        break missingId;
      }

      id = R.id.cl_searching_container;
      ConstraintLayout clSearchingContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSearchingContainer == null) {
        break missingId;
      }

      id = R.id.iv_bind_tips;
      ImageView ivBindTips = ViewBindings.findChildViewById(rootView, id);
      if (ivBindTips == null) {
        break missingId;
      }

      id = R.id.iv_connect_bg;
      ImageView ivConnectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectBg == null) {
        break missingId;
      }

      id = R.id.iv_search_watch;
      ImageView ivSearchWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchWatch == null) {
        break missingId;
      }

      id = R.id.iv_successful_icon;
      ImageView ivSuccessfulIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessfulIcon == null) {
        break missingId;
      }

      id = R.id.iv_watch;
      ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }

      id = R.id.progressbar_search;
      // findChildViewById returns whatever view carries the id, and the assignment casts it; a
      // view of another class under progressbar_search throws ClassCastException here instead of
      // taking the break.
      ProgressBar progressbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressbarSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview_device_list;
      RecyclerView recyclerviewDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDeviceList == null) {
        break missingId;
      }

      id = R.id.tv_connect_tips;
      TextView tvConnectTips = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTips == null) {
        break missingId;
      }

      id = R.id.tv_search_tips;
      TextView tvSearchTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTips == null) {
        break missingId;
      }

      id = R.id.tv_searching;
      TextView tvSearching = ViewBindings.findChildViewById(rootView, id);
      if (tvSearching == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the cast of rootView to
      // ConstraintLayout can still throw ClassCastException after every child has been found.
      return new ActivitySearchDeviceBinding((ConstraintLayout) rootView, btnCancel,
          btnConnectCancel, btnConnectConfirm, btnNext, clConnectSuccess, clDeviceListContainer,
          clSearchingContainer, ivBindTips, ivConnectBg, ivSearchWatch, ivSuccessfulIcon, ivWatch,
          progressbarSearch, recyclerviewDeviceList, tvConnectTips, tvSearchTips, tvSearching,
          tvTips1, tvTitle);
    }
    // Reached only through a break; getResourceName converts the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive an
    // instance with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
