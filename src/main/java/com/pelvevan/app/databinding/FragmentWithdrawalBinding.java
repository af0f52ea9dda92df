/*
 * Wraps the withdrawal layout, whose only bound child is a ComposeView. The caller sets the
 * Compose content on that view. inflate passes the new tree to bind, which throws a
 * NullPointerException with the resource name if bottomCompose is absent.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;

/**
 * Binding of fragment_withdrawal: a Compose view that draws the withdrawal screen.
 */
public final class FragmentWithdrawalBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView bottomCompose;

  private FragmentWithdrawalBinding(@NonNull FrameLayout rootView, @NonNull ComposeView bottomCompose) {
    this.rootView = rootView;
    this.bottomCompose = bottomCompose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching happens only in the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalBinding bind(@NonNull View rootView) {
    ComposeView bottomCompose = rootView.findViewById(R.id.bottomCompose);
    if (bottomCompose == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.bottomCompose)));
    }
    // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
    return new FragmentWithdrawalBinding((FrameLayout) rootView, bottomCompose);
  }
}
