/*
 * Returns the int from size() on the object that i() yields from j() on the stored F_2, boxed as
 * an Integer and read again on each call.
 */
package app.transactionhistory.ui;

import B.F_2;

import kotlin.jvm.functions.Function0;

public final class ItemCountProvider implements Function0 {
    public final F_2 viewModel;

    public ItemCountProvider(F_2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        return viewModel.j().i().size();
    }
}
