/*
 * Holds typed references to the views of the alarm list layout. Both inflate overloads inflate
 * R.layout.activity_alarm and pass the root to bind, which looks up six required children in
 * order, wraps the header in IncludeHeaderBinding, and returns the holder only when all six are
 * present. The first missing child ends the lookup with an exception naming its ID.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityAlarmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final IncludeHeaderBinding includeHeader;

    @NonNull
    public final ImageView ivBg;

    /**
     * A SwipeRecyclerView; bind types it on assignment, so the view at this ID must be that class
     * or a subclass.
     */
    @NonNull
    public final SwipeRecyclerView swipeRecyclerviewAlarm;

    @NonNull
    public final TextView tvAlarmTips;

    @NonNull
    public final View viewLine;

    /**
     * Reached only from bind, so every argument has already been checked for null.
     */
    private ActivityAlarmBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdd,
            @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivBg,
            @NonNull SwipeRecyclerView swipeRecyclerviewAlarm, @NonNull TextView tvAlarmTips,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.includeHeader = includeHeader;
        this.ivBg = ivBg;
        this.swipeRecyclerviewAlarm = swipeRecyclerviewAlarm;
        this.tvAlarmTips = tvAlarmTips;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The root stays private and is exposed only through this method, typed as the
        // ConstraintLayout that bind cast it to.
        return rootView;
    }

    @NonNull
    public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is the layout root itself and not
        // the parent, while a non-null parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_alarm, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlarmBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Breaking out leaves id set to the lookup that failed; the only normal exit is the return
        // at the end of the block.
        missingId: {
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
            // Runs only after include_header was found, and before the remaining lookups, so an
            // exception here stops them.
            IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.swipe_recyclerview_alarm;
            SwipeRecyclerView swipeRecyclerviewAlarm = ViewBindings.findChildViewById(rootView, id);
            if (swipeRecyclerviewAlarm == null) {
                break missingId;
            }

            id = R.id.tv_alarm_tips;
            TextView tvAlarmTips = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmTips == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // All six lookups passed; the cast requires the layout root to be a ConstraintLayout.
            return new ActivityAlarmBinding((ConstraintLayout) rootView, btnAdd,
                    binding_includeHeader, ivBg, swipeRecyclerviewAlarm, tvAlarmTips, viewLine);
        }
        // Example: with tv_alarm_tips missing, the lookups for btn_add, include_header, iv_bg and
        // swipe_recyclerview_alarm succeed, id is left at R.id.tv_alarm_tips, and the thrown
        // message names that resource; view_line is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
