/*
 * A predicate on withdrawal requests that returns a boxed true only for the request whose getId()
 * equals the captured id.
 */
package app.withdrawal;

import com.pelvevan.domain.models.withdrawal.WithdrawalRequest;

import kotlin.jvm.functions.Function1;

public final class WithdrawalIdFilter implements Function1 {
    public final long id;

    public WithdrawalIdFilter(long id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object request) {
        // A null or non-WithdrawalRequest argument throws here instead of returning false.
        return Boolean.valueOf(((WithdrawalRequest) request).getId() == this.id);
    }
}
