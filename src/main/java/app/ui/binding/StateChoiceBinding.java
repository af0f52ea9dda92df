/*
 * View binding for a ConstraintLayout screen with a primary and a secondary state button, an icon,
 * a title and a description, plus an inner ConstraintLayout held as contentLayout. The constructor
 * stores the seven views unchanged. getRoot returns the outer rootLayout, not contentLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class StateChoiceBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final StateButton secondaryButton;
    @NonNull
    public final StateButton primaryButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CommonTextView titleText;
    @NonNull
    public final CommonTextView descriptionText;

    /**
     * The two buttons share a type and sit next to each other in the argument list, primary first.
     * Swapping them compiles but reverses which field each button lands in.
     */
    public StateChoiceBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull CommonTextView titleText, @NonNull AppCompatImageView iconView, @NonNull StateButton primaryButton, @NonNull StateButton secondaryButton, @NonNull CommonTextView descriptionText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.iconView = iconView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.descriptionText = descriptionText;
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
