/*
 * Binds the six buttons of fragment_login_selection to fields under a LinearLayout root. Its only
 * factory is the three-argument inflate, which inflates the layout and optionally attaches it. It
 * then passes the root and six findViewById results straight to the private constructor, with no
 * separate bind step.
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
 * Binding of fragment_login_selection: the log-in method buttons of LoginSelectionFragment, its register button and
 * its close button.
 */
public final class FragmentLoginSelectionBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button smartId;

  @NonNull
  public final Button mSignature;

  @NonNull
  public final Button credentials;

  @NonNull
  public final Button google;

  @NonNull
  public final Button registerButton;

  private FragmentLoginSelectionBinding(@NonNull LinearLayout rootView, @NonNull Button closeButton, @NonNull Button smartId,
      @NonNull Button mSignature, @NonNull Button credentials, @NonNull Button google, @NonNull Button registerButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.smartId = smartId;
    this.mSignature = mSignature;
    this.credentials = credentials;
    this.google = google;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No single-argument overload exists here, so callers pass the parent and flag explicitly: null
   * and false when there is no container.
   */
  @NonNull
  public static FragmentLoginSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the return value the layout root, so it can be cast to LinearLayout;
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_login_selection, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Arguments are matched to the constructor by position: root first, then the six buttons in
    // field order.
    return new FragmentLoginSelectionBinding((LinearLayout) root, root.findViewById(R.id.closeButton),
        root.findViewById(R.id.smartId), root.findViewById(R.id.mSignature), root.findViewById(R.id.credentials),
        root.findViewById(R.id.google), root.findViewById(R.id.registerButton));
  }
}
