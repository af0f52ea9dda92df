package app.registration5;

import app.register.consent.RegisterConsentFragment;
import app.register.consent.RegisterConsentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class KindedTargetRenderer implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ KindedTargetRenderer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 needs a Function1, which gets LoginEvent. Any other kind needs a
        // RegisterConsentFragment, and IdleState is posted through setValue on its navigationEvent.
        switch (this.kind) {
            case 0:
                FormEvent.LoginEvent event = FormEvent.LoginEvent.INSTANCE;
                ((Function1) this.target).invoke(event);
                return Unit.INSTANCE;
            default:
                ((RegisterConsentFragment) this.target).getViewModel().getNavigationEvent().setValue(RegisterConsentViewModel.RegisterConsentState.IdleState.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
