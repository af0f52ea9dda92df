/*
 * View binding for a scrolling change-password form. It holds two password inputs, a submit
 * button, four PasswordRule views and a ConstraintLayout kept as rulesLayout. The constructor only
 * stores what it is given, and getRoot returns the NestedScrollView.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.PasswordRule;
import com.pelvevan.app.common.views.StateButton;

import androidx.viewbinding.ViewBinding;

public final class PasswordChangeBinding implements ViewBinding {
    /**
     * Each rule field is a separate PasswordRule view. Nothing here evaluates the password; the
     * fields only expose the views for whatever code updates them.
     */
    @NonNull
    public final PasswordRule digitRule;
    @NonNull
    public final PasswordRule lengthRule;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final StateButton submitButton;
    @NonNull
    public final ConstraintLayout rulesLayout;
    @NonNull
    public final AppEditText newPasswordInput;
    @NonNull
    public final AppEditText currentPasswordInput;
    @NonNull
    public final PasswordRule uppercaseRule;
    @NonNull
    public final PasswordRule specialCharRule;

    /**
     * The argument order interleaves inputs and button: current password, then submit button, then
     * new password. Callers must not infer the on-screen order from it.
     */
    public PasswordChangeBinding(@NonNull NestedScrollView scrollView, @NonNull AppEditText currentPasswordInput, @NonNull StateButton submitButton, @NonNull AppEditText newPasswordInput, @NonNull PasswordRule lengthRule, @NonNull PasswordRule uppercaseRule, @NonNull PasswordRule digitRule, @NonNull PasswordRule specialCharRule, @NonNull ConstraintLayout rulesLayout) {
        this.scrollView = scrollView;
        this.currentPasswordInput = currentPasswordInput;
        this.submitButton = submitButton;
        this.newPasswordInput = newPasswordInput;
        this.lengthRule = lengthRule;
        this.uppercaseRule = uppercaseRule;
        this.digitRule = digitRule;
        this.specialCharRule = specialCharRule;
        this.rulesLayout = rulesLayout;
    }


    @NonNull
    @Override
    public View getRoot() {
        return scrollView;
    }
}
