/*
 * Zero-argument callback for two kinds. Kind 0 sends the Last30Days range to a Function1 and
 * returns Unit. Any other kind returns the object produced by AnalyticsTracker.create for the
 * registration id in an UpdateRegistrationPhoneFragment's arguments.
 */
package app.lambda.transactions;

import app.analytics.AnalyticsTracker;
import auth2.UpdateRegistrationPhoneArgs;

import com.pelvevan.app.screens.auth.enter2faCode.UpdateRegistrationPhoneFragment;
import com.pelvevan.domain.models.transactions.DateRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RegistrationPhoneAction implements Function0 {
    public final int kind;
    public final Object target;

    public RegistrationPhoneAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(DateRange.Last30Days.INSTANCE);
                return Unit.INSTANCE;
            default:
                // The args are read on each call, so the fragment's arguments must be available
                // when this runs.
                return AnalyticsTracker.create(((UpdateRegistrationPhoneArgs) ((UpdateRegistrationPhoneFragment) this.target).args.getValue()).registrationId);
        }
    }
}
