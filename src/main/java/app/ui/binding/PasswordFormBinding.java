/*
 * Holds a password form under a NestedScrollView root: a password field and a confirm field, a
 * submit button, an icon and five PasswordRule views. The constructor stores every view it
 * receives in a final field. getRoot returns scrollView, not rootLayout, so the scroll view is
 * what a host attaches, while rootLayout is a separate ConstraintLayout reference.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.StateButton;

import androidx.viewbinding.ViewBinding;

public final class PasswordFormBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final StateButton submitButton;

    @NonNull
    public final AppEditText passwordField;

    /**
     * Five PasswordRule views, one field each, so each can be updated on its own.
     */
    @NonNull
    public final com.pelvevan.app.common.views.PasswordRule ruleLength;

    @NonNull
    public final com.pelvevan.app.common.views.PasswordRule ruleUppercase;

    @NonNull
    public final com.pelvevan.app.common.views.PasswordRule ruleLowercase;

    @NonNull
    public final com.pelvevan.app.common.views.PasswordRule ruleDigit;

    @NonNull
    public final com.pelvevan.app.common.views.PasswordRule ruleSpecial;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppEditText confirmField;

    /**
     * The five PasswordRule parameters share a type, and so do passwordField and confirmField, so
     * position alone decides which field each view lands in; swapping ruleDigit and ruleSpecial,
     * for example, still compiles.
     */
    public PasswordFormBinding(@NonNull NestedScrollView scrollView,
                               @NonNull AppCompatImageView iconImage,
                               @NonNull StateButton submitButton,
                               @NonNull AppEditText passwordField,
                               @NonNull com.pelvevan.app.common.views.PasswordRule ruleLength,
                               @NonNull com.pelvevan.app.common.views.PasswordRule ruleUppercase,
                               @NonNull com.pelvevan.app.common.views.PasswordRule ruleLowercase,
                               @NonNull com.pelvevan.app.common.views.PasswordRule ruleDigit,
                               @NonNull com.pelvevan.app.common.views.PasswordRule ruleSpecial,
                               @NonNull ConstraintLayout rootLayout,
                               @NonNull AppEditText confirmField) {
        this.scrollView = scrollView;
        this.iconImage = iconImage;
        this.submitButton = submitButton;
        this.passwordField = passwordField;
        this.ruleLength = ruleLength;
        this.ruleUppercase = ruleUppercase;
        this.ruleLowercase = ruleLowercase;
        this.ruleDigit = ruleDigit;
        this.ruleSpecial = ruleSpecial;
        this.rootLayout = rootLayout;
        this.confirmField = confirmField;
    }

    /**
     * Returns the first constructor argument, the NestedScrollView.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return scrollView;
    }
}
