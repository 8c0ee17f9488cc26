/*
 * Wraps the fragment_schedule_time_dialog layout, exposing cancel and confirm buttons, a time text
 * view, a divider view, two LinearLayout containers, a TimeWheelLayout and a MyDateWheelLayout,
 * alongside the ConstraintLayout root. inflate builds the tree and hands it to bind, and bind can
 * also be used on a tree inflated elsewhere. bind resolves every id in a fixed order and returns a
 * complete instance, or throws naming the first absent id, so no field is left null.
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

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.renbenex.watch.R;
import com.renbenex.watch.widget.MyDateWheelLayout;

public final class FragmentScheduleTimeDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    /**
     * Holds the same view as the root field, because bind reuses the cast root instead of
     * searching for it.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final LinearLayout llChooseContainer;

    @NonNull
    public final TextView tvScheduleTime;

    /**
     * Held as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final LinearLayout wheelContainer;

    @NonNull
    public final TimeWheelLayout wheellayoutOption1;

    /**
     * Typed as the app's MyDateWheelLayout, so the layout must declare that class under
     * wheellayout_option2 or bind throws ClassCastException.
     */
    @NonNull
    public final MyDateWheelLayout wheellayoutOption2;

    private FragmentScheduleTimeDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnCancel, @NonNull Button btnConfirm,
            @NonNull ConstraintLayout clContainer, @NonNull LinearLayout llChooseContainer,
            @NonNull TextView tvScheduleTime, @NonNull View viewLine,
            @NonNull LinearLayout wheelContainer, @NonNull TimeWheelLayout wheellayoutOption1,
            @NonNull MyDateWheelLayout wheellayoutOption2) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.clContainer = clContainer;
        this.llChooseContainer = llChooseContainer;
        this.tvScheduleTime = tvScheduleTime;
        this.viewLine = viewLine;
        this.wheelContainer = wheelContainer;
        this.wheellayoutOption1 = wheellayoutOption1;
        this.wheellayoutOption2 = wheellayoutOption2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScheduleTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScheduleTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the root to parent only when asked.
        // attachToParent set to true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_schedule_time_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScheduleTimeDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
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

            // The root becomes clContainer through an unchecked cast placed after the two button
            // lookups. A root that is not a ConstraintLayout fails here with ClassCastException.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            id = R.id.ll_choose_container;
            LinearLayout llChooseContainer = ViewBindings.findChildViewById(rootView, id);
            if (llChooseContainer == null) {
                break missingId;
            }

            id = R.id.tv_schedule_time;
            TextView tvScheduleTime = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleTime == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.wheel_container;
            LinearLayout wheelContainer = ViewBindings.findChildViewById(rootView, id);
            if (wheelContainer == null) {
                break missingId;
            }

            id = R.id.wheellayout_option1;
            // The two wheel layouts are looked up last, time before date. A missing time wheel
            // stops the block before the date wheel is checked, so only the first gap is reported.
            TimeWheelLayout wheellayoutOption1 = ViewBindings.findChildViewById(rootView, id);
            if (wheellayoutOption1 == null) {
                break missingId;
            }

            id = R.id.wheellayout_option2;
            MyDateWheelLayout wheellayoutOption2 = ViewBindings.findChildViewById(rootView, id);
            if (wheellayoutOption2 == null) {
                break missingId;
            }

            return new FragmentScheduleTimeDialogBinding((ConstraintLayout) rootView, btnCancel,
                    btnConfirm, clContainer, llChooseContainer, tvScheduleTime, viewLine,
                    wheelContainer, wheellayoutOption1, wheellayoutOption2);
        }
        // Runs only after a break. The resource name of the id that failed goes into the exception
        // message, and an id unknown to these resources makes getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
