/*
 * Wraps the inflated welcome layout and holds its four child views as final fields. inflate builds
 * the tree and passes it to bind, which checks each ID in turn before calling the private
 * constructor. The first absent view ends binding with a NullPointerException that carries its
 * resource name, so a binding never exists with only some of its views.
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
import com.pelvevan.app.common.views.StateButton;

/**
 * Binding of fragment_welcome_user: the greeting, the limits text with its link, and the deposit button.
 */
public final class FragmentWelcomeUserBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView limitsLink;

  @NonNull
  public final StateButton depositButton;

  private FragmentWelcomeUserBinding(@NonNull LinearLayout rootView, @NonNull TextView footerView, @NonNull TextView titleView, @NonNull TextView limitsLink, @NonNull StateButton depositButton) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.titleView = titleView;
    this.limitsLink = limitsLink;
    this.depositButton = depositButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater take layout params from it.
    // Attaching happens only in the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_welcome_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeUserBinding bind(@NonNull View rootView) {
    // Lookups run footer, title, limits link, then deposit button, and the first missing one
    // throws; later IDs are never looked up.
    TextView footerView = rootView.findViewById(R.id.footerView);
    if (footerView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.footerView)));
    }
    TextView titleView = rootView.findViewById(R.id.titleView);
    if (titleView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.titleView)));
    }
    TextView limitsLink = rootView.findViewById(R.id.limitsLink);
    if (limitsLink == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.limitsLink)));
    }
    StateButton depositButton = rootView.findViewById(R.id.depositButton);
    if (depositButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.depositButton)));
    }
    // The arguments follow the constructor's order, with the footer before the title, and the cast
    // needs a LinearLayout root.
    return new FragmentWelcomeUserBinding((LinearLayout) rootView, footerView, titleView, limitsLink, depositButton);
  }
}
