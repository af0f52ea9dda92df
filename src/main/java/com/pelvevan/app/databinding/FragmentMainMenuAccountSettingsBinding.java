/*
 * Gives the account settings screen typed handles on a FrameLayout root, a ScrollView, a
 * ProgressLayout, a Compose host and twenty-two AccountSettingsButton entries from
 * fragment_main_menu_account_settings. Both inflate overloads parse the layout and hand the root
 * to bind, which looks up all twenty-five views by id in declaration order. bind throws a
 * NullPointerException naming the first id it cannot find, and calls the private constructor only
 * when every lookup succeeds. The constructor's twenty-six parameters must stay in field order,
 * and the binding sets no state on any view.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsButton;
import com.pelvevan.featurecommon.view.ProgressLayout;

/**
 * Binding of fragment_main_menu_account_settings: the account settings rows in a scroll view, the
 * Compose section and the progress overlay.
 */
public final class FragmentMainMenuAccountSettingsBinding implements ViewBinding {

  /**
   * The layout's top element must be a FrameLayout: bind casts to that type, and getRoot returns
   * it as one, so callers get FrameLayout methods without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up from rootView, so it may sit at any depth under the root; the binding only keeps the
   * reference.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Comes from com.pelvevan.featurecommon.view rather than this app's package, so the view with id
   * progressLayout must be that class or a subclass.
   */
  @NonNull
  public final ProgressLayout progressLayout;

  /**
   * Compose host that this class never gives content; whatever it shows is set by the holder.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * All twenty-two entries share the AccountSettingsButton type, so a view with any of their ids
   * must be that class or a subclass. For the same reason, the compiler cannot catch two of them
   * passed in swapped order.
   */
  @NonNull
  public final AccountSettingsButton profileButton;

  @NonNull
  public final AccountSettingsButton betsButton;

  @NonNull
  public final AccountSettingsButton winningsButton;

  @NonNull
  public final AccountSettingsButton documentsButton;

  @NonNull
  public final AccountSettingsButton emailNotificationsButton;

  @NonNull
  public final AccountSettingsButton smsNotificationsButton;

  @NonNull
  public final AccountSettingsButton emailButton;

  @NonNull
  public final AccountSettingsButton biometricButton;

  @NonNull
  public final AccountSettingsButton saveButton;

  @NonNull
  public final AccountSettingsButton phoneButton;

  @NonNull
  public final AccountSettingsButton changePhoneNumberButton;

  @NonNull
  public final AccountSettingsButton addressButton;

  @NonNull
  public final AccountSettingsButton personalDataButton;

  @NonNull
  public final AccountSettingsButton pinButton;

  @NonNull
  public final AccountSettingsButton passwordButton;

  @NonNull
  public final AccountSettingsButton changeJobDescriptionButton;

  @NonNull
  public final AccountSettingsButton communicationsButton;

  @NonNull
  public final AccountSettingsButton limitsButton;

  @NonNull
  public final AccountSettingsButton languageButton;

  /**
   * deleteButton and deleteAccountButton are distinct ids, each required on its own; finding one
   * does not satisfy the other.
   */
  @NonNull
  public final AccountSettingsButton deleteButton;

  @NonNull
  public final AccountSettingsButton deleteAccountButton;

  @NonNull
  public final AccountSettingsButton logoutButton;

  private FragmentMainMenuAccountSettingsBinding(@NonNull FrameLayout rootView, @NonNull ScrollView scrollView, @NonNull ProgressLayout progressLayout, @NonNull ComposeView composeView, @NonNull AccountSettingsButton profileButton, @NonNull AccountSettingsButton betsButton, @NonNull AccountSettingsButton winningsButton, @NonNull AccountSettingsButton documentsButton, @NonNull AccountSettingsButton emailNotificationsButton, @NonNull AccountSettingsButton smsNotificationsButton, @NonNull AccountSettingsButton emailButton, @NonNull AccountSettingsButton biometricButton, @NonNull AccountSettingsButton saveButton, @NonNull AccountSettingsButton phoneButton, @NonNull AccountSettingsButton changePhoneNumberButton, @NonNull AccountSettingsButton addressButton, @NonNull AccountSettingsButton personalDataButton, @NonNull AccountSettingsButton pinButton, @NonNull AccountSettingsButton passwordButton, @NonNull AccountSettingsButton changeJobDescriptionButton, @NonNull AccountSettingsButton communicationsButton, @NonNull AccountSettingsButton limitsButton, @NonNull AccountSettingsButton languageButton, @NonNull AccountSettingsButton deleteButton, @NonNull AccountSettingsButton deleteAccountButton, @NonNull AccountSettingsButton logoutButton) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.progressLayout = progressLayout;
    this.composeView = composeView;
    this.profileButton = profileButton;
    this.betsButton = betsButton;
    this.winningsButton = winningsButton;
    this.documentsButton = documentsButton;
    this.emailNotificationsButton = emailNotificationsButton;
    this.smsNotificationsButton = smsNotificationsButton;
    this.emailButton = emailButton;
    this.biometricButton = biometricButton;
    this.saveButton = saveButton;
    this.phoneButton = phoneButton;
    this.changePhoneNumberButton = changePhoneNumberButton;
    this.addressButton = addressButton;
    this.personalDataButton = personalDataButton;
    this.pinButton = pinButton;
    this.passwordButton = passwordButton;
    this.changeJobDescriptionButton = changeJobDescriptionButton;
    this.communicationsButton = communicationsButton;
    this.limitsButton = limitsButton;
    this.languageButton = languageButton;
    this.deleteButton = deleteButton;
    this.deleteAccountButton = deleteAccountButton;
    this.logoutButton = logoutButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMenuAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, so the root gets no layout
    // params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides only whether addView runs after inflation; the view bind receives is
   * the same either way.
   */
  @NonNull
  public static FragmentMainMenuAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, the FrameLayout bind expects; with
    // attachToRoot true it would return parent instead. Parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.fragment_main_menu_account_settings, parent, false);
    // addView is called on parent directly, so a true flag with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout, or any view with the same ids and a
   * FrameLayout at the top; bind itself inflates nothing.
   */
  @NonNull
  public static FragmentMainMenuAccountSettingsBinding bind(@NonNull View rootView) {
    // Each of the twenty-five findViewById calls walks the tree from rootView again. This cost is
    // paid once per binding, and later access goes through the stored fields.
    ScrollView scrollView = rootView.findViewById(R.id.scrollView);
    // Checked before any row, so a missing scrollView is reported even if rows are also missing.
    if (scrollView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.scrollView)));
    }
    // getResourceName yields the package:type/entry form, so a missing progressLayout gives the
    // prefix followed by a name ending in id/progressLayout.
    ProgressLayout progressLayout = rootView.findViewById(R.id.progressLayout);
    if (progressLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.progressLayout)));
    }
    ComposeView composeView = rootView.findViewById(R.id.composeView);
    if (composeView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.composeView)));
    }
    // From here on the checks follow the rows' declaration order. If documentsButton and
    // logoutButton were both missing, only documentsButton, checked first, would appear in the
    // exception.
    AccountSettingsButton profileButton = rootView.findViewById(R.id.profileButton);
    if (profileButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.profileButton)));
    }
    AccountSettingsButton betsButton = rootView.findViewById(R.id.betsButton);
    if (betsButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.betsButton)));
    }
    AccountSettingsButton winningsButton = rootView.findViewById(R.id.winningsButton);
    if (winningsButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.winningsButton)));
    }
    AccountSettingsButton documentsButton = rootView.findViewById(R.id.documentsButton);
    if (documentsButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.documentsButton)));
    }
    AccountSettingsButton emailNotificationsButton = rootView.findViewById(R.id.emailNotificationsButton);
    if (emailNotificationsButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.emailNotificationsButton)));
    }
    AccountSettingsButton smsNotificationsButton = rootView.findViewById(R.id.smsNotificationsButton);
    if (smsNotificationsButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.smsNotificationsButton)));
    }
    AccountSettingsButton emailButton = rootView.findViewById(R.id.emailButton);
    if (emailButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.emailButton)));
    }
    AccountSettingsButton biometricButton = rootView.findViewById(R.id.biometricButton);
    if (biometricButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.biometricButton)));
    }
    AccountSettingsButton saveButton = rootView.findViewById(R.id.saveButton);
    if (saveButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.saveButton)));
    }
    AccountSettingsButton phoneButton = rootView.findViewById(R.id.phoneButton);
    if (phoneButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.phoneButton)));
    }
    AccountSettingsButton changePhoneNumberButton = rootView.findViewById(R.id.changePhoneNumberButton);
    if (changePhoneNumberButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.changePhoneNumberButton)));
    }
    AccountSettingsButton addressButton = rootView.findViewById(R.id.addressButton);
    if (addressButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.addressButton)));
    }
    AccountSettingsButton personalDataButton = rootView.findViewById(R.id.personalDataButton);
    if (personalDataButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.personalDataButton)));
    }
    AccountSettingsButton pinButton = rootView.findViewById(R.id.pinButton);
    if (pinButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.pinButton)));
    }
    AccountSettingsButton passwordButton = rootView.findViewById(R.id.passwordButton);
    if (passwordButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.passwordButton)));
    }
    AccountSettingsButton changeJobDescriptionButton = rootView.findViewById(R.id.changeJobDescriptionButton);
    if (changeJobDescriptionButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.changeJobDescriptionButton)));
    }
    AccountSettingsButton communicationsButton = rootView.findViewById(R.id.communicationsButton);
    if (communicationsButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.communicationsButton)));
    }
    AccountSettingsButton limitsButton = rootView.findViewById(R.id.limitsButton);
    if (limitsButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.limitsButton)));
    }
    AccountSettingsButton languageButton = rootView.findViewById(R.id.languageButton);
    if (languageButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.languageButton)));
    }
    // Looked up before deleteAccountButton, so if both are missing the message names deleteButton.
    AccountSettingsButton deleteButton = rootView.findViewById(R.id.deleteButton);
    if (deleteButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.deleteButton)));
    }
    AccountSettingsButton deleteAccountButton = rootView.findViewById(R.id.deleteAccountButton);
    if (deleteAccountButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.deleteAccountButton)));
    }
    // Last check; getting past it means all twenty-five views were found and none of the
    // constructor's arguments can be null.
    AccountSettingsButton logoutButton = rootView.findViewById(R.id.logoutButton);
    if (logoutButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.logoutButton)));
    }
    // Arguments follow the constructor's parameter order, which matches field order. Because
    // twenty-two of them share a type, a swap in this list would compile and bind one row's view
    // to another row's field.
    return new FragmentMainMenuAccountSettingsBinding((FrameLayout) rootView, scrollView, progressLayout, composeView, profileButton, betsButton, winningsButton, documentsButton, emailNotificationsButton, smsNotificationsButton, emailButton, biometricButton, saveButton, phoneButton, changePhoneNumberButton, addressButton, personalDataButton, pinButton, passwordButton, changeJobDescriptionButton, communicationsButton, limitsButton, languageButton, deleteButton, deleteAccountButton, logoutButton);
  }
}
