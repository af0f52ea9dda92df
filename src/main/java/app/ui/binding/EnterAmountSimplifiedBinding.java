/*
 * Pairs an EnterAmountViewSimplified root with its AppEditText amount field; getRoot returns the
 * root typed as View, so use rootView to reach EnterAmountViewSimplified members.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.EnterAmountViewSimplified;

public final class EnterAmountSimplifiedBinding implements ViewBinding {

    @NonNull
    public final EnterAmountViewSimplified rootView;

    @NonNull
    public final AppEditText amountInput;

    public EnterAmountSimplifiedBinding(@NonNull EnterAmountViewSimplified rootView, @NonNull AppEditText amountInput) {
        this.rootView = rootView;
        this.amountInput = amountInput;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
