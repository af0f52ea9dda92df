/*
 * Binds a form under a NestedScrollView: a title and close button, a submit button, an image, two
 * picker and input pairs, two labels and two RegisterConsentEntryView rows. Fields are final and
 * non-null and filled only by the constructor, so a caller must gather every view before building
 * the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.CloseButton;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.app.screens.auth.register.consent.RegisterConsentEntryView;
import com.pelvevan.featurecommon.view.CommonPickerField;
import com.pelvevan.featurecommon.view.CommonTextView;

public final class RegisterConsentBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final CommonTextView titleText;

    @NonNull
    public final CloseButton closeButton;

    @NonNull
    public final StateButton submitButton;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final CommonPickerField firstPicker;

    @NonNull
    public final AppEditText firstInput;

    @NonNull
    public final CommonTextView firstLabel;

    @NonNull
    public final CommonTextView secondLabel;

    @NonNull
    public final CommonPickerField secondPicker;

    @NonNull
    public final AppEditText secondInput;

    @NonNull
    public final RegisterConsentEntryView firstConsent;

    @NonNull
    public final RegisterConsentEntryView secondConsent;

    /**
     * Arguments are positional and several types repeat: three CommonTextView (titleText,
     * firstLabel, secondLabel), two CommonPickerField, two AppEditText and two
     * RegisterConsentEntryView. Swapping a same-typed pair compiles but wires the wrong view, e.g.
     * passing secondConsent first makes firstConsent refer to the second row.
     */
    public RegisterConsentBinding(@NonNull NestedScrollView rootView, @NonNull CommonTextView titleText, @NonNull CloseButton closeButton, @NonNull StateButton submitButton, @NonNull AppCompatImageView imageView, @NonNull CommonPickerField firstPicker, @NonNull AppEditText firstInput, @NonNull CommonTextView firstLabel, @NonNull CommonTextView secondLabel, @NonNull CommonPickerField secondPicker, @NonNull AppEditText secondInput, @NonNull RegisterConsentEntryView firstConsent, @NonNull RegisterConsentEntryView secondConsent) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.imageView = imageView;
        this.firstPicker = firstPicker;
        this.firstInput = firstInput;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.secondPicker = secondPicker;
        this.secondInput = secondInput;
        this.firstConsent = firstConsent;
        this.secondConsent = secondConsent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the NestedScrollView typed as View.
        return this.rootView;
    }
}
