/*
 * Gives typed access to the views of the birthday entry layout. Both inflate overloads inflate
 * R.layout.activity_birthday and pass the root to bind, which finds five required children in
 * order, wraps the header in IncludeHeaderBinding, and constructs the holder only when all of them
 * exist. A missing child makes bind throw with the first absent ID, so callers never see a holder
 * with a null field.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;
import com.renbenex.watch.widget.MyDateWheelLayout;

public final class ActivityBirthdayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnNext;

    /**
     * A MyDateWheelLayout; bind assigns the found view to this type, so the view at
     * datewheellayout must be that class or a subclass.
     */
    @NonNull
    public final MyDateWheelLayout datewheellayout;

    @NonNull
    public final IncludeHeaderBinding includeHeader;

    @NonNull
    public final ImageView ivBirthdayIcon;

    @NonNull
    public final ImageView ivConnectBg;

    /**
     * Private, so every instance comes from bind after all of its lookups have succeeded.
     */
    private ActivityBirthdayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
            @NonNull MyDateWheelLayout datewheellayout, @NonNull IncludeHeaderBinding includeHeader,
            @NonNull ImageView ivBirthdayIcon, @NonNull ImageView ivConnectBg) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.datewheellayout = datewheellayout;
        this.includeHeader = includeHeader;
        this.ivBirthdayIcon = ivBirthdayIcon;
        this.ivConnectBg = ivConnectBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind received, already cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ActivityBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBirthdayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root is returned; when attachToParent is true, the
        // parent is attached to below and must not be null.
        View root = inflater.inflate(R.layout.activity_birthday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBirthdayBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Labelled block: a failed lookup breaks out with id naming it, and success returns from
        // inside, so the throw runs only on failure.
        missingId: {
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.datewheellayout;
            // The generic lookup is cast on assignment, so a different view type here fails with
            // ClassCastException and is not reported as missing.
            MyDateWheelLayout datewheellayout = ViewBindings.findChildViewById(rootView, id);
            if (datewheellayout == null) {
                break missingId;
            }

            id = R.id.include_header;
            View includeHeader = ViewBindings.findChildViewById(rootView, id);
            if (includeHeader == null) {
                break missingId;
            }
            // Runs before the icon lookups, so anything IncludeHeaderBinding.bind throws stops
            // bind before iv_birthday_icon is checked.
            IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

            id = R.id.iv_birthday_icon;
            ImageView ivBirthdayIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBirthdayIcon == null) {
                break missingId;
            }

            id = R.id.iv_connect_bg;
            ImageView ivConnectBg = ViewBindings.findChildViewById(rootView, id);
            if (ivConnectBg == null) {
                break missingId;
            }

            // All five lookups passed; the cast requires the layout root to be a ConstraintLayout.
            return new ActivityBirthdayBinding((ConstraintLayout) rootView, btnNext, datewheellayout,
                    binding_includeHeader, ivBirthdayIcon, ivConnectBg);
        }
        // Example: if iv_connect_bg is absent, the four earlier lookups pass, id is
        // R.id.iv_connect_bg, and the message ends with a name of the form
        // package:id/iv_connect_bg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
