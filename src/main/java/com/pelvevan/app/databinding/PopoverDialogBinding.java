/*
 * Wraps the popover dialog layout and holds the container, icon, two texts and two StateButtons as
 * final fields. inflate builds the tree and passes it to bind. bind builds the binding in one
 * constructor call, looking each view up by ID inside the argument list. getRoot returns the
 * FrameLayout that was bound.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;
import com.pelvevan.app.common.views.StateButton;

/**
 * View binding of popover_dialog: the popover's card with its icon, title, message and two
 * buttons.
 */
public final class PopoverDialogBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout popUpWindowContainer;

    @NonNull
    public final ImageView popUpWindowIcon;

    @NonNull
    public final TextView popUpWindowTitleTextView;

    @NonNull
    public final TextView popUpWindowDescriptionTextView;

    @NonNull
    public final StateButton popUpWindowPositiveButton;

    @NonNull
    public final StateButton popUpWindowNegativeButton;

    private PopoverDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout popUpWindowContainer,
            @NonNull ImageView popUpWindowIcon, @NonNull TextView popUpWindowTitleTextView,
            @NonNull TextView popUpWindowDescriptionTextView, @NonNull StateButton popUpWindowPositiveButton,
            @NonNull StateButton popUpWindowNegativeButton) {
        this.rootView = rootView;
        this.popUpWindowContainer = popUpWindowContainer;
        this.popUpWindowIcon = popUpWindowIcon;
        this.popUpWindowTitleTextView = popUpWindowTitleTextView;
        this.popUpWindowDescriptionTextView = popUpWindowDescriptionTextView;
        this.popUpWindowPositiveButton = popUpWindowPositiveButton;
        this.popUpWindowNegativeButton = popUpWindowNegativeButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopoverDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params while attachToRoot is false. The view is attached only
        // by the addView below, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.popover_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopoverDialogBinding bind(@NonNull View rootView) {
        // Each findViewById call takes its type from the matching constructor parameter. A view of
        // another class therefore throws ClassCastException during this call. The root must be a
        // FrameLayout for the cast.
        return new PopoverDialogBinding((FrameLayout) rootView, rootView.findViewById(R.id.popUpWindowContainer),
                rootView.findViewById(R.id.popUpWindowIcon), rootView.findViewById(R.id.popUpWindowTitleTextView),
                rootView.findViewById(R.id.popUpWindowDescriptionTextView),
                rootView.findViewById(R.id.popUpWindowPositiveButton),
                rootView.findViewById(R.id.popUpWindowNegativeButton));
    }
}
