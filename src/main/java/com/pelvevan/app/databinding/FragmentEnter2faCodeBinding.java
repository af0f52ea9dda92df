/*
 * Gives the 2FA code screen typed, non-null handles on the five views of fragment_enter2fa_code
 * and on its LinearLayout root. Both inflate overloads parse the layout and pass its root to bind.
 * bind looks each view up by id, throws a NullPointerException at the first one absent, and only
 * then calls the private constructor. After that the instance just holds the references, so each
 * view a caller touches was found once, up front.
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
 * Binding of fragment_enter2fa_code: the views the 2FA code screen looks up by id.
 */
public final class FragmentEnter2faCodeBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts whatever root it is given to LinearLayout, so a layout with
   * another top element fails there with a ClassCastException.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button closeButton;

  /**
   * The view found under smsCodePin is cast to the app's PinView on assignment, so it must be that
   * class or a subclass.
   */
  @NonNull
  public final com.pelvevan.app.screens.auth.view.PinView smsCodePin;

  @NonNull
  public final com.pelvevan.app.common.views.StateButton continueButton;

  @NonNull
  public final android.widget.Button resendSmsCodeButton;

  @NonNull
  public final android.widget.Button updatePhoneNumberButton;

  private FragmentEnter2faCodeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button closeButton, @NonNull com.pelvevan.app.screens.auth.view.PinView smsCodePin, @NonNull com.pelvevan.app.common.views.StateButton continueButton, @NonNull android.widget.Button resendSmsCodeButton, @NonNull android.widget.Button updatePhoneNumberButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.smsCodePin = smsCodePin;
    this.continueButton = continueButton;
    this.resendSmsCodeButton = resendSmsCodeButton;
    this.updatePhoneNumberButton = updatePhoneNumberButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnter2faCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false: the root gets no container
    // layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnter2faCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params that
    // suit parent, while still returning the layout's own root rather than parent. Attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_enter2fa_code, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnter2faCodeBinding bind(@NonNull View rootView) {

    android.widget.Button closeButton = rootView.findViewById(R.id.closeButton);
    if (closeButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.closeButton)));
    }

    com.pelvevan.app.screens.auth.view.PinView smsCodePin = rootView.findViewById(R.id.smsCodePin);
    // Checks run in field order and stop at the first miss. If only smsCodePin is absent, the
    // message is the fixed prefix plus its resource name in package:type/entry form, ending in
    // id/smsCodePin.
    if (smsCodePin == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.smsCodePin)));
    }

    com.pelvevan.app.common.views.StateButton continueButton = rootView.findViewById(R.id.continueButton);
    if (continueButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.continueButton)));
    }

    android.widget.Button resendSmsCodeButton = rootView.findViewById(R.id.resendSmsCodeButton);
    if (resendSmsCodeButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.resendSmsCodeButton)));
    }

    android.widget.Button updatePhoneNumberButton = rootView.findViewById(R.id.updatePhoneNumberButton);
    if (updatePhoneNumberButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.updatePhoneNumberButton)));
    }

    return new FragmentEnter2faCodeBinding((android.widget.LinearLayout) rootView, closeButton, smsCodePin, continueButton, resendSmsCodeButton, updatePhoneNumberButton);
  }
}
