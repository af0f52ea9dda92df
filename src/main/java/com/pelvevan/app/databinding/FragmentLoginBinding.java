/*
 * Gives the login screen typed, non-null handles on the eleven views of fragment_login and its
 * LinearLayout root. These include two AppEditText inputs, an AuthCheckLocationView, a StateButton
 * and a Compose host. inflate parses the layout and passes its root to bind, which finds each view
 * by id in field order and throws a NullPointerException naming the first id it cannot find, so no
 * binding exists with a null field. The private constructor only stores what bind found; text,
 * listeners and Compose content are not touched by this class.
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
 * Binding of fragment_login: the views the screen looks up by id.
 */
public final class FragmentLoginBinding implements ViewBinding {

  /**
   * Root returned by getRoot; the cast in bind makes a LinearLayout top element a requirement.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.Button closeButton;
  @NonNull
  public final android.widget.ImageView imageView;
  @NonNull
  public final android.widget.TextView titleTextView;
  @NonNull
  public final android.widget.TextView messageTextView;
  /**
   * Cast to the app's AuthCheckLocationView on lookup, so the locationView id must belong to that
   * class or a subclass.
   */
  @NonNull
  public final com.pelvevan.app.screens.auth.AuthCheckLocationView locationView;
  /**
   * emailInput and passwordInput share the AppEditText type but are looked up under separate ids,
   * emailInput before passwordInput.
   */
  @NonNull
  public final com.pelvevan.app.common.views.AppEditText emailInput;
  @NonNull
  public final com.pelvevan.app.common.views.AppEditText passwordInput;
  @NonNull
  public final android.widget.TextView passwordLabel;
  /**
   * Typed TextView, so any TextView subclass, Button included, satisfies the lookup for this id.
   */
  @NonNull
  public final android.widget.TextView forgotPasswordButton;
  @NonNull
  public final com.pelvevan.app.common.views.StateButton loginButton;
  /**
   * Compose host bound like any other view; this class sets no content on it.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView itsmeLoginComposeView;
  private FragmentLoginBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button closeButton, @NonNull android.widget.ImageView imageView, @NonNull android.widget.TextView titleTextView, @NonNull android.widget.TextView messageTextView, @NonNull com.pelvevan.app.screens.auth.AuthCheckLocationView locationView, @NonNull com.pelvevan.app.common.views.AppEditText emailInput, @NonNull com.pelvevan.app.common.views.AppEditText passwordInput, @NonNull android.widget.TextView passwordLabel, @NonNull android.widget.TextView forgotPasswordButton, @NonNull com.pelvevan.app.common.views.StateButton loginButton, @NonNull androidx.compose.ui.platform.ComposeView itsmeLoginComposeView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
    this.messageTextView = messageTextView;
    this.locationView = locationView;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.passwordLabel = passwordLabel;
    this.forgotPasswordButton = forgotPasswordButton;
    this.loginButton = loginButton;
    this.itsmeLoginComposeView = itsmeLoginComposeView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no container, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater's return value the layout root, which bind needs. parent, if given,
    // still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // Attaching happens here, only after inflation, and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {

    // The eleven checks below run in field order. With both closeButton and passwordLabel missing,
    // the exception names only closeButton, the first one checked.
    android.widget.Button closeButton = rootView.findViewById(R.id.closeButton);
    if (closeButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.closeButton)));
    }

    android.widget.ImageView imageView = rootView.findViewById(R.id.imageView);
    if (imageView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.imageView)));
    }

    android.widget.TextView titleTextView = rootView.findViewById(R.id.titleTextView);
    if (titleTextView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.titleTextView)));
    }

    android.widget.TextView messageTextView = rootView.findViewById(R.id.messageTextView);
    if (messageTextView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.messageTextView)));
    }

    // getResourceName gives the package:type/entry form, so a missing locationView shows up as the
    // prefix followed by a name ending in id/locationView.
    com.pelvevan.app.screens.auth.AuthCheckLocationView locationView = rootView.findViewById(R.id.locationView);
    if (locationView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.locationView)));
    }

    com.pelvevan.app.common.views.AppEditText emailInput = rootView.findViewById(R.id.emailInput);
    if (emailInput == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.emailInput)));
    }

    com.pelvevan.app.common.views.AppEditText passwordInput = rootView.findViewById(R.id.passwordInput);
    if (passwordInput == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.passwordInput)));
    }

    android.widget.TextView passwordLabel = rootView.findViewById(R.id.passwordLabel);
    if (passwordLabel == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.passwordLabel)));
    }

    android.widget.TextView forgotPasswordButton = rootView.findViewById(R.id.forgotPasswordButton);
    if (forgotPasswordButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.forgotPasswordButton)));
    }

    com.pelvevan.app.common.views.StateButton loginButton = rootView.findViewById(R.id.loginButton);
    if (loginButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.loginButton)));
    }

    // Last lookup; reaching it means the ten earlier views were all found.
    androidx.compose.ui.platform.ComposeView itsmeLoginComposeView = rootView.findViewById(R.id.itsmeLoginComposeView);
    if (itsmeLoginComposeView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.itsmeLoginComposeView)));
    }

    // Arguments follow the constructor's order exactly. Two views of the same type here, such as
    // emailInput and passwordInput, would still compile if swapped, so order must be kept by hand.
    return new FragmentLoginBinding((android.widget.LinearLayout) rootView, closeButton, imageView, titleTextView, messageTextView, locationView, emailInput, passwordInput, passwordLabel, forgotPasswordButton, loginButton, itsmeLoginComposeView);
  }
}
