/*
 * Inflates bottom_sheet_auth and binds only its root FrameLayout; both inflate overloads end in
 * bind, which does no id lookups.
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
 * Binding of bottom_sheet_auth: the views the screen looks up by id.
 */
public final class BottomSheetAuthBinding implements ViewBinding {

  @NonNull
  private final android.widget.FrameLayout rootView;

  private BottomSheetAuthBinding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply the root's layout params without
    // attaching it; the addView below attaches only on request, and a true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAuthBinding bind(@NonNull View rootView) {

    // Any View is accepted here; a root that is not a FrameLayout fails with ClassCastException.
    return new BottomSheetAuthBinding((android.widget.FrameLayout) rootView);
  }
}
