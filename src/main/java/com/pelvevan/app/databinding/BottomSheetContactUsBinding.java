/*
 * Holds a root FrameLayout and a close image view handed in by the caller; there is no inflate or
 * bind, so nothing here checks that the button sits inside the root.
 */
package com.pelvevan.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of bottom_sheet_contact_us; ContactUsBottomSheet inflates the layout and looks the
 * views up itself.
 */
public final class BottomSheetContactUsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView closeButton;

    public BottomSheetContactUsBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView closeButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
