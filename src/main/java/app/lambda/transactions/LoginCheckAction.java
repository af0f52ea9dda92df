/*
 * Zero-argument callback for two kinds. Kind 0 sends the Last14Days range to a Function1. Any
 * other kind runs a location check step on a LoginFragment's view model. That step cancels the
 * view model's location verification scope and then takes one of two branches. One branch marks
 * the status VALID and launches LoginBlock with the view model's dispatcher. The other marks it
 * INVALID and starts verification with a success block and an error block. The result is Unit for
 * both kinds.
 */
package app.lambda.transactions;

import androidx.lifecycle.J_2;
import androidx.lifecycle.i0_2;

import app.account3.AppUrls;
import app.ixnelia.CoroutineBuilders;
import app.login.LocationErrorBlock;
import app.login.LocationSuccessBlock;
import app.login.LoginBlock;
import app.viewmodel.CloseableCoroutineScope;

import com.pelvevan.app.screens.auth.AuthCheckLocationView;
import com.pelvevan.app.screens.auth.login.LoginFragment;
import com.pelvevan.app.screens.auth.login.LoginViewModel;
import com.pelvevan.domain.models.transactions.DateRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import locationcheck.VerificationState;

public final class LoginCheckAction implements Function0 {
    public final int kind;
    public final Object target;

    public LoginCheckAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LoginViewModel viewModel;
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(DateRange.Last14Days.INSTANCE);
                return Unit.INSTANCE;
            default:
                viewModel = ((LoginFragment) this.target).getViewModel();
                // Throws NullPointerException if the fragment yields no view model, before any
                // scope is touched.
                viewModel.getClass();
                AppUrls urls = AppUrls.INSTANCE;
                VerificationState.Verified verified = VerificationState.Verified.INSTANCE;
                // Runs before either branch, so whatever was running in this scope is cancelled
                // before a new status is written.
                viewModel.locationVerificationScope.cancel();
                J_2<AuthCheckLocationView.LocationStatus> locationStatus = viewModel.locationStatus;
                if (verified != null) {
                    // The status is written before the launch, so observers see VALID before
                    // LoginBlock starts running.
                    locationStatus.k(AuthCheckLocationView.LocationStatus.VALID);
                    CloseableCoroutineScope viewModelScope = i0_2.a(viewModel);
                    LoginBlock action = new LoginBlock(viewModel, null);
                    // LoginBlock is given the view model and null, and it runs on the view model's
                    // own dispatcher passed here.
                    CoroutineBuilders.launch(viewModelScope, null, null, null, null, viewModel.dispatcher, action, 15);
                } else {
                    // The INVALID status is published before verification restarts, so the screen
                    // shows it while the check runs.
                    locationStatus.k(AuthCheckLocationView.LocationStatus.INVALID);
                    LocationSuccessBlock onSuccess = new LocationSuccessBlock(viewModel, null);
                    LocationErrorBlock onError = new LocationErrorBlock(viewModel, null);
                    // Success and error are separate blocks, each built with the view model; the
                    // verification scope used is the same one cancelled above.
                    CoroutineBuilders.launchWithCallbacks(viewModel.locationVerificationScope, onSuccess, null, null, onError, 28);
                }
                return Unit.INSTANCE;
        }
    }
}
