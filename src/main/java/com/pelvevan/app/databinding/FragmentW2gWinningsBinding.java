/*
 * Wraps the inflated W-2G winnings layout and holds its five child views as final fields. inflate
 * builds the view tree and passes it to bind. bind looks up each view by ID through required and
 * then calls the private constructor. A layout that lacks any of these IDs fails at bind time with
 * a NullPointerException naming the missing resource.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.app.screens.auth.register.consent.RegisterConsentEntryView;

/**
 * Binding of fragment_w2g_winnings: the W-2G winnings screen's amount title, its two consents and
 * the claim and later buttons.
 */
public final class FragmentW2gWinningsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RegisterConsentEntryView firstConsent;

  @NonNull
  public final RegisterConsentEntryView secondConsent;

  @NonNull
  public final StateButton w2gWinningsClaimButton;

  @NonNull
  public final Button w2gWinningsLaterButton;

  private FragmentW2gWinningsBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull RegisterConsentEntryView firstConsent, @NonNull RegisterConsentEntryView secondConsent,
      @NonNull StateButton w2gWinningsClaimButton, @NonNull Button w2gWinningsLaterButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.firstConsent = firstConsent;
    this.secondConsent = secondConsent;
    this.w2gWinningsClaimButton = w2gWinningsClaimButton;
    this.w2gWinningsLaterButton = w2gWinningsLaterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentW2gWinningsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached, with no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentW2gWinningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater gets the parent with attachToRoot false, so it can build layout params from
    // the parent without attaching the view. Any attaching is done by the addView below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_w2g_winnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentW2gWinningsBinding bind(@NonNull View rootView) {
    // Views are checked in this order, so if several are missing, the exception names the title
    // view first.
    TextView titleView = required(rootView, R.id.titleView);
    RegisterConsentEntryView firstConsent = required(rootView, R.id.firstConsent);
    RegisterConsentEntryView secondConsent = required(rootView, R.id.secondConsent);
    StateButton w2gWinningsClaimButton = required(rootView, R.id.w2gWinningsClaimButton);
    Button w2gWinningsLaterButton = required(rootView, R.id.w2gWinningsLaterButton);
    // The cast needs the layout's root to be a LinearLayout; any other root throws
    // ClassCastException.
    return new FragmentW2gWinningsBinding((LinearLayout) rootView, titleView, firstConsent,
        secondConsent, w2gWinningsClaimButton, w2gWinningsLaterButton);
  }

  /**
   * T is inferred from the caller's assignment, so a view of the wrong class throws
   * ClassCastException back in bind, not here. Only an absent ID is caught here, and the message
   * uses getResourceName to give the ID's resource name.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
