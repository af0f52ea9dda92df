/*
 * Dispatches a no-argument action by kind: kind 0 treats the stored object as a Function0 and runs
 * it, and any other kind treats it as a FitToPlayFragment and launches a submit coroutine on its
 * view model. The launch passes references bound to the view model's setGlobalProgressVisibility
 * and showErrorDialog methods.
 */
package app.actions;

import app.auth2.FitToPlayBooleanReference;
import app.auth2.FitToPlayErrorReference;
import app.auth2.FitToPlayFragmentArgs;
import app.auth2.FitToPlaySubmitCoroutine;

import app.base.FlowExtensionsKt;

import com.pelvevan.app.screens.auth.fittoplay.FitToPlayFragment;
import com.pelvevan.app.screens.auth.fittoplay.FitToPlayViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FitToPlayAction implements Function0 {

    public final Object fragment;
    public final int kind;

    public FitToPlayAction(Object fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Function0) fragment).invoke();
                return Unit.INSTANCE;
            default:
                // For non-zero kinds the stored object must be a FitToPlayFragment, or the cast
                // throws ClassCastException.
                FitToPlayFragment fr = (FitToPlayFragment) fragment;
                FitToPlayViewModel viewModel = (FitToPlayViewModel) ((Lazy) fr.viewModel).getValue();
                // The navigation args are read twice, once for loginData and once for
                // isBiometrics, both through the same args holder.
                FitToPlayFragmentArgs navArgs = ((FitToPlayFragmentArgs) fr.args.getValue());
                FitToPlayFragmentArgs navArgs2 = (FitToPlayFragmentArgs) fr.args.getValue();
                // The two method references let launchWithCallbacks invoke the view model's
                // progress and error methods, while FitToPlaySubmitCoroutine receives the view
                // model, the login data and the biometrics flag.
                FlowExtensionsKt.launchWithCallbacks(viewModel, new FitToPlayBooleanReference(2, viewModel, FitToPlayViewModel.class, "setGlobalProgressVisibility", "setGlobalProgressVisibility(Z)V", 4), new FitToPlayErrorReference(2, viewModel, FitToPlayViewModel.class, "showErrorDialog", "showErrorDialog(Ljava/lang/Throwable;)V", 4), null, new FitToPlaySubmitCoroutine(viewModel, navArgs.loginData, navArgs2.isBiometrics, null), 12);
                return Unit.INSTANCE;
        }
    }
}
