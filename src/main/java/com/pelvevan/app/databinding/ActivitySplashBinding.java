/*
 * Inflates activity_splash without a parent and keeps its root FrameLayout, the only view it
 * binds, which getRoot returns unchanged.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.R;

/**
 * View binding of activity_splash: a FrameLayout that holds the splash fragment.
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    public ActivitySplashBinding(@NonNull FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent no container's layout params are applied, so the caller attaches the
        // root itself.
        View rootView = inflater.inflate(R.layout.activity_splash, null, false);
        // Throws ClassCastException if the layout's root element is not a FrameLayout.
        return new ActivitySplashBinding((FrameLayout) rootView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
