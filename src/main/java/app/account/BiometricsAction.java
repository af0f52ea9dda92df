/*
 * Wraps one of three unrelated actions as a Kotlin Function0, chosen by the kind passed to the
 * constructor. The target must be of the type that kind expects, or invoke throws
 * ClassCastException. Kind 0 launches EmitResetAction on the BaseLobbyActivity's view model, kind
 * 1 passes the AddBankAccountFragment's edit and validity arguments to AnalyticsTracker, and any
 * other kind sends "biometrics" to a Function1.
 */
package app.account;

import analytics.AnalyticsTracker;

import bankaccount.AddBankAccountFragmentArgs;

import com.pelvevan.app.screens.mainmenu.main.bankaccount.AddBankAccountFragment;

import app.base.FlowExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BiometricsAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public BiometricsAction(Object ref, int kind) {
        this.kind = kind;
        this.target = ref;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MainViewModel viewModel = ((BaseLobbyActivity) target).getViewModel();
                // Throws NullPointerException if getViewModel returned null, before anything is
                // launched.
                viewModel.getClass();
                FlowExtensionsKt.launchWithCallbacks(viewModel, null, null, null, new EmitResetAction(viewModel, null), 15);
                return Unit.INSTANCE;
            }
            case 1: {
                Object[] args = new Object[2];
                AddBankAccountFragment fragment = (AddBankAccountFragment) target;
                // The arguments holder is read once per field: args[0] is isEdit and args[1] is
                // validTo. The tracker's result is returned as is, not Unit.
                args[0] = ((AddBankAccountFragmentArgs) fragment.arguments.getValue()).isEdit;
                args[1] = ((AddBankAccountFragmentArgs) fragment.arguments.getValue()).validTo;
                return AnalyticsTracker.track(args);
            }
            default: {
                ((Function1) target).invoke("biometrics");
                return Unit.INSTANCE;
            }
        }
    }
}
