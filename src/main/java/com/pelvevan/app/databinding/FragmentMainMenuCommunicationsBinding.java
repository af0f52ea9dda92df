/*
 * Binds the communications layout. The two inflate overloads load
 * fragment_main_menu_communications and pass its root to bind, which looks up the scroll view,
 * nine AccountSettingsButton rows, the FAQ block and the progress overlay by id. Each lookup is
 * checked before the next one runs, so a layout that lacks any of these views stops binding with a
 * NullPointerException naming that view's resource. The finished object keeps final references to
 * all twelve child views and exposes the root through getRoot.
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
import com.pelvevan.app.screens.mainmenu.main.help.FrequentlyAskedQuestions;
import com.pelvevan.featurecommon.view.ProgressLayout;

/**
 * Binding of fragment_main_menu_communications: the communications screen's switches (one a channel or
 * consent type, and push), its questions and its progress overlay.
 */
public final class FragmentMainMenuCommunicationsBinding implements ViewBinding {

  /**
   * Kept private; callers reach it only through getRoot, which returns it typed as FrameLayout
   * rather than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AccountSettingsButton consentEmailTechnicalErrors;

  @NonNull
  public final AccountSettingsButton consentEmailMonthlyStatements;

  @NonNull
  public final AccountSettingsButton consentServiceUpdates;

  @NonNull
  public final AccountSettingsButton consentAppLinks;

  @NonNull
  public final AccountSettingsButton consentMarketingEmails;

  @NonNull
  public final AccountSettingsButton consentMarketingPhoneCalls;

  @NonNull
  public final AccountSettingsButton consentMarketingSmsMessages;

  @NonNull
  public final AccountSettingsButton consentPrivacyDataProcessing;

  /**
   * Shares the AccountSettingsButton type with the eight consent rows above, so all nine rows are
   * the same kind of view.
   */
  @NonNull
  public final AccountSettingsButton consentPushNotifications;

  @NonNull
  public final FrequentlyAskedQuestions frequentlyAskedQuestions;

  /**
   * Typed as ProgressLayout from the featurecommon module, unlike the upload documents binding,
   * which holds a plain FrameLayout under the same id name.
   */
  @NonNull
  public final ProgressLayout progressLayout;

  /**
   * Private, so a binding can only be built through bind, which has already checked that every
   * argument is non-null before it is stored.
   */
  private FragmentMainMenuCommunicationsBinding(@NonNull FrameLayout rootView, @NonNull ScrollView scrollView, @NonNull AccountSettingsButton consentEmailTechnicalErrors, @NonNull AccountSettingsButton consentEmailMonthlyStatements, @NonNull AccountSettingsButton consentServiceUpdates, @NonNull AccountSettingsButton consentAppLinks, @NonNull AccountSettingsButton consentMarketingEmails, @NonNull AccountSettingsButton consentMarketingPhoneCalls, @NonNull AccountSettingsButton consentMarketingSmsMessages, @NonNull AccountSettingsButton consentPrivacyDataProcessing, @NonNull AccountSettingsButton consentPushNotifications, @NonNull FrequentlyAskedQuestions frequentlyAskedQuestions, @NonNull ProgressLayout progressLayout) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.consentEmailTechnicalErrors = consentEmailTechnicalErrors;
    this.consentEmailMonthlyStatements = consentEmailMonthlyStatements;
    this.consentServiceUpdates = consentServiceUpdates;
    this.consentAppLinks = consentAppLinks;
    this.consentMarketingEmails = consentMarketingEmails;
    this.consentMarketingPhoneCalls = consentMarketingPhoneCalls;
    this.consentMarketingSmsMessages = consentMarketingSmsMessages;
    this.consentPrivacyDataProcessing = consentPrivacyDataProcessing;
    this.consentPushNotifications = consentPushNotifications;
    this.frequentlyAskedQuestions = frequentlyAskedQuestions;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMenuCommunicationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached view: the parent is null and attachToParent is false, so the
    // addView branch in the three-argument overload is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMenuCommunicationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The attach flag passed to the inflater is always false. The parent is passed only so the
    // inflater can build matching layout params, and attaching happens explicitly below so that
    // the root is never added twice.
    View root = inflater.inflate(R.layout.fragment_main_menu_communications, parent, false);
    // attachToParent true requires a non-null parent; the root is then added to that parent as its
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMenuCommunicationsBinding bind(@NonNull View rootView) {
    // Lookups run in field order, and the first missing view throws. For example, with both
    // consentAppLinks and progressLayout absent, the message names only consentAppLinks.
    ScrollView scrollView = rootView.findViewById(R.id.scrollView);
    if (scrollView == null) {
      // getResourceName gives a package:type/entry string, so the message ends in id/scrollView
      // and points straight at the id the layout lacks.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.scrollView)));
    }
    AccountSettingsButton consentEmailTechnicalErrors = rootView.findViewById(R.id.consentEmailTechnicalErrors);
    if (consentEmailTechnicalErrors == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.consentEmailTechnicalErrors)));
    }
    AccountSettingsButton consentEmailMonthlyStatements = rootView.findViewById(R.id.consentEmailMonthlyStatements);
    if (consentEmailMonthlyStatements == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.consentEmailMonthlyStatements)));
    }
    AccountSettingsButton consentServiceUpdates = rootView.findViewById(R.id.consentServiceUpdates);
    if (consentServiceUpdates == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.consentServiceUpdates)));
    }
    AccountSettingsButton consentAppLinks = rootView.findViewById(R.id.consentAppLinks);
    if (consentAppLinks == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.consentAppLinks)));
    }
    AccountSettingsButton consentMarketingEmails = rootView.findViewById(R.id.consentMarketingEmails);
    if (consentMarketingEmails == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.consentMarketingEmails)));
    }
    AccountSettingsButton consentMarketingPhoneCalls = rootView.findViewById(R.id.consentMarketingPhoneCalls);
    if (consentMarketingPhoneCalls == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.consentMarketingPhoneCalls)));
    }
    AccountSettingsButton consentMarketingSmsMessages = rootView.findViewById(R.id.consentMarketingSmsMessages);
    if (consentMarketingSmsMessages == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.consentMarketingSmsMessages)));
    }
    AccountSettingsButton consentPrivacyDataProcessing = rootView.findViewById(R.id.consentPrivacyDataProcessing);
    if (consentPrivacyDataProcessing == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.consentPrivacyDataProcessing)));
    }
    AccountSettingsButton consentPushNotifications = rootView.findViewById(R.id.consentPushNotifications);
    if (consentPushNotifications == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.consentPushNotifications)));
    }
    FrequentlyAskedQuestions frequentlyAskedQuestions = rootView.findViewById(R.id.frequentlyAskedQuestions);
    if (frequentlyAskedQuestions == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.frequentlyAskedQuestions)));
    }
    ProgressLayout progressLayout = rootView.findViewById(R.id.progressLayout);
    if (progressLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.progressLayout)));
    }
    // The root is cast rather than looked up. If the layout's top element is not a FrameLayout,
    // this throws ClassCastException even though all twelve checks above passed.
    return new FragmentMainMenuCommunicationsBinding((FrameLayout) rootView, scrollView, consentEmailTechnicalErrors, consentEmailMonthlyStatements, consentServiceUpdates, consentAppLinks, consentMarketingEmails, consentMarketingPhoneCalls, consentMarketingSmsMessages, consentPrivacyDataProcessing, consentPushNotifications, frequentlyAskedQuestions, progressLayout);
  }
}
