/*
 * Holds the views of a form whose root is a NestedScrollView: an AuthCheckLocationView, two image
 * views, two AppEditText inputs each with a CommonTextView label, a ComposeView, a StateButton,
 * and title and footer texts. Nothing here looks views up; the caller finds each one and passes it
 * to the constructor, whose fields are then fixed. getRoot returns the NestedScrollView so the
 * whole form can be attached as one hierarchy.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;

import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.app.screens.auth.AuthCheckLocationView;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class AuthBinding implements ViewBinding {
    /**
     * As a NestedScrollView, the root scrolls the whole form as one block and takes part in nested
     * scrolling with its parents.
     */
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final AuthCheckLocationView locationView;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final AppEditText emailInput;

    @NonNull
    public final CommonTextView emailLabel;

    @NonNull
    public final AppCompatImageView clearIcon;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final StateButton submitButton;

    @NonNull
    public final CommonTextView titleText;

    @NonNull
    public final AppEditText passwordInput;

    @NonNull
    public final CommonTextView passwordLabel;

    @NonNull
    public final CommonTextView footerText;

    /**
     * Four CommonTextView, two AppEditText and two AppCompatImageView parameters share types.
     * Swapping two of the same type compiles but binds the wrong view, so the order must match the
     * fields.
     */
    public AuthBinding(@NonNull NestedScrollView rootView,
            @NonNull AuthCheckLocationView locationView,
            @NonNull AppCompatImageView logoImage,
            @NonNull AppEditText emailInput,
            @NonNull CommonTextView emailLabel,
            @NonNull AppCompatImageView clearIcon,
            @NonNull ComposeView composeView,
            @NonNull StateButton submitButton,
            @NonNull CommonTextView titleText,
            @NonNull AppEditText passwordInput,
            @NonNull CommonTextView passwordLabel,
            @NonNull CommonTextView footerText) {
        this.root = rootView;
        this.locationView = locationView;
        this.logoImage = logoImage;
        this.emailInput = emailInput;
        this.emailLabel = emailLabel;
        this.clearIcon = clearIcon;
        this.composeView = composeView;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.passwordInput = passwordInput;
        this.passwordLabel = passwordLabel;
        this.footerText = footerText;
    }

    /**
     * Returns the NestedScrollView, typed as View.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
