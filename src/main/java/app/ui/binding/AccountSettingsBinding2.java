/*
 * Holds direct references to the views of an account settings layout, so callers can reach each
 * one without repeated lookups. The root is a LinearLayout. The other fields are a ComposeView, a
 * ScrollView, a ProgressLayout, one StateButton and twenty-one AccountSettingsButton rows. No
 * inflate or bind method exists here, so whoever builds the hierarchy must locate every view and
 * pass it to the constructor, which sets each final field once. getRoot then returns the
 * LinearLayout for attaching to a window or parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsButton;
import com.pelvevan.featurecommon.view.ProgressLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Implementing ViewBinding lets code written against that interface obtain the top-level view
 * through getRoot without knowing this concrete class.
 */
public final class AccountSettingsBinding2 implements ViewBinding {
    /**
     * Backs getRoot: the LinearLayout passed first to the constructor becomes the view this
     * binding exposes as the top of its hierarchy.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Lets Compose content be set and rendered inside this otherwise view-based layout.
     */
    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final AccountSettingsButton paymentButton;

    @NonNull
    public final AccountSettingsButton cardsButton;

    @NonNull
    public final AccountSettingsButton limitsButton;

    @NonNull
    public final AccountSettingsButton notificationsButton;

    @NonNull
    public final AccountSettingsButton languageButton;

    @NonNull
    public final AccountSettingsButton privacyButton;

    @NonNull
    public final AccountSettingsButton supportButton;

    @NonNull
    public final AccountSettingsButton aboutButton;

    @NonNull
    public final AccountSettingsButton logoutButton;

    @NonNull
    public final AccountSettingsButton deleteButton;

    @NonNull
    public final AccountSettingsButton documentsButton;

    @NonNull
    public final AccountSettingsButton contactsButton;

    /**
     * The single StateButton in the binding; every other button field is an AccountSettingsButton.
     */
    @NonNull
    public final StateButton saveButton;

    @NonNull
    public final AccountSettingsButton profileButton;

    @NonNull
    public final AccountSettingsButton addressButton;

    @NonNull
    public final AccountSettingsButton phoneButton;

    @NonNull
    public final ProgressLayout progressLayout;

    @NonNull
    public final AccountSettingsButton emailButton;

    @NonNull
    public final AccountSettingsButton passwordButton;

    @NonNull
    public final AccountSettingsButton pinButton;

    /**
     * The ScrollView is held in its own field while root is a LinearLayout, so the scroll
     * container and the root are necessarily different views.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final AccountSettingsButton tariffButton;

    @NonNull
    public final AccountSettingsButton bankButton;

    @NonNull
    public final AccountSettingsButton bonusButton;

    /**
     * Twenty-one of the parameters share the AccountSettingsButton type, so passing two of them in
     * swapped order still compiles yet binds each field to the wrong view; callers must follow
     * this exact order.
     */
    public AccountSettingsBinding2(@NonNull LinearLayout rootView,
            @NonNull ComposeView composeView,
            @NonNull AccountSettingsButton paymentButton,
            @NonNull AccountSettingsButton cardsButton,
            @NonNull AccountSettingsButton limitsButton,
            @NonNull AccountSettingsButton notificationsButton,
            @NonNull AccountSettingsButton languageButton,
            @NonNull AccountSettingsButton privacyButton,
            @NonNull AccountSettingsButton supportButton,
            @NonNull AccountSettingsButton aboutButton,
            @NonNull AccountSettingsButton logoutButton,
            @NonNull AccountSettingsButton deleteButton,
            @NonNull AccountSettingsButton documentsButton,
            @NonNull AccountSettingsButton contactsButton,
            @NonNull StateButton saveButton,
            @NonNull AccountSettingsButton profileButton,
            @NonNull AccountSettingsButton addressButton,
            @NonNull AccountSettingsButton phoneButton,
            @NonNull ProgressLayout progressLayout,
            @NonNull AccountSettingsButton emailButton,
            @NonNull AccountSettingsButton passwordButton,
            @NonNull AccountSettingsButton pinButton,
            @NonNull ScrollView scrollView,
            @NonNull AccountSettingsButton tariffButton,
            @NonNull AccountSettingsButton bankButton,
            @NonNull AccountSettingsButton bonusButton) {
        // The parameter is named rootView but is stored under the field root, which getRoot reads.
        this.root = rootView;
        this.composeView = composeView;
        this.paymentButton = paymentButton;
        this.cardsButton = cardsButton;
        this.limitsButton = limitsButton;
        this.notificationsButton = notificationsButton;
        this.languageButton = languageButton;
        this.privacyButton = privacyButton;
        this.supportButton = supportButton;
        this.aboutButton = aboutButton;
        this.logoutButton = logoutButton;
        this.deleteButton = deleteButton;
        this.documentsButton = documentsButton;
        this.contactsButton = contactsButton;
        this.saveButton = saveButton;
        this.profileButton = profileButton;
        this.addressButton = addressButton;
        this.phoneButton = phoneButton;
        this.progressLayout = progressLayout;
        this.emailButton = emailButton;
        this.passwordButton = passwordButton;
        this.pinButton = pinButton;
        this.scrollView = scrollView;
        this.tariffButton = tariffButton;
        this.bankButton = bankButton;
        this.bonusButton = bonusButton;
    }

    /**
     * Returns the same LinearLayout on every call, widened to View as the interface requires.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
