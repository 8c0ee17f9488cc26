/*
 * Binds the manual layout, which holds a header, a background image and a PDFView, so the screen
 * can reach them through final fields. inflate creates the layout and passes its root to bind.
 * bind looks up the header, then the background, then the PDF view, and it throws with the name of
 * the first one it cannot find.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.renbenex.watch.R;

/**
 * Binding for activity_manual. The PDF view of the user manual.
 */
public final class ActivityManualBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the nested binding made from the include_header view rather than the raw view.
     */
    @NonNull
    public final IncludeHeaderBinding includeHeader;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final PDFView pdfView;

    private ActivityManualBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivBg,
            @NonNull PDFView pdfView) {
        this.rootView = rootView;
        this.includeHeader = includeHeader;
        this.ivBg = ivBg;
        this.pdfView = pdfView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityManualBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityManualBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the root take layout params from parent; addView
        // then attaches only when asked, and parent must be non-null in that case.
        View root = inflater.inflate(R.layout.activity_manual, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityManualBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.include_header;
            View includeHeader = ViewBindings.findChildViewById(rootView, id);
            if (includeHeader == null) {
                break missingId;
            }
            // The nested bind runs as soon as the header is found and before the other lookups, so
            // anything IncludeHeaderBinding.bind throws surfaces ahead of an absent iv_bg or
            // pdfView.
            IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.pdfView;
            PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after every lookup has succeeded, so
            // a root of another type is reported last.
            return new ActivityManualBinding((ConstraintLayout) rootView, binding_includeHeader,
                    ivBg, pdfView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
