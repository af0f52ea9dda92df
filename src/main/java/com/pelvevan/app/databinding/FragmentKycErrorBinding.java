/*
 * Gives the KYC error screen typed handles on its icon, title, subtitle, action button and close
 * button inside a LinearLayout root. inflate parses fragment_kyc_error and passes the root to
 * bind. bind finds the five views by id in that order, throws a NullPointerException naming the
 * first id not found, and builds the binding through the private constructor. The fields are final
 * and no text or image is set here, leaving the content to whoever holds the binding.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;

/**
 * Binding of fragment_kyc_error: the views the screen looks up by id.
 */
public final class FragmentKycErrorBinding implements ViewBinding {

  /**
   * The layout root, cast to LinearLayout by bind and handed back by getRoot.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView iconImageView;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView subtitleText;

  /**
   * Cast to the app's StateButton on lookup, so the actionButton view must be one; closeButton
   * beside it only needs to be a Button.
   */
  @NonNull
  public final com.pelvevan.app.common.views.StateButton actionButton;

  @NonNull
  public final android.widget.Button closeButton;

  private FragmentKycErrorBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView iconImageView, @NonNull android.widget.TextView titleText, @NonNull android.widget.TextView subtitleText, @NonNull com.pelvevan.app.common.views.StateButton actionButton, @NonNull android.widget.Button closeButton) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKycErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; a non-null parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_kyc_error, parent, false);
    // addView needs parent to be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycErrorBinding bind(@NonNull View rootView) {

    android.widget.ImageView iconImageView = rootView.findViewById(R.id.iconImageView);
    if (iconImageView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.iconImageView)));
    }

    // Throws before the constructor runs, so a partly found layout never yields a binding. A
    // missing titleText after a found iconImageView still fails here.
    android.widget.TextView titleText = rootView.findViewById(R.id.titleText);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.titleText)));
    }

    android.widget.TextView subtitleText = rootView.findViewById(R.id.subtitleText);
    if (subtitleText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.subtitleText)));
    }

    com.pelvevan.app.common.views.StateButton actionButton = rootView.findViewById(R.id.actionButton);
    if (actionButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.actionButton)));
    }

    android.widget.Button closeButton = rootView.findViewById(R.id.closeButton);
    if (closeButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.closeButton)));
    }

    return new FragmentKycErrorBinding((android.widget.LinearLayout) rootView, iconImageView, titleText, subtitleText, actionButton, closeButton);
  }
}
