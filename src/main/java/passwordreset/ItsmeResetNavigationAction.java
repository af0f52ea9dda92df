/*
 * Decides what a deeplinked new-password dialog does next. When either of two boolean flags on the
 * fragment's args is set, it starts the view model's initialization coroutine through
 * launchWithCallbacks, with loading and error handling attached. When neither flag is set, it
 * dismisses the dialog through the fragment's NavController. It returns Unit in both cases.
 */
package passwordreset;

import app.base.FlowExtensionsKt;

import app.navigation3.NavControllerExtKt;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SendEventSuspendLambdaKt;
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordDeeplinkFragment;
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItsmeResetNavigationAction implements Function0<Unit> {

    public final SetNewPasswordDeeplinkFragment fragment;

    public ItsmeResetNavigationAction(SetNewPasswordDeeplinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        SetNewPasswordDeeplinkFragment fragment = this.fragment;
        // args is read once per check. If either isItsmePasswordReset or isItsme is true, the
        // dismiss branch is skipped.
        if (fragment.getArgs().getValue().args.isItsmePasswordReset()
                || fragment.getArgs().getValue().args.isItsme()) {

            // The view model is read once, so the collector, the error handler and the coroutine
            // block all use the same instance.
            SetNewPasswordViewModel viewModel = fragment.getViewModel();
            // launchWithCallbacks gets the view model, a LoadingStateCollector for it, an error
            // callback that sends an event, null in its fourth slot, and a block that runs
            // InitializeCoroutine for the same view model.
            FlowExtensionsKt.launchWithCallbacks(
                    viewModel,
                    new LoadingStateCollector(viewModel, null),
                    SendEventSuspendLambdaKt.sendEventOnError(viewModel),
                    null,
                    (scope, continuation) -> new InitializeCoroutine(viewModel).invoke(scope, continuation),
                    12
            );

        } else {
            // findNavController throws IllegalStateException when the fragment has no
            // NavController, so this path needs the fragment to be hosted in navigation.
            NavControllerExtKt.dismissDialogFragment(androidx.navigation.fragment.FragmentKt.findNavController(fragment), fragment, null);
        }

        return Unit.INSTANCE;
    }
}
