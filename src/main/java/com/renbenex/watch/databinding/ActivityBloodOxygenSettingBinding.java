/*
 * Holds typed references to the views of the blood-oxygen settings layout. The inflate overloads
 * inflate R.layout.activity_blood_oxygen_setting and call bind, which checks ten required children
 * in a fixed order, wraps the nested header in IncludeHeaderBinding, and builds the immutable
 * holder only when every child is found. If a child is missing, bind stops at the first one and
 * throws an exception naming its resource, so later children are never checked and no partial
 * holder escapes.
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

public final class ActivityBloodOxygenSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncludeHeaderBinding includeHeader;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final RelativeLayout rlInterval;

    @NonNull
    public final RelativeLayout rlSwitch;

    /**
     * A platform Switch; the view at switch_blood_oxygen must be that class or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Switch switchBloodOxygen;

    @NonNull
    public final TextView tvBloodOxygenInterval;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only from bind, which passes arguments only after their null
     * checks.
     */
    private ActivityBloodOxygenSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivArrow,
            @NonNull ImageView ivBg, @NonNull RelativeLayout rlInterval,
            @NonNull RelativeLayout rlSwitch, @NonNull Switch switchBloodOxygen,
            @NonNull TextView tvBloodOxygenInterval, @NonNull TextView tvTips,
            @NonNull TextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.includeHeader = includeHeader;
        this.ivArrow = ivArrow;
        this.ivBg = ivBg;
        this.rlInterval = rlInterval;
        this.rlSwitch = rlSwitch;
        this.switchBloodOxygen = switchBloodOxygen;
        this.tvBloodOxygenInterval = tvBloodOxygenInterval;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The ConstraintLayout return type holds because bind cast the root before constructing.
        return rootView;
    }

    @NonNull
    public static ActivityBloodOxygenSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so no parent layout parameters are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBloodOxygenSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflated root, not the parent, is what bind
        // receives; a non-null parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_blood_oxygen_setting, parent, false);
        // Attaching happens only on request and calls addView on the parent directly, so a true
        // attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBloodOxygenSettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each break carries the failing ID out in id to the throw after the block; the only
        // normal exit is the return at its end.
        missingId: {
            id = R.id.include_header;
            View includeHeader = ViewBindings.findChildViewById(rootView, id);
            if (includeHeader == null) {
                break missingId;
            }
            // The header is wrapped right after it is found and before iv_arrow is looked up, so
            // an exception here skips all later lookups.
            IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.rl_interval;
            RelativeLayout rlInterval = ViewBindings.findChildViewById(rootView, id);
            if (rlInterval == null) {
                break missingId;
            }

            id = R.id.rl_switch;
            RelativeLayout rlSwitch = ViewBindings.findChildViewById(rootView, id);
            if (rlSwitch == null) {
                break missingId;
            }

            id = R.id.switch_blood_oxygen;
            // The generic lookup result is cast to Switch on assignment, so a wrong view type at
            // this ID throws instead of counting as missing.
            Switch switchBloodOxygen = ViewBindings.findChildViewById(rootView, id);
            if (switchBloodOxygen == null) {
                break missingId;
            }

            id = R.id.tv_blood_oxygen_interval;
            TextView tvBloodOxygenInterval = ViewBindings.findChildViewById(rootView, id);
            if (tvBloodOxygenInterval == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            // Declared as a plain View, so any view class at view_line passes; this is the last of
            // the ten checks.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast requires the layout root to be
            // a ConstraintLayout.
            return new ActivityBloodOxygenSettingBinding((ConstraintLayout) rootView,
                    binding_includeHeader, ivArrow, ivBg, rlInterval, rlSwitch, switchBloodOxygen,
                    tvBloodOxygenInterval, tvTips, tvTitle, viewLine);
        }
        // Example: if tv_tips is missing, the first seven lookups pass, id is left at
        // R.id.tv_tips, and getResourceName gives a name of the form package:id/tv_tips; tv_title
        // and view_line are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception propagates out of bind and through inflate, so nothing is returned when a
        // view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
