/*
 * Binds the help screen, whose root is itself a ScrollView, to ten TextView rows. bind builds the
 * object in one constructor call, and each argument goes through require, which finds one id and
 * throws a NullPointerException naming the resource if it is absent. Java evaluates arguments left
 * to right, so when several rows are missing, the first one in that list is the one reported.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;

/**
 * Binding of fragment_main_menu_help: the help screen's rows (contact us, documents, terms, house rules, e-mail,
 * live chat, privacy policy, bonus terms, player protection, FAQ).
 */
public final class FragmentMainMenuHelpBinding implements ViewBinding {

  /**
   * Typed as ScrollView to match both the root cast in bind and the return type of getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView contactUsButton;

  @NonNull
  public final TextView uploadDocumentsButton;

  @NonNull
  public final TextView termsButton;

  @NonNull
  public final TextView houseRulesButton;

  @NonNull
  public final TextView sendEmailButton;

  @NonNull
  public final TextView liveChatButton;

  @NonNull
  public final TextView privacyPolicyButton;

  @NonNull
  public final TextView bonusTermsButton;

  @NonNull
  public final TextView playerProtectionButton;

  @NonNull
  public final TextView faqButton;

  private FragmentMainMenuHelpBinding(@NonNull ScrollView rootView, @NonNull TextView contactUsButton, @NonNull TextView uploadDocumentsButton, @NonNull TextView termsButton, @NonNull TextView houseRulesButton, @NonNull TextView sendEmailButton, @NonNull TextView liveChatButton, @NonNull TextView privacyPolicyButton, @NonNull TextView bonusTermsButton, @NonNull TextView playerProtectionButton, @NonNull TextView faqButton) {
    this.rootView = rootView;
    this.contactUsButton = contactUsButton;
    this.uploadDocumentsButton = uploadDocumentsButton;
    this.termsButton = termsButton;
    this.houseRulesButton = houseRulesButton;
    this.sendEmailButton = sendEmailButton;
    this.liveChatButton = liveChatButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.bonusTermsButton = bonusTermsButton;
    this.playerProtectionButton = playerProtectionButton;
    this.faqButton = faqButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMenuHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMenuHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The attach flag stays false at inflation; the explicit addView below does the attaching, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_menu_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMenuHelpBinding bind(@NonNull View rootView) {
    // The root cast is the first argument, so a root that is not a ScrollView throws
    // ClassCastException before any row is looked up.
    return new FragmentMainMenuHelpBinding((ScrollView) rootView,
        (TextView) require(rootView, R.id.contactUsButton),
        (TextView) require(rootView, R.id.uploadDocumentsButton),
        (TextView) require(rootView, R.id.termsButton),
        (TextView) require(rootView, R.id.houseRulesButton),
        (TextView) require(rootView, R.id.sendEmailButton),
        (TextView) require(rootView, R.id.liveChatButton),
        (TextView) require(rootView, R.id.privacyPolicyButton),
        (TextView) require(rootView, R.id.bonusTermsButton),
        (TextView) require(rootView, R.id.playerProtectionButton),
        (TextView) require(rootView, R.id.faqButton));
  }

  /**
   * Returns a plain View, so each call site in bind casts it. A view that has a matching id but is
   * not a TextView passes this check and fails at that cast.
   */
  private static View require(View rootView, int id) {
    View view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
