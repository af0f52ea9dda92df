/*
 * Holds a scrolling form's email and password AppEditText fields, a submit StateButton and a
 * CommonPickerField, with a NestedScrollView as root. Views enter through the constructor only and
 * are kept in final fields; getRoot returns scrollView for the host.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.featurecommon.view.CommonPickerField;

import androidx.viewbinding.ViewBinding;

public final class ScrollFormBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppEditText emailField;

    @NonNull
    public final AppEditText passwordField;

    @NonNull
    public final StateButton submitButton;

    @NonNull
    public final CommonPickerField countryPicker;

    /**
     * emailField comes before passwordField and both are AppEditText, so the compiler will not
     * catch them being passed in reverse.
     */
    public ScrollFormBinding(@NonNull NestedScrollView scrollView,
                             @NonNull AppEditText emailField,
                             @NonNull AppEditText passwordField,
                             @NonNull StateButton submitButton,
                             @NonNull CommonPickerField countryPicker) {
        this.scrollView = scrollView;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.submitButton = submitButton;
        this.countryPicker = countryPicker;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return scrollView;
    }
}
