/*
 * Gives typed access to the set-new-password layout, a frame holding one Compose host stored as
 * contentCompose. Both inflate overloads inflate detached, attach on request and pass the root to
 * bind. bind looks the host up by the contentCompose id and throws if it is absent, so callers
 * never receive a binding with that field null.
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
 * Binding of fragment_set_new_password: a Compose view that draws the set-new-password screen.
 */
public final class FragmentSetNewPasswordBinding implements ViewBinding {

  /**
   * Filled in bind by casting the passed view; a layout whose top element is not a FrameLayout
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses the id contentCompose, not the composeView id that the other single-host bindings in this
   * package look up.
   */
  @NonNull
  public final ComposeView contentCompose;

  private FragmentSetNewPasswordBinding(@NonNull FrameLayout rootView, @NonNull ComposeView contentCompose) {
    this.rootView = rootView;
    this.contentCompose = contentCompose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's root comes back; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_set_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetNewPasswordBinding bind(@NonNull View rootView) {
    ComposeView contentCompose = rootView.findViewById(R.id.contentCompose);
    // A missing id aborts here with a message naming the resource, for example
    // "<package>:id/contentCompose".
    if (contentCompose == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.contentCompose)));
    }
    return new FragmentSetNewPasswordBinding((FrameLayout) rootView, contentCompose);
  }
}
