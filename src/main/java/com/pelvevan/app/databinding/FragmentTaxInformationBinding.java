/*
 * Connects the tax-information layout to its two entry buttons. inflate loads the layout and
 * passes the root to bind. bind looks up both buttons by id and throws if either is missing, and
 * the result keeps them alongside the LinearLayout root.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;

/**
 * Binding of fragment_tax_information: the W-2G forms and win/loss statement entries.
 */
public final class FragmentTaxInformationBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain TextView used as an entry; this binding sets no click listener, so the owning screen
   * must attach one.
   */
  @NonNull
  public final TextView w2gFormButton;

  @NonNull
  public final TextView winLossStatementButton;

  private FragmentTaxInformationBinding(@NonNull LinearLayout rootView, @NonNull TextView w2gFormButton, @NonNull TextView winLossStatementButton) {
    this.rootView = rootView;
    this.w2gFormButton = w2gFormButton;
    this.winLossStatementButton = winLossStatementButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tax_information, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxInformationBinding bind(@NonNull View rootView) {
    // w2gFormButton is checked first, so when both ids are missing the message names only
    // w2gFormButton.
    TextView w2gFormButton = rootView.findViewById(R.id.w2gFormButton);
    if (w2gFormButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.w2gFormButton)));
    }
    TextView winLossStatementButton = rootView.findViewById(R.id.winLossStatementButton);
    if (winLossStatementButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.winLossStatementButton)));
    }
    // The layout's root element must be a LinearLayout for this cast to succeed.
    return new FragmentTaxInformationBinding((LinearLayout) rootView, w2gFormButton, winLossStatementButton);
  }
}
