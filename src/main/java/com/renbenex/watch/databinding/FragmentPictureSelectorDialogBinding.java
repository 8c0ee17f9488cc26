/*
 * Wraps the fragment_picture_selector_dialog layout, giving typed access to its album, camera and
 * cancel buttons and its ConstraintLayout root. An instance comes from inflate, which builds the
 * tree and passes it to bind, or from bind on an existing tree. bind either fills every field or
 * throws on the first missing id.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

public final class FragmentPictureSelectorDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAlbum;

    @NonNull
    public final Button btnCamera;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final ConstraintLayout clContainer;

    private FragmentPictureSelectorDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnAlbum, @NonNull Button btnCamera, @NonNull Button btnCancel,
            @NonNull ConstraintLayout clContainer) {
        this.rootView = rootView;
        this.btnAlbum = btnAlbum;
        this.btnCamera = btnCamera;
        this.btnCancel = btnCancel;
        this.clContainer = clContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPictureSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPictureSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view itself when attachToParent is true, which requires a
        // non-null parent in that case.
        View root = inflater.inflate(R.layout.fragment_picture_selector_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPictureSelectorDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            // Buttons are checked in the order album, camera, cancel. The first absent one ends
            // the block with id naming it.
            id = R.id.btn_album;
            Button btnAlbum = ViewBindings.findChildViewById(rootView, id);
            if (btnAlbum == null) {
                break missingId;
            }

            id = R.id.btn_camera;
            Button btnCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnCamera == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            // clContainer has no lookup: it is the root cast to ConstraintLayout, so clContainer
            // and the root field hold the same view. A root of another type throws
            // ClassCastException only after all three buttons were found.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            return new FragmentPictureSelectorDialogBinding((ConstraintLayout) rootView, btnAlbum,
                    btnCamera, btnCancel, clContainer);
        }
        // Reached only through a break. id still holds the lookup that failed, and its resource
        // name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
