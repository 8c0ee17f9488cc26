/*
 * Binds the main layout, which holds a root ConstraintLayout, a frame for pages and a
 * FragmentTabHost, and keeps them in final fields after one lookup pass. Both inflate overloads
 * lead into bind, which throws with the first absent view's name instead of returning a partial
 * binding.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;
import com.renbenex.watch.widget.FragmentTabHost;

/**
 * Binding for activity_main. The tab host and the container its pages go in.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, because both fields are set from the root.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final FragmentTabHost fragmentTabHost;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContainer, @NonNull FrameLayout fragmentContainer,
            @NonNull FragmentTabHost fragmentTabHost) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.fragmentContainer = fragmentContainer;
        this.fragmentTabHost = fragmentTabHost;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false gives the root layout params based on
        // parent; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The container is the root itself, so it is taken by casting rootView rather than by
            // a child lookup; a root that is not a ConstraintLayout throws ClassCastException here
            // before any view is searched.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.fragment_tab_host;
            FragmentTabHost fragmentTabHost = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTabHost == null) {
                break missingId;
            }

            return new ActivityMainBinding((ConstraintLayout) rootView, clContainer,
                    fragmentContainer, fragmentTabHost);
        }
        // id holds whichever of fragment_container or fragment_tab_host was looked up last, which
        // is the one that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
