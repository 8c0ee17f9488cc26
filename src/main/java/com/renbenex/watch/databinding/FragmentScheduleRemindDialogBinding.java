/*
 * Wraps the fragment_schedule_remind_dialog layout, exposing cancel and confirm buttons, a title
 * text view, two LinearLayout containers and an OptionWheelLayout from the wheel picker library,
 * plus the ConstraintLayout root. Callers get an instance from inflate, which delegates to bind,
 * or call bind on an existing tree. bind resolves views in a fixed order and returns only once
 * every one is present; otherwise it throws with the name of the first missing id. Fields are
 * final and never null after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.renbenex.watch.R;

public final class FragmentScheduleRemindDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    /**
     * The same view as the root returned by getRoot, since bind uses the cast root for this field
     * rather than looking it up.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final LinearLayout llChooseContainer;

    @NonNull
    public final TextView tvGoalTitle;

    @NonNull
    public final LinearLayout wheelContainer;

    /**
     * Must be an OptionWheelLayout. The assignment in bind throws ClassCastException if the id
     * points at a different widget.
     */
    @NonNull
    public final OptionWheelLayout wheellayoutOption1;

    private FragmentScheduleRemindDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnCancel, @NonNull Button btnConfirm,
            @NonNull ConstraintLayout clContainer, @NonNull LinearLayout llChooseContainer,
            @NonNull TextView tvGoalTitle, @NonNull LinearLayout wheelContainer,
            @NonNull OptionWheelLayout wheellayoutOption1) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.clContainer = clContainer;
        this.llChooseContainer = llChooseContainer;
        this.tvGoalTitle = tvGoalTitle;
        this.wheelContainer = wheelContainer;
        this.wheellayoutOption1 = wheellayoutOption1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScheduleRemindDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScheduleRemindDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it, while attaching is left to
        // the explicit addView call. That call needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_schedule_remind_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScheduleRemindDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups search only under the given root view, so btn_cancel and btn_confirm resolve
            // inside this dialog's tree.
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            // The root is cast without a lookup, after both buttons. A root that is not a
            // ConstraintLayout throws ClassCastException here instead of a missing-id error.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            id = R.id.ll_choose_container;
            LinearLayout llChooseContainer = ViewBindings.findChildViewById(rootView, id);
            if (llChooseContainer == null) {
                break missingId;
            }

            id = R.id.tv_goal_title;
            TextView tvGoalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGoalTitle == null) {
                break missingId;
            }

            id = R.id.wheel_container;
            LinearLayout wheelContainer = ViewBindings.findChildViewById(rootView, id);
            if (wheelContainer == null) {
                break missingId;
            }

            id = R.id.wheellayout_option1;
            OptionWheelLayout wheellayoutOption1 = ViewBindings.findChildViewById(rootView, id);
            if (wheellayoutOption1 == null) {
                break missingId;
            }

            return new FragmentScheduleRemindDialogBinding((ConstraintLayout) rootView, btnCancel,
                    btnConfirm, clContainer, llChooseContainer, tvGoalTitle, wheelContainer,
                    wheellayoutOption1);
        }
        // id holds the lookup that broke out of the block. Its resource name is placed in the
        // NullPointerException message, so the failing view is named directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
