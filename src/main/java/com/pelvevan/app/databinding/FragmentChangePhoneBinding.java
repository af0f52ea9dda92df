/*
 * Inflates fragment_change_phone and binds its FrameLayout root with one ComposeView,
 * bottomCompose, which bind requires before building the binding.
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
 * Binding of fragment_change_phone: a Compose view that draws the change phone number screen.
 */
public final class FragmentChangePhoneBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView bottomCompose;

  private FragmentChangePhoneBinding(@NonNull FrameLayout rootView, @NonNull ComposeView bottomCompose) {
    this.rootView = rootView;
    this.bottomCompose = bottomCompose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout params; addView attaches on
    // request and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePhoneBinding bind(@NonNull View rootView) {
    // findViewById searches only the subtree under rootView, so the id resolves within this layout
    // alone.
    ComposeView bottomCompose = rootView.findViewById(R.id.bottomCompose);
    // A missing view throws NullPointerException whose message ends in the full resource name.
    if (bottomCompose == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.bottomCompose)));
    }
    // ClassCastException if the layout root is not a FrameLayout.
    return new FragmentChangePhoneBinding((FrameLayout) rootView, bottomCompose);
  }
}
