/*
 * Gives typed access to the views of the alarm-add layout so callers do not repeat view lookups.
 * Both inflate overloads inflate R.layout.activity_alarm_add and then pass the root to bind, and
 * callers holding an already inflated root can call bind directly. bind finds each required child
 * by ID in a fixed order, wraps the nested header in its own IncludeHeaderBinding, and only then
 * builds the immutable holder. If any of the ten children is absent, bind stops at the first one
 * and throws, so an instance never exists with a missing view.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.renbenex.watch.R;

public final class ActivityAlarmAddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is assigned once in the constructor and cannot be null, because bind
     * checks every lookup before it constructs the holder.
     */
    @NonNull
    public final OptionWheelLayout alarmHourWheellayout;

    @NonNull
    public final OptionWheelLayout alarmMinuteWheellayout;

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final IncludeHeaderBinding includeHeader;

    @NonNull
    public final ImageView ivArrow2;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final RelativeLayout rlRepeat;

    @NonNull
    public final TextView tvRepeat;

    @NonNull
    public final View viewLine2;

    /**
     * Private, so bind is the only way to get an instance, and bind passes arguments only after
     * every lookup has succeeded.
     */
    private ActivityAlarmAddBinding(@NonNull ConstraintLayout rootView,
            @NonNull OptionWheelLayout alarmHourWheellayout,
            @NonNull OptionWheelLayout alarmMinuteWheellayout, @NonNull Button btnAdd,
            @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivArrow2,
            @NonNull ImageView ivBg, @NonNull LinearLayout llContainer,
            @NonNull RelativeLayout rlRepeat, @NonNull TextView tvRepeat, @NonNull View viewLine2) {
        this.rootView = rootView;
        this.alarmHourWheellayout = alarmHourWheellayout;
        this.alarmMinuteWheellayout = alarmMinuteWheellayout;
        this.btnAdd = btnAdd;
        this.includeHeader = includeHeader;
        this.ivArrow2 = ivArrow2;
        this.ivBg = ivBg;
        this.llContainer = llContainer;
        this.rlRepeat = rlRepeat;
        this.tvRepeat = tvRepeat;
        this.viewLine2 = viewLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Narrows ViewBinding.getRoot to ConstraintLayout, which holds because bind cast the root
        // to that type before constructing.
        return rootView;
    }

    @NonNull
    public static ActivityAlarmAddBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to take layout parameters from, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlarmAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attachToParent is true, because LayoutInflater
        // would otherwise return the parent instead of the inflated root; the parent only supplies
        // layout parameters here, and attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_alarm_add, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlarmAddBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the ID that
        // was not found; a full set of lookups returns from inside it, so the throw below runs
        // only on failure.
        missingId: {
            id = R.id.alarm_hour_wheellayout;
            // The generic result is cast to OptionWheelLayout on assignment, so a view of another
            // type with this ID throws ClassCastException instead of counting as missing.
            OptionWheelLayout alarmHourWheellayout = ViewBindings.findChildViewById(rootView, id);
            if (alarmHourWheellayout == null) {
                break missingId;
            }

            id = R.id.alarm_minute_wheellayout;
            OptionWheelLayout alarmMinuteWheellayout = ViewBindings.findChildViewById(rootView, id);
            if (alarmMinuteWheellayout == null) {
                break missingId;
            }

            id = R.id.btn_add;
            Button btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.include_header;
            View includeHeader = ViewBindings.findChildViewById(rootView, id);
            if (includeHeader == null) {
                break missingId;
            }
            // The header is first found as a plain View so that a missing include is reported
            // under its own ID; anything IncludeHeaderBinding.bind throws propagates and skips the
            // remaining lookups.
            IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

            id = R.id.iv_arrow2;
            ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow2 == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.rl_repeat;
            RelativeLayout rlRepeat = ViewBindings.findChildViewById(rootView, id);
            if (rlRepeat == null) {
                break missingId;
            }

            id = R.id.tv_repeat;
            TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
            if (tvRepeat == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout and throws
            // ClassCastException if it is not.
            return new ActivityAlarmAddBinding((ConstraintLayout) rootView, alarmHourWheellayout,
                    alarmMinuteWheellayout, btnAdd, binding_includeHeader, ivArrow2, ivBg,
                    llContainer, rlRepeat, tvRepeat, viewLine2);
        }
        // Example: if ll_container is absent, the first six lookups pass, id becomes
        // R.id.ll_container, the null check breaks out, and the message ends with a name of the
        // form package:id/ll_container; later missing views go unreported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
