/*
 * Holds the filters layout's ConstraintLayout root and three child views handed in by whoever
 * builds it. This class has no inflate or bind of its own and performs no lookups or null checks,
 * so its guarantees depend entirely on its caller.
 */
package com.pelvevan.app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.common.views.AppSwitchButton;
import com.pelvevan.app.common.views.StateButton;

/**
 * Binding of fragment_transaction_history_filters: the two filter switches and the confirm
 * button. InflateReference looks the views up and builds it.
 */
public final class FragmentTransactionHistoryFiltersBinding implements ViewBinding {

  /**
   * Public, while getRoot returns it widened to View; callers that need the ConstraintLayout type
   * read this field directly.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StateButton confirmButton;

  @NonNull
  public final AppSwitchButton firstSwitch;

  @NonNull
  public final AppSwitchButton secondSwitch;

  public FragmentTransactionHistoryFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateButton confirmButton, @NonNull AppSwitchButton firstSwitch,
      @NonNull AppSwitchButton secondSwitch) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
