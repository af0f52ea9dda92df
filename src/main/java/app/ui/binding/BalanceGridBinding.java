/*
 * Binds a GridLayout holding four BalancePropertyView cells. inflate creates the layout from
 * R.layout.balance_grid and optionally adds it to a parent. bind then finds the four cells by id,
 * failing with a NullPointerException on the first one missing. The constructor stores them for
 * direct access.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import com.pelvevan.app.R;

import com.pelvevan.app.common.views.BalancePropertyView;

import androidx.viewbinding.ViewBinding;

public final class BalanceGridBinding implements ViewBinding {
    @NonNull
    public final GridLayout root;

    @NonNull
    public final BalancePropertyView firstBalance;

    @NonNull
    public final BalancePropertyView secondBalance;

    @NonNull
    public final BalancePropertyView thirdBalance;

    @NonNull
    public final BalancePropertyView fourthBalance;

    public BalanceGridBinding(@NonNull GridLayout rootView,
            @NonNull BalancePropertyView firstBalance,
            @NonNull BalancePropertyView secondBalance,
            @NonNull BalancePropertyView thirdBalance,
            @NonNull BalancePropertyView fourthBalance) {
        this.root = rootView;
        this.firstBalance = firstBalance;
        this.secondBalance = secondBalance;
        this.thirdBalance = thirdBalance;
        this.fourthBalance = fourthBalance;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static BalanceGridBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent while leaving the actual adding to the check below.
    View root = inflater.inflate(R.layout.balance_grid, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceGridBinding bind(@NonNull View root) {
    // Index order maps ids to fields: 0 becomes firstBalance and 3 becomes fourthBalance.
    int[] ids = {R.id.firstBalance, R.id.secondBalance, R.id.thirdBalance, R.id.fourthBalance};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // findViewById also matches root itself, not only its descendants.
      views[i] = root.findViewById(ids[i]);
      if (views[i] == null) {
        String missingId = root.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The casts throw ClassCastException if the root is not a GridLayout or a cell is not a
    // BalancePropertyView.
    return new BalanceGridBinding((GridLayout) root, (BalancePropertyView) views[0], (BalancePropertyView) views[1], (BalancePropertyView) views[2], (BalancePropertyView) views[3]);
  }
}
