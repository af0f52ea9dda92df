package app.ui.binding;

import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;

import com.pelvevan.app.common.views.BalancePropertyView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds four BalancePropertyViews laid out in a GridLayout root.
 */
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

    /**
     * The four balances share a type and bind by position, first to fourth, so argument order
     * decides their grid slot.
     */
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
}
