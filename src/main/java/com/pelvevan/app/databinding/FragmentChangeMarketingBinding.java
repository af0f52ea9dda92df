/*
 * Inflates fragment_change_marketing and binds a FrameLayout root with a ScrollView, six
 * AccountSettingsButton views and a ProgressLayout. inflate always ends in bind, which fetches
 * each view by id in field order and throws on the first one absent, so a returned binding holds
 * eight non-null children besides the root. All fields are final, so a binding stays tied to the
 * views of one inflation.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsButton;
import com.pelvevan.featurecommon.view.ProgressLayout;

/**
 * Binding of fragment_change_marketing: the change marketing screen's switches (brand marketing, its e-mail,
 * phone and SMS channels, push and third-party consent) and its progress overlay.
 */
public final class FragmentChangeMarketingBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The six AccountSettingsButton fields share one type, so only the id used in bind ties each to
   * its view.
   */
  @NonNull
  public final AccountSettingsButton profileButton;

  @NonNull
  public final AccountSettingsButton emailNotificationsButton;

  @NonNull
  public final AccountSettingsButton phoneNotificationsButton;

  @NonNull
  public final AccountSettingsButton smsNotificationsButton;

  @NonNull
  public final AccountSettingsButton passwordButton;

  @NonNull
  public final AccountSettingsButton logoutButton;

  @NonNull
  public final ProgressLayout progressLayout;

  /**
   * Nine parameters, six of them AccountSettingsButton in a row; swapping any two still compiles
   * and crosses the fields, so the argument order in bind must match this list.
   */
  private FragmentChangeMarketingBinding(@NonNull FrameLayout rootView, @NonNull ScrollView scrollView, @NonNull AccountSettingsButton profileButton, @NonNull AccountSettingsButton emailNotificationsButton, @NonNull AccountSettingsButton phoneNotificationsButton, @NonNull AccountSettingsButton smsNotificationsButton, @NonNull AccountSettingsButton passwordButton, @NonNull AccountSettingsButton logoutButton, @NonNull ProgressLayout progressLayout) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.profileButton = profileButton;
    this.emailNotificationsButton = emailNotificationsButton;
    this.phoneNotificationsButton = phoneNotificationsButton;
    this.smsNotificationsButton = smsNotificationsButton;
    this.passwordButton = passwordButton;
    this.logoutButton = logoutButton;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent given: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeMarketingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so parent only generates the root's layout params; attaching is the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_marketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeMarketingBinding bind(@NonNull View rootView) {
    // Lookups run in field order, scrollView first and progressLayout last; for example, if
    // smsNotificationsButton and logoutButton are both absent, only smsNotificationsButton is
    // named, because its check throws before logoutButton is looked up.
    ScrollView scrollView = rootView.findViewById(R.id.scrollView);
    if (scrollView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.scrollView)));
    }
    // Each lookup also casts to its declared type, so an id pointing at a view that is not an
    // AccountSettingsButton throws ClassCastException rather than the missing-view
    // NullPointerException.
    AccountSettingsButton profileButton = rootView.findViewById(R.id.profileButton);
    if (profileButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.profileButton)));
    }
    AccountSettingsButton emailNotificationsButton = rootView.findViewById(R.id.emailNotificationsButton);
    if (emailNotificationsButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.emailNotificationsButton)));
    }
    AccountSettingsButton phoneNotificationsButton = rootView.findViewById(R.id.phoneNotificationsButton);
    if (phoneNotificationsButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.phoneNotificationsButton)));
    }
    AccountSettingsButton smsNotificationsButton = rootView.findViewById(R.id.smsNotificationsButton);
    if (smsNotificationsButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.smsNotificationsButton)));
    }
    AccountSettingsButton passwordButton = rootView.findViewById(R.id.passwordButton);
    if (passwordButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.passwordButton)));
    }
    AccountSettingsButton logoutButton = rootView.findViewById(R.id.logoutButton);
    if (logoutButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.logoutButton)));
    }
    // The ProgressLayout is looked up last, so its absence is reported only when all seven earlier
    // views were found.
    ProgressLayout progressLayout = rootView.findViewById(R.id.progressLayout);
    if (progressLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.progressLayout)));
    }
    // Arguments follow the constructor's parameter order exactly; the FrameLayout cast fails with
    // ClassCastException if the layout root is another type.
    return new FragmentChangeMarketingBinding((FrameLayout) rootView, scrollView, profileButton, emailNotificationsButton, phoneNotificationsButton, smsNotificationsButton, passwordButton, logoutButton, progressLayout);
  }
}
