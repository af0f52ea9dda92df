package app.registration5;

import app.actions2.BettingRulesViewModel;
import app.actions2.HelpEvent;

import com.pelvevan.app.screens.auth.verify.webview.VerificationWebViewFragment;

import auth.verify.webview.VerificationWebViewFragmentArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class KindedTargetAction implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ KindedTargetAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The kind decides the type target must have. Kind 0: a Function1 gets SubmitEvent. Kind 1: a
        // BettingRulesViewModel gets SecurityClicked.
        switch (this.kind) {
            case 0:
                FormEvent.SubmitEvent event = FormEvent.SubmitEvent.INSTANCE;
                ((Function1) this.target).invoke(event);
                return Unit.INSTANCE;
            case 1:
                HelpEvent.SecurityClicked event2 = HelpEvent.SecurityClicked.INSTANCE;
                ((BettingRulesViewModel) this.target).dispatch(event2);
                return Unit.INSTANCE;
            default:
                // This branch alone returns the parametersOf result built from the fragment's nav
                // args, not Unit.
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(((VerificationWebViewFragment) this.target).getNavigationArguments().getVerificationWebViewData());
        }
    }
}
