/*
 * Holds a StateButton that is also the binding's root, a CommonTextView title and two
 * FrameLayouts. getRoot returns the StateButton itself, so attaching the binding attaches that
 * button.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class StateFrameBinding implements ViewBinding {
    @NonNull
    public final StateButton actionButton;

    @NonNull
    public final CommonTextView titleText;

    @NonNull
    public final FrameLayout firstFrame;

    @NonNull
    public final FrameLayout secondFrame;

    /**
     * firstFrame and secondFrame share a type, so their argument order alone decides which field
     * holds which frame.
     */
    public StateFrameBinding(@NonNull StateButton actionButton,
            @NonNull AppCompatImageView newMessageIcon,
            @NonNull AppCompatImageView selfEmployedIcon,
            @NonNull CommonTextView titleText, @NonNull ProgressBar progressIndicator,
            @NonNull FrameLayout firstFrame, @NonNull FrameLayout secondFrame) {
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
    }

    /**
     * The root here is the actionButton field; no separate container is held.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return actionButton;
    }
}
