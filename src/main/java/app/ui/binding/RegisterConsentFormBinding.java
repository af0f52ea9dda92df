/*
 * View binding for the register consent form: a NestedScrollView root with two consent entry views
 * and a continue button. inflate builds the layout detached from the parent and attaches it only
 * on request. It then finds the three children by id and hands them, with the root, to the
 * constructor; getRoot returns the scroll view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.app.screens.auth.register.consent.RegisterConsentEntryView;

import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.R;

public final class RegisterConsentFormBinding implements ViewBinding {
    @NonNull
    public final StateButton continueButton;
    @NonNull
    public final RegisterConsentEntryView firstConsentEntry;
    @NonNull
    public final RegisterConsentEntryView secondConsentEntry;
    @NonNull
    public final NestedScrollView scrollView;

    public RegisterConsentFormBinding(@NonNull NestedScrollView scrollView, @NonNull StateButton continueButton, @NonNull RegisterConsentEntryView firstConsentEntry, @NonNull RegisterConsentEntryView secondConsentEntry) {
        this.scrollView = scrollView;
        this.continueButton = continueButton;
        this.firstConsentEntry = firstConsentEntry;
        this.secondConsentEntry = secondConsentEntry;
    }


    @NonNull
    @Override
    public View getRoot() {
        return scrollView;
    }

    /** Inflates register_consent_form: the two consent entries and continue. */
    @NonNull
    public static RegisterConsentFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets the parent provide layout params. Inflating
        // straight into it would return the parent instead of this layout's root and break the
        // NestedScrollView cast below.
        View root = inflater.inflate(R.layout.register_consent_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RegisterConsentFormBinding((NestedScrollView) root, root.findViewById(R.id.continueButton),
                root.findViewById(R.id.firstConsentEntry), root.findViewById(R.id.secondConsentEntry));
    }
}
