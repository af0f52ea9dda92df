/*
 * Inflates bottom_sheet_kba and binds its FrameLayout root and one FragmentContainerView, which
 * bind requires to exist before it builds the binding.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;

/**
 * Binding of bottom_sheet_kba: the views the screen looks up by id.
 */
public final class BottomSheetKbaBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * The field keeps the snake_case name of its id, R.id.kba_bottom_sheet_container, so callers
   * refer to it by that exact name.
   */
  @NonNull
  public final FragmentContainerView kba_bottom_sheet_container;

  private BottomSheetKbaBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView kba_bottom_sheet_container) {
    this.rootView = rootView;
    this.kba_bottom_sheet_container = kba_bottom_sheet_container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetKbaBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetKbaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and lets addView attach on request; attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_kba, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetKbaBinding bind(@NonNull View rootView) {
    // A missing container throws NullPointerException naming the resource; a found view of another
    // type fails the FragmentContainerView cast with ClassCastException.
    FragmentContainerView kba_bottom_sheet_container = rootView.findViewById(R.id.kba_bottom_sheet_container);
    if (kba_bottom_sheet_container == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.kba_bottom_sheet_container)));
    }
    return new BottomSheetKbaBinding((FrameLayout) rootView, kba_bottom_sheet_container);
  }
}
