/*
 * Wraps the reset-password sheet layout. inflate builds it from bottom_sheet_reset_password. bind
 * finds the close button and the fragment container by id and throws if either is absent. It then
 * keeps both views with the LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import app.R;

/**
 * Binding of bottom_sheet_reset_password: the views the screen looks up by id.
 */
public final class BottomSheetResetPasswordBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final FragmentContainerView fragment_container_view;

  private BottomSheetResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView closeButton, @NonNull FragmentContainerView fragment_container_view) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.fragment_container_view = fragment_container_view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached even when attaching, then adds the view itself. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetResetPasswordBinding bind(@NonNull View rootView) {
    // The checks run in field order. If both views are absent, the message names closeButton and
    // the container is never looked up.
    TextView closeButton = rootView.findViewById(R.id.closeButton);
    if (closeButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.closeButton)));
    }
    FragmentContainerView fragment_container_view = rootView.findViewById(R.id.fragment_container_view);
    if (fragment_container_view == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.fragment_container_view)));
    }
    // A root other than a LinearLayout throws ClassCastException here.
    return new BottomSheetResetPasswordBinding((LinearLayout) rootView, closeButton, fragment_container_view);
  }
}
