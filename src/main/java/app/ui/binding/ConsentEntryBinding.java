/*
 * Holds the views of a RegisterConsentEntryView: a CheckBox, an ImageView, a CommonTextView
 * description and a SwitchCompat. The caller passes the views in, and getRoot returns the entry
 * view itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.pelvevan.app.screens.auth.register.consent.RegisterConsentEntryView;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class ConsentEntryBinding implements ViewBinding {
    @NonNull
    public final RegisterConsentEntryView root;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final CommonTextView descriptionText;

    /**
     * Both a CheckBox and a SwitchCompat are bound. Each is a compound button with its own checked
     * state, independent of the other.
     */
    @NonNull
    public final SwitchCompat consentSwitch;

    /**
     * Every field is final and set only here, so the binding stays tied to the one entry view it
     * was built for.
     */
    public ConsentEntryBinding(@NonNull RegisterConsentEntryView rootView,
            @NonNull CheckBox checkBox,
            @NonNull ImageView infoIcon,
            @NonNull CommonTextView descriptionText,
            @NonNull SwitchCompat consentSwitch) {
        this.root = rootView;
        this.checkBox = checkBox;
        this.infoIcon = infoIcon;
        this.descriptionText = descriptionText;
        this.consentSwitch = consentSwitch;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
