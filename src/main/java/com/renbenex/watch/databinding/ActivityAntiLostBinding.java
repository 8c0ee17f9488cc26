/*
 * Gives typed access to the views of the anti-lost settings layout. The inflate overloads inflate
 * R.layout.activity_anti_lost and hand the root to bind, which checks five required children in
 * order, wraps the header in IncludeHeaderBinding, and constructs the holder only when all are
 * found. A missing child stops bind at that point with an exception naming the first absent ID.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ActivityAntiLostBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncludeHeaderBinding includeHeader;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final RelativeLayout rlSwitch;

    /**
     * A platform Switch; bind assigns the found view to this type, so a view of another class at
     * this ID fails with ClassCastException.
     */
    @NonNull
    public final Switch switchAntiLost;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances come only from bind, after every argument has been checked.
     */
    private ActivityAntiLostBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivBg,
            @NonNull RelativeLayout rlSwitch, @NonNull Switch switchAntiLost,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.includeHeader = includeHeader;
        this.ivBg = ivBg;
        this.rlSwitch = rlSwitch;
        this.switchAntiLost = switchAntiLost;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAntiLostBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no layout parameters
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAntiLostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root is what gets returned; attaching to the
        // parent, when requested, is done below and needs that parent to be non-null.
        View root = inflater.inflate(R.layout.activity_anti_lost, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAntiLostBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Labelled block whose breaks carry the failing ID in id to the throw after it; success
        // returns from inside.
        missingId: {
            id = R.id.include_header;
            View includeHeader = ViewBindings.findChildViewById(rootView, id);
            if (includeHeader == null) {
                break missingId;
            }
            // Wraps the found header view; this happens before iv_bg is looked up, so an exception
            // here skips the later checks.
            IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.rl_switch;
            RelativeLayout rlSwitch = ViewBindings.findChildViewById(rootView, id);
            if (rlSwitch == null) {
                break missingId;
            }

            id = R.id.switch_anti_lost;
            // The lookup result is cast to Switch on assignment, so a wrong view type at this ID
            // throws rather than being reported as missing.
            Switch switchAntiLost = ViewBindings.findChildViewById(rootView, id);
            if (switchAntiLost == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached when all five lookups succeeded; the root must be a ConstraintLayout
            // for the cast to hold.
            return new ActivityAntiLostBinding((ConstraintLayout) rootView, binding_includeHeader,
                    ivBg, rlSwitch, switchAntiLost, tvTitle);
        }
        // Example: if rl_switch is absent, include_header and iv_bg pass, id is R.id.rl_switch,
        // and the message ends with a name of the form package:id/rl_switch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
