/*
 * Holds direct references to the views of an account-settings screen so callers can reach them
 * without repeated id lookups. The constructor takes each view already resolved and stores it in
 * the final field of the same name. Nothing here inflates or searches, so whoever builds the
 * binding must supply every view. getRoot satisfies ViewBinding by returning the outer
 * LinearLayout, which is the view a host places on screen.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsButton;
import com.pelvevan.featurecommon.view.ProgressLayout;

import androidx.viewbinding.ViewBinding;

public final class AccountSettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AccountSettingsButton profileButton;

    @NonNull
    public final AccountSettingsButton emailButton;

    @NonNull
    public final AccountSettingsButton phoneButton;

    @NonNull
    public final ProgressLayout progressLayout;

    @NonNull
    public final AccountSettingsButton passwordButton;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final AccountSettingsButton deleteButton;

    @NonNull
    public final AccountSettingsButton logoutButton;

    /**
     * Parameters are positional, and six of them share the type AccountSettingsButton, so swapping
     * two button arguments compiles but wires the wrong button to a field.
     */
    public AccountSettingsBinding(@NonNull LinearLayout rootLayout,
                                  @NonNull AccountSettingsButton profileButton,
                                  @NonNull AccountSettingsButton emailButton,
                                  @NonNull AccountSettingsButton phoneButton,
                                  @NonNull ProgressLayout progressLayout,
                                  @NonNull AccountSettingsButton passwordButton,
                                  @NonNull ScrollView scrollView,
                                  @NonNull AccountSettingsButton deleteButton,
                                  @NonNull AccountSettingsButton logoutButton) {
        this.rootLayout = rootLayout;
        this.profileButton = profileButton;
        this.emailButton = emailButton;
        this.phoneButton = phoneButton;
        this.progressLayout = progressLayout;
        this.passwordButton = passwordButton;
        this.scrollView = scrollView;
        this.deleteButton = deleteButton;
        this.logoutButton = logoutButton;
    }

    /**
     * Returns rootLayout rather than scrollView, so the LinearLayout is the view to attach, or to
     * return when a fragment creates its view.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
