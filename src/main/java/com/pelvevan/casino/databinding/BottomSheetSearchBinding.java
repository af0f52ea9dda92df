package com.pelvevan.casino.databinding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of bottom_sheet_search: the search sheet's root; SearchCasinoBottomSheetFragment inflates
 * the layout and checks its card and nav host itself.
 */
public final class BottomSheetSearchBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  public BottomSheetSearchBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
