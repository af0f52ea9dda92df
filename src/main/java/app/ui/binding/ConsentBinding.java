/*
 * Holds the views of a consent screen: a ConstraintLayout root, two consent entry views, a title,
 * and accept and decline buttons. It only stores the references passed to its constructor; wiring
 * listeners or reading the entries is not done here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.app.screens.auth.register.consent.RegisterConsentEntryView;
import com.pelvevan.featurecommon.view.CommonTextView;

/**
 * Consent binding.
 */
public final class ConsentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RegisterConsentEntryView firstConsent;

    @NonNull
    public final RegisterConsentEntryView secondConsent;

    @NonNull
    public final CommonTextView titleView;

    @NonNull
    public final StateButton acceptButton;

    @NonNull
    public final StateButton declineButton;

    /**
     * firstConsent and secondConsent share a type, as do acceptButton and declineButton, so
     * swapping either pair at a call site still compiles and binds the wrong view.
     */
    public ConsentBinding(@NonNull ConstraintLayout rootLayout, @NonNull RegisterConsentEntryView firstConsent,
                          @NonNull RegisterConsentEntryView secondConsent, @NonNull CommonTextView titleView,
                          @NonNull StateButton acceptButton, @NonNull StateButton declineButton) {
        this.rootLayout = rootLayout;
        this.firstConsent = firstConsent;
        this.secondConsent = secondConsent;
        this.titleView = titleView;
        this.acceptButton = acceptButton;
        this.declineButton = declineButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
