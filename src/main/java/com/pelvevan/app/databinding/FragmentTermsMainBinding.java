/*
 * Resolves the six controls of the fragment_terms_main layout once and keeps them as final fields.
 * inflate delegates to bind. bind checks each id in declaration order, throws a
 * NullPointerException naming the first missing one, and then casts the root to LinearLayout.
 * Types are written fully qualified instead of imported, which has no effect at runtime.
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
 * Binding of fragment_terms_main: the views the screen looks up by id.
 */
public final class FragmentTermsMainBinding implements ViewBinding {

  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Declared as android.widget.Button, so the element with this id must be a Button or a subclass
   * of it; a plain TextView there fails with a ClassCastException in bind.
   */
  @NonNull
  public final android.widget.Button backButton;

  @NonNull
  public final android.widget.Button closeButton;

  @NonNull
  public final com.pelvevan.app.common.views.TextButtonWithArrow termsButton;

  /**
   * The checkbox's checked state lives in the view; the binding neither stores nor reads it.
   */
  @NonNull
  public final android.widget.CheckBox checkBox;

  @NonNull
  public final com.pelvevan.app.common.views.AppSwitch switchButton;

  @NonNull
  public final com.pelvevan.app.common.views.StateButton continueButton;

  /**
   * Private, so every instance comes from bind with all six views already verified as non-null.
   */
  private FragmentTermsMainBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button backButton, @NonNull android.widget.Button closeButton, @NonNull com.pelvevan.app.common.views.TextButtonWithArrow termsButton, @NonNull android.widget.CheckBox checkBox, @NonNull com.pelvevan.app.common.views.AppSwitch switchButton, @NonNull com.pelvevan.app.common.views.StateButton continueButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.termsButton = termsButton;
    this.checkBox = checkBox;
    this.switchButton = switchButton;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that passes a null parent and false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params, and attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.fragment_terms_main, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsMainBinding bind(@NonNull View rootView) {

    // backButton is looked up first; if it is missing, the exception names it and the five later
    // lookups never run.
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

    // The generic findViewById result is cast to TextButtonWithArrow on assignment, so a
    // mismatched view class in the layout fails here with a ClassCastException.
    com.pelvevan.app.common.views.TextButtonWithArrow termsButton = rootView.findViewById(R.id.termsButton);
    if (termsButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.termsButton)));
    }

    android.widget.CheckBox checkBox = rootView.findViewById(R.id.checkBox);
    if (checkBox == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.checkBox)));
    }

    com.pelvevan.app.common.views.AppSwitch switchButton = rootView.findViewById(R.id.switchButton);
    if (switchButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.switchButton)));
    }

    // Last lookup; reaching the constructor means all six ids were found.
    com.pelvevan.app.common.views.StateButton continueButton = rootView.findViewById(R.id.continueButton);
    if (continueButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.continueButton)));
    }

    // Fails with a ClassCastException unless the layout's root element is a LinearLayout.
    return new FragmentTermsMainBinding((android.widget.LinearLayout) rootView, backButton, closeButton, termsButton, checkBox, switchButton, continueButton);
  }
}
