/*
 * Holds typed references to the views of one account settings row, so callers reach them without
 * id lookups. The constructor stores the six views it is given, and getRoot hands back the row
 * button itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsButton;
import com.pelvevan.featurecommon.view.CommonTextView;

public final class AccountSettingsItemBinding implements ViewBinding {

    @NonNull
    public final AccountSettingsButton rootButton;

    @NonNull
    public final AppCompatImageView chevronIcon;

    @NonNull
    public final CommonTextView settingTitleText;

    @NonNull
    public final SwitchCompat settingSwitch;

    @NonNull
    public final CommonTextView settingValueText;

    @NonNull
    public final CommonTextView settingHintText;

    public AccountSettingsItemBinding(@NonNull AccountSettingsButton rootButton,
            @NonNull AppCompatImageView chevronIcon,
            @NonNull CommonTextView settingTitleText,
            @NonNull SwitchCompat settingSwitch,
            @NonNull CommonTextView settingValueText,
            @NonNull CommonTextView settingHintText) {
        this.rootButton = rootButton;
        this.chevronIcon = chevronIcon;
        this.settingTitleText = settingTitleText;
        this.settingSwitch = settingSwitch;
        this.settingValueText = settingValueText;
        this.settingHintText = settingHintText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The row button doubles as the root, so code that attaches, measures or sets listeners on
        // getRoot works on the same object held in rootButton, not on a wrapping layout.
        return rootButton;
    }
}
