/*
 * Collects typed handles for the seven views of fragment_forgot_password, two of them Compose
 * hosts, under a LinearLayout root. inflate parses the layout and hands the root to bind. bind
 * finds each view by id in declaration order, throws a NullPointerException naming the first
 * missing id, and passes all seven to the private constructor. The binding stores the references
 * and does nothing else with them, so Compose content and listeners are left to the caller.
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
 * Binding of fragment_forgot_password: the views the screen looks up by id.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {

  /**
   * Top view of the layout, cast to LinearLayout in bind; the same object comes back from getRoot.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button backButton;

  @NonNull
  public final android.widget.Button closeButton;

  /**
   * Only located and stored here. No Compose content is set by this class, so this host shows
   * nothing until its holder fills it.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView topCompose;

  /**
   * Cast on assignment to the app's AppEditText, so the inputField view in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final com.pelvevan.app.common.views.AppEditText inputField;

  @NonNull
  public final com.pelvevan.app.common.views.StateButton continueButton;

  @NonNull
  public final android.widget.Button contactButton;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView bottomCompose;

  private FragmentForgotPasswordBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button backButton, @NonNull android.widget.Button closeButton, @NonNull androidx.compose.ui.platform.ComposeView topCompose, @NonNull com.pelvevan.app.common.views.AppEditText inputField, @NonNull com.pelvevan.app.common.views.StateButton continueButton, @NonNull android.widget.Button contactButton, @NonNull androidx.compose.ui.platform.ComposeView bottomCompose) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.topCompose = topCompose;
    this.inputField = inputField;
    this.continueButton = continueButton;
    this.contactButton = contactButton;
    this.bottomCompose = bottomCompose;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so nothing is attached and the root
    // carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is forced false even when attachToParent is true, so the inflater returns the
    // layout root itself, which bind needs. parent is still passed so layout params are generated
    // from it.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    // Needs a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {

    // Each findViewById searches rootView and all its descendants. With both backButton and
    // closeButton absent, only backButton is reported, since it is checked first.
    android.widget.Button backButton = rootView.findViewById(R.id.backButton);
    if (backButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.backButton)));
    }

    android.widget.Button closeButton = rootView.findViewById(R.id.closeButton);
    if (closeButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.closeButton)));
    }

    androidx.compose.ui.platform.ComposeView topCompose = rootView.findViewById(R.id.topCompose);
    if (topCompose == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.topCompose)));
    }

    com.pelvevan.app.common.views.AppEditText inputField = rootView.findViewById(R.id.inputField);
    if (inputField == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.inputField)));
    }

    com.pelvevan.app.common.views.StateButton continueButton = rootView.findViewById(R.id.continueButton);
    if (continueButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.continueButton)));
    }

    android.widget.Button contactButton = rootView.findViewById(R.id.contactButton);
    if (contactButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.contactButton)));
    }

    androidx.compose.ui.platform.ComposeView bottomCompose = rootView.findViewById(R.id.bottomCompose);
    if (bottomCompose == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.bottomCompose)));
    }

    // Reached only when all seven lookups found a view.
    return new FragmentForgotPasswordBinding((android.widget.LinearLayout) rootView, backButton, closeButton, topCompose, inputField, continueButton, contactButton, bottomCompose);
  }
}
