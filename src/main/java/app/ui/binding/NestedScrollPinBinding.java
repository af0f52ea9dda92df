/*
 * Holds a PIN entry screen under a NestedScrollView root: an icon, a title, a message text, a PIN
 * input view and a submit button. getRoot returns the scroll view, and the constructor stores each
 * reference as given.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.featurecommon.view.CommonTextView;

/**
 * Nested scroll pin binding.
 */
public final class NestedScrollPinBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final StateButton submitButton;

    @NonNull
    public final CommonTextView titleView;

    @NonNull
    public final PinView pinView;

    @NonNull
    public final CommonTextView messageView;

    /**
     * titleView and messageView are both CommonTextView, so passing them in the wrong order
     * compiles and silently swaps which text each field controls.
     */
    public NestedScrollPinBinding(@NonNull NestedScrollView scrollView, @NonNull AppCompatImageView iconView,
                                  @NonNull StateButton submitButton, @NonNull CommonTextView titleView,
                                  @NonNull PinView pinView, @NonNull CommonTextView messageView) {
        this.scrollView = scrollView;
        this.iconView = iconView;
        this.submitButton = submitButton;
        this.titleView = titleView;
        this.pinView = pinView;
        this.messageView = messageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return scrollView;
    }
}
