/*
 * Binds the verification-choice layout through one generic require helper instead of a separate
 * null check for each view. bind calls require once per id, in argument order. require finds the
 * view, throws a NullPointerException with the resource name if it is absent, and returns it typed
 * to whatever the constructor parameter expects. The root must be a LinearLayout.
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
import com.pelvevan.app.common.views.CloseButton;

/**
 * Binding of fragment_verification_type_selection: the three verification choices (document
 * check, Smart-ID, Mobile-ID) and the close button.
 */
public final class FragmentVerificationTypeSelectionBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * A CloseButton from the app's common views; the element with this id must be of that class.
   */
  @NonNull
  public final CloseButton closeButton;

  @NonNull
  public final Button automatedVerificationType;

  @NonNull
  public final Button smartIDVerificationType;

  @NonNull
  public final Button mSignatureVerificationType;

  /**
   * Private; reached only through bind, after each argument has passed require.
   */
  private FragmentVerificationTypeSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull CloseButton closeButton, @NonNull Button automatedVerificationType,
      @NonNull Button smartIDVerificationType, @NonNull Button mSignatureVerificationType) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.automatedVerificationType = automatedVerificationType;
    this.smartIDVerificationType = smartIDVerificationType;
    this.mSignatureVerificationType = mSignatureVerificationType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only lends layout params.
    View root = inflater.inflate(R.layout.fragment_verification_type_selection, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationTypeSelectionBinding bind(@NonNull View rootView) {
    // Java evaluates arguments left to right, so closeButton is required first and its absence is
    // reported before any of the three buttons.
    return new FragmentVerificationTypeSelectionBinding((LinearLayout) rootView,
        require(rootView, R.id.closeButton),
        require(rootView, R.id.automatedVerificationType),
        require(rootView, R.id.smartIDVerificationType),
        require(rootView, R.id.mSignatureVerificationType));
  }

  /**
   * T is inferred from each call site, so one helper returns CloseButton or Button as needed. A
   * view of the wrong class passes this method and fails with a ClassCastException where the
   * result is used as that constructor argument.
   */
  private static <T extends View> T require(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      // getResourceName turns the id into a readable name such as package:id/closeButton for the
      // message.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
