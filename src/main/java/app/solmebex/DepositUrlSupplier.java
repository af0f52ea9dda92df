/*
 * Supplies a value read from the held view model each time it is invoked.
 */
package app.solmebex;

import kotlin.jvm.functions.Function0;

public final class DepositUrlSupplier implements Function0 {
    public final AuthCheckLocationViewModel $this_DepositUrlSupplier;

    public DepositUrlSupplier(AuthCheckLocationViewModel authCheckLocationViewModel) {
        this.$this_DepositUrlSupplier = authCheckLocationViewModel;
    }

    @Override
    public final Object invoke() {
        // Reads getPassword() and returns its current getValue() result at call time, so later
        // changes in the view model are reflected on the next call.
        return this.$this_DepositUrlSupplier.getPassword().getValue();
    }
}
