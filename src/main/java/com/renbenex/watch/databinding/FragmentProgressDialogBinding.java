/*
 * Wraps the fragment_progress_dialog layout with typed fields for two progress bars, a text view
 * and the ConstraintLayout root. inflate builds the tree and delegates to bind. bind casts the
 * root, resolves the three child views in order, and either returns a complete instance or throws
 * naming the first missing id.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class FragmentProgressDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as the root returned by getRoot, because bind passes the one root view for both.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ProgressBar progressbarConnecting;

    @NonNull
    public final ProgressBar progressbarNumber;

    @NonNull
    public final TextView tvProgressContent;

    private FragmentProgressDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContainer, @NonNull ProgressBar progressbarConnecting,
            @NonNull ProgressBar progressbarNumber, @NonNull TextView tvProgressContent) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.progressbarConnecting = progressbarConnecting;
        this.progressbarNumber = progressbarNumber;
        this.tvProgressContent = tvProgressContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated unattached and added by hand only when attachToParent is true. In
        // that case parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProgressDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            // The root cast comes before any lookup here, so a root that is not a ConstraintLayout
            // throws ClassCastException even when a child id is also missing.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            id = R.id.progressbar_connecting;
            // Both progress bars must exist. Their types come from the assigned variables, so a
            // view of another class under either id throws ClassCastException here.
            ProgressBar progressbarConnecting = ViewBindings.findChildViewById(rootView, id);
            if (progressbarConnecting == null) {
                break missingId;
            }

            id = R.id.progressbar_number;
            ProgressBar progressbarNumber = ViewBindings.findChildViewById(rootView, id);
            if (progressbarNumber == null) {
                break missingId;
            }

            id = R.id.tv_progress_content;
            TextView tvProgressContent = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressContent == null) {
                break missingId;
            }

            return new FragmentProgressDialogBinding((ConstraintLayout) rootView, clContainer,
                    progressbarConnecting, progressbarNumber, tvProgressContent);
        }
        // Only a break reaches this point. The last value written to id names the view that was
        // not found, and the exception message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
