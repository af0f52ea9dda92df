/*
 * Holds typed references to the account settings screen's views so callers can reach each one
 * without lookups: a scroll root, a content scroll, an FAQ view, a progress layout and nine
 * AccountSettingsButton entries. The constructor only stores each argument in its matching final
 * field, with no lookup or validation, so the caller must supply views that were already found.
 * getRoot hands back the root scroll view for attaching to a window or fragment.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsButton;
import com.pelvevan.app.screens.mainmenu.main.help.FrequentlyAskedQuestions;
import com.pelvevan.featurecommon.view.ProgressLayout;

import androidx.viewbinding.ViewBinding;

public final class AccountSettingsBinding3 implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AccountSettingsButton aboutButton;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final FrequentlyAskedQuestions faqView;

  @NonNull
  public final AccountSettingsButton languageButton;

  @NonNull
  public final AccountSettingsButton limitsButton;

  @NonNull
  public final AccountSettingsButton logoutButton;

  @NonNull
  public final AccountSettingsButton notificationsButton;

  @NonNull
  public final AccountSettingsButton paymentButton;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final AccountSettingsButton profileButton;

  @NonNull
  public final AccountSettingsButton securityButton;

  @NonNull
  public final AccountSettingsButton supportButton;

  /**
   * Parameter order differs from field order: languageButton comes before faqView, and
   * contentScroll sits after paymentButton. Positional callers must follow this list, not the
   * field list. Swapping two AccountSettingsButton arguments still compiles but wires the wrong
   * button to the wrong field.
   */
  public AccountSettingsBinding3(@NonNull NestedScrollView rootView,
      @NonNull AccountSettingsButton aboutButton, @NonNull AccountSettingsButton languageButton,
      @NonNull FrequentlyAskedQuestions faqView, @NonNull AccountSettingsButton limitsButton,
      @NonNull AccountSettingsButton logoutButton,
      @NonNull AccountSettingsButton notificationsButton, @NonNull ProgressLayout progressLayout,
      @NonNull AccountSettingsButton paymentButton, @NonNull NestedScrollView contentScroll,
      @NonNull AccountSettingsButton profileButton, @NonNull AccountSettingsButton securityButton,
      @NonNull AccountSettingsButton supportButton) {
    this.rootView = rootView;
    this.aboutButton = aboutButton;
    this.contentScroll = contentScroll;
    this.faqView = faqView;
    this.languageButton = languageButton;
    this.limitsButton = limitsButton;
    this.logoutButton = logoutButton;
    this.notificationsButton = notificationsButton;
    this.paymentButton = paymentButton;
    this.progressLayout = progressLayout;
    this.profileButton = profileButton;
    this.securityButton = securityButton;
    this.supportButton = supportButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the outermost scroll view, which is the view ViewBinding users attach or return as
    // the screen's view.
    return rootView;
  }
}
