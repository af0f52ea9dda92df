/*
 * Binds the registration method screen: a close button and four action buttons, all of them plain
 * Buttons under a LinearLayout root. inflate creates the tree detached, attaches it on request and
 * calls bind. bind looks up the five buttons one by one, throwing at the first id it cannot find,
 * and only after all five succeed casts the root and builds the binding.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;

/**
 * Binding of fragment_register_selection: the registration method buttons of RegisterSelectionFragment and its
 * close button.
 */
public final class FragmentRegisterSelectionBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  /**
   * One of four Buttons that share a type with closeButton; nothing but the id separates them.
   */
  @NonNull
  public final Button smartId;

  @NonNull
  public final Button mSignature;

  @NonNull
  public final Button credentials;

  @NonNull
  public final Button loginButton;

  /**
   * All five button parameters are of type Button, so any reordering compiles; the order must
   * match the final call in bind.
   */
  private FragmentRegisterSelectionBinding(@NonNull LinearLayout rootView, @NonNull Button closeButton, @NonNull Button smartId, @NonNull Button mSignature, @NonNull Button credentials, @NonNull Button loginButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.smartId = smartId;
    this.mSignature = mSignature;
    this.credentials = credentials;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the layout's root is returned; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_register_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterSelectionBinding bind(@NonNull View rootView) {
    // The checks run in the order closeButton, smartId, mSignature, credentials, loginButton. If
    // only loginButton were missing, the first four lookups would succeed and the exception would
    // name loginButton's resource.
    Button closeButton = rootView.findViewById(R.id.closeButton);
    if (closeButton == null) {
      // getResourceName gives the full name, for example "<package>:id/closeButton", so the
      // message says exactly which id is missing.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.closeButton)));
    }
    Button smartId = rootView.findViewById(R.id.smartId);
    if (smartId == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.smartId)));
    }
    Button mSignature = rootView.findViewById(R.id.mSignature);
    if (mSignature == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.mSignature)));
    }
    Button credentials = rootView.findViewById(R.id.credentials);
    if (credentials == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.credentials)));
    }
    Button loginButton = rootView.findViewById(R.id.loginButton);
    if (loginButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.loginButton)));
    }
    // The root is cast only after all five lookups pass, so a root that has every id but is not a
    // LinearLayout still gets through the checks and then throws ClassCastException here.
    return new FragmentRegisterSelectionBinding((LinearLayout) rootView, closeButton, smartId, mSignature, credentials, loginButton);
  }
}
