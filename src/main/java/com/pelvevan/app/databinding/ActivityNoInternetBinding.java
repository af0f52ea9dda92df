/*
 * inflate builds the view tree and passes it to bind. bind finds the compose view and the divider
 * by id and keeps them as fields next to the LinearLayout root.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;

/**
 * View binding of activity_no_internet.
 */
public final class ActivityNoInternetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final View divider;

    /**
     * Private, so an instance exists only after bind has found both views.
     */
    private ActivityNoInternetBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeView, @NonNull View divider) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added by hand, so the root view is always the one
        // bound. attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNoInternetBinding bind(@NonNull View rootView) {
        ComposeView composeView = rootView.findViewById(R.id.compose_view);
        // A missing view throws right away, and the message names its resource id.
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.compose_view));
        }
        View divider = rootView.findViewById(R.id.divider);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.divider));
        }
        // The root must be a LinearLayout. bind on any other kind of view throws
        // ClassCastException.
        return new ActivityNoInternetBinding((LinearLayout) rootView, composeView, divider);
    }
}
