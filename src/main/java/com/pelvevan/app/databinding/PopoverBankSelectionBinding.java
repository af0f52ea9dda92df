/*
 * Wraps the bank selection layout, which holds a RecyclerView for the list. inflate builds the
 * tree and bind checks for the list. A missing list throws a NullPointerException with its
 * resource name.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;

/**
 * Binding of popover_bank_selection: the list of banks to choose from.
 */
public final class PopoverBankSelectionBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView banksRecyclerView;

  /**
   * Public, so a binding can also be built from views held elsewhere.
   */
  public PopoverBankSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView banksRecyclerView) {
    this.rootView = rootView;
    this.banksRecyclerView = banksRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverBankSelectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.popover_bank_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverBankSelectionBinding bind(@NonNull View root) {
    RecyclerView banksRecyclerView = root.findViewById(R.id.banks_recycler_view);
    if (banksRecyclerView == null) {
      String missingId = root.getResources().getResourceName(R.id.banks_recycler_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new PopoverBankSelectionBinding((FrameLayout) root, banksRecyclerView);
  }
}
