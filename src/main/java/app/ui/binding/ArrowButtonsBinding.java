/*
 * Holds a ConstraintLayout root and two TextButtonWithArrow views, passed in already resolved and
 * kept in final fields; getRoot hands back the root for display.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.app.common.views.TextButtonWithArrow;

import androidx.viewbinding.ViewBinding;

public final class ArrowButtonsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextButtonWithArrow leftButton;

    @NonNull
    public final TextButtonWithArrow rightButton;

    /**
     * Both buttons share a type, so the left and right arguments are told apart only by their
     * position.
     */
    public ArrowButtonsBinding(@NonNull ConstraintLayout rootLayout,
                               @NonNull TextButtonWithArrow leftButton,
                               @NonNull TextButtonWithArrow rightButton) {
        this.rootLayout = rootLayout;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
