/*
 * View binding for a long scrolling form with back, close and submit buttons, four text inputs,
 * six PasswordRule views, a picker field, a consent entry and a footer ConstraintLayout. The
 * constructor assigns its seventeen arguments directly to the matching final fields and looks
 * nothing up. Correctness therefore depends on the caller passing views in parameter order.
 * getRoot returns the NestedScrollView.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.BackButton;
import com.pelvevan.app.common.views.CloseButton;
import com.pelvevan.app.common.views.PasswordRule;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.app.screens.auth.register.consent.RegisterConsentEntryView;
import com.pelvevan.featurecommon.view.CommonPickerField;

import androidx.viewbinding.ViewBinding;

public final class PasswordSetupBinding implements ViewBinding {
    @NonNull
    public final AppEditText extraInput;
    @NonNull
    public final PasswordRule digitRule;
    @NonNull
    public final AppEditText thirdInput;
    @NonNull
    public final CloseButton closeButton;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final AppEditText secondInput;
    @NonNull
    public final PasswordRule lowercaseRule;
    @NonNull
    public final PasswordRule lengthRule;
    @NonNull
    public final PasswordRule matchRule;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * consentEntry is the same RegisterConsentEntryView type used by the registration and consent
     * form bindings.
     */
    @NonNull
    public final RegisterConsentEntryView consentEntry;
    @NonNull
    public final AppEditText firstInput;
    @NonNull
    public final PasswordRule uppercaseRule;
    @NonNull
    public final PasswordRule specialCharRule;
    @NonNull
    public final StateButton submitButton;
    @NonNull
    public final BackButton backButton;
    @NonNull
    public final CommonPickerField pickerField;

    /**
     * The inputs are not contiguous in the argument list: first, second and third follow the
     * submit button, while extraInput sits between pickerField and consentEntry. The six
     * PasswordRule parameters share one type and follow each other, so swapping two still compiles
     * and binds the wrong rule view.
     */
    public PasswordSetupBinding(@NonNull NestedScrollView scrollView, @NonNull BackButton backButton, @NonNull CloseButton closeButton, @NonNull StateButton submitButton, @NonNull AppEditText firstInput, @NonNull AppEditText secondInput, @NonNull AppEditText thirdInput, @NonNull PasswordRule lengthRule, @NonNull PasswordRule uppercaseRule, @NonNull PasswordRule lowercaseRule, @NonNull PasswordRule digitRule, @NonNull PasswordRule specialCharRule, @NonNull PasswordRule matchRule, @NonNull ConstraintLayout footerLayout, @NonNull CommonPickerField pickerField, @NonNull AppEditText extraInput, @NonNull RegisterConsentEntryView consentEntry) {
        this.scrollView = scrollView;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.lengthRule = lengthRule;
        this.uppercaseRule = uppercaseRule;
        this.lowercaseRule = lowercaseRule;
        this.digitRule = digitRule;
        this.specialCharRule = specialCharRule;
        this.matchRule = matchRule;
        this.footerLayout = footerLayout;
        this.pickerField = pickerField;
        this.extraInput = extraInput;
        this.consentEntry = consentEntry;
    }


    @NonNull
    @Override
    public View getRoot() {
        return scrollView;
    }
}
