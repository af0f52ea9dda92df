/*
 * View binding for a scrolling form with two text inputs and a submit button, created by inflate.
 * inflate builds two_input_form detached, attaches it on request and finds the three children by
 * id. The getters expose the same views under other names, and getRoot returns the
 * NestedScrollView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.StateButton;

import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.R;

public final class TwoInputFormBinding implements ViewBinding {
    @NonNull
    public final StateButton submitButton;
    @NonNull
    public final AppEditText firstInput;
    @NonNull
    public final AppEditText secondInput;
    @NonNull
    public final NestedScrollView scrollView;

    public TwoInputFormBinding(@NonNull NestedScrollView scrollView, @NonNull AppEditText firstInput, @NonNull StateButton submitButton, @NonNull AppEditText secondInput) {
        this.scrollView = scrollView;
        this.firstInput = firstInput;
        this.submitButton = submitButton;
        this.secondInput = secondInput;
    }


    @NonNull
    @Override
    public View getRoot() {
        return scrollView;
    }

    /** The register credentials page's names: the e-mail's confirmation is the first input, continue the submit button. */
    @NonNull
    public AppEditText getConfirmEmailEditText() {
        return firstInput;
    }

    @NonNull
    public StateButton getContinueButton() {
        return submitButton;
    }

    /** Inflates two_input_form: the e-mail (second input), its confirmation (first input) and continue. */
    @NonNull
    public static TwoInputFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the returned view as this layout's root instead of the parent.
        View root = inflater.inflate(R.layout.two_input_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups pass first input, then button, then second input, matching the constructor's
        // parameter order rather than the field order. The root must be a NestedScrollView or the
        // cast throws.
        return new TwoInputFormBinding((NestedScrollView) root, root.findViewById(R.id.firstInput),
                root.findViewById(R.id.submitButton), root.findViewById(R.id.secondInput));
    }
}
