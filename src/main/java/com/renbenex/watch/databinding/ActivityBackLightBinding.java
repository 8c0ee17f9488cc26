/*
 * Holds typed references to the views of the backlight settings layout. The inflate overloads
 * inflate R.layout.activity_back_light and call bind, which checks six required children in a
 * fixed order, wraps the header in IncludeHeaderBinding, and builds the holder only after every
 * child is found. The first missing child makes bind throw with that child's resource name, so no
 * partial holder is returned.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class ActivityBackLightBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncludeHeaderBinding includeHeader;

    @NonNull
    public final ImageView ivArrow1;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final RelativeLayout rlBacklight;

    @NonNull
    public final TextView tvBacklight;

    /**
     * Declared as a plain View, so any view class at view_line1 satisfies the lookup.
     */
    @NonNull
    public final View viewLine1;

    /**
     * Reached only through bind, which guarantees every argument is non-null.
     */
    private ActivityBackLightBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivArrow1,
            @NonNull ImageView ivBg, @NonNull RelativeLayout rlBacklight,
            @NonNull TextView tvBacklight, @NonNull View viewLine1) {
        this.rootView = rootView;
        this.includeHeader = includeHeader;
        this.ivArrow1 = ivArrow1;
        this.ivBg = ivBg;
        this.rlBacklight = rlBacklight;
        this.tvBacklight = tvBacklight;
        this.viewLine1 = viewLine1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The ConstraintLayout type holds because bind cast the root before calling the
        // constructor.
        return rootView;
    }

    @NonNull
    public static ActivityBackLightBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so nothing is attached and no parent layout parameters
        // are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBackLightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the inflated root as the return value; a
        // supplied parent still shapes its layout parameters.
        View root = inflater.inflate(R.layout.activity_back_light, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBackLightBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each break leaves id at the lookup that failed, and the code after the block turns that
        // ID into an exception; a complete set of lookups returns from inside.
        missingId: {
            id = R.id.include_header;
            View includeHeader = ViewBindings.findChildViewById(rootView, id);
            if (includeHeader == null) {
                break missingId;
            }
            // The header is wrapped right after its null check, ahead of the other lookups, so an
            // exception here ends bind before iv_arrow1 is checked.
            IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

            id = R.id.iv_arrow1;
            ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow1 == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.rl_backlight;
            RelativeLayout rlBacklight = ViewBindings.findChildViewById(rootView, id);
            if (rlBacklight == null) {
                break missingId;
            }

            id = R.id.tv_backlight;
            TextView tvBacklight = ViewBindings.findChildViewById(rootView, id);
            if (tvBacklight == null) {
                break missingId;
            }

            id = R.id.view_line1;
            // The last required lookup; only after it succeeds is the holder built.
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
            // otherwise.
            return new ActivityBackLightBinding((ConstraintLayout) rootView, binding_includeHeader,
                    ivArrow1, ivBg, rlBacklight, tvBacklight, viewLine1);
        }
        // Example: if tv_backlight is missing, the four earlier lookups pass, id is
        // R.id.tv_backlight, and the message ends with a name of the form package:id/tv_backlight;
        // view_line1 is not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
