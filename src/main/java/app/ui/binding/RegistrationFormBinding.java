/*
 * View binding for a scrolling registration form with navigation buttons, an avatar image, two
 * pickers, three text inputs, a RadioGroup of options, a consent entry and a submit button. The
 * constructor takes twelve views and only stores them; it neither looks them up nor wires
 * listeners. The code that creates it must supply views it has already found and attach behaviour
 * through the public fields. getRoot returns the NestedScrollView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.BackButton;
import com.pelvevan.app.common.views.CloseButton;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.app.screens.auth.register.consent.RegisterConsentEntryView;
import com.pelvevan.featurecommon.view.CommonPickerField;

import androidx.viewbinding.ViewBinding;

public final class RegistrationFormBinding implements ViewBinding {
    @NonNull
    public final AppEditText thirdInput;
    @NonNull
    public final BackButton backButton;
    @NonNull
    public final CloseButton closeButton;
    @NonNull
    public final RegisterConsentEntryView consentEntry;
    @NonNull
    public final AppEditText secondInput;
    @NonNull
    public final AppEditText firstInput;
    @NonNull
    public final CommonPickerField firstPicker;
    @NonNull
    public final StateButton submitButton;
    /**
     * A RadioGroup keeps at most one of its RadioButtons checked, so its checked id is the single
     * chosen option, or -1 when none is checked.
     */
    @NonNull
    public final RadioGroup optionsGroup;
    @NonNull
    public final CommonPickerField secondPicker;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatImageView avatarImage;

    /**
     * Pickers precede inputs here, and each group shares one type, so swapping two of the same
     * type compiles and binds them backwards.
     */
    public RegistrationFormBinding(@NonNull NestedScrollView scrollView, @NonNull BackButton backButton, @NonNull CloseButton closeButton, @NonNull StateButton submitButton, @NonNull AppCompatImageView avatarImage, @NonNull CommonPickerField firstPicker, @NonNull CommonPickerField secondPicker, @NonNull AppEditText firstInput, @NonNull AppEditText secondInput, @NonNull AppEditText thirdInput, @NonNull RadioGroup optionsGroup, @NonNull RegisterConsentEntryView consentEntry) {
        this.scrollView = scrollView;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.avatarImage = avatarImage;
        this.firstPicker = firstPicker;
        this.secondPicker = secondPicker;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.optionsGroup = optionsGroup;
        this.consentEntry = consentEntry;
    }


    @NonNull
    @Override
    public View getRoot() {
        return scrollView;
    }
}
