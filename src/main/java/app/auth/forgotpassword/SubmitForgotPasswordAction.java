/*
 * Starts the forgot-password submit when invoked. It takes the fragment's view model and passes
 * ViewModelExtensionsKt.launchSafely a submit block, an error observer tied to that view model's
 * triggerError, and a completion block, all built around the same view model instance.
 */
package app.auth.forgotpassword;

import app.base.ViewModelExtensionsKt;

import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordCompletionBlock;
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordFragment;
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubmitForgotPasswordAction implements Function0 {
    public final ForgotPasswordFragment fragment;

    public SubmitForgotPasswordAction(ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The view model is looked up through the fragment on every invoke rather than stored, so
        // each submit uses whatever view model the fragment returns at that moment.
        ForgotPasswordViewModel viewModel = fragment.getViewModel();
        // Runs the request on the view model, reporting failures through triggerError.
        ViewModelExtensionsKt.launchSafely(viewModel, new ForgotPasswordSubmitBlock(viewModel, null),
                new ForgotPasswordErrorObserver(2, viewModel, ForgotPasswordViewModel.class, "triggerError",
                        "triggerError(Ljava/lang/Throwable;)V", 4), null,
                new ForgotPasswordCompletionBlock(viewModel, null), 12);
        return Unit.INSTANCE;
    }
}
