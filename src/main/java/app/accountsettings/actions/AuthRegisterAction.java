/*
 * A Function0 that serves two fragments, chosen by kind. Kind 0 schedules a KindedTargetCallback
 * with kind 1 on the AccountSettingsFragment's view model through launchDebounced. Any other kind
 * builds Koin parameters from AuthRegisterFragment's arguments.
 */
package app.accountsettings.actions;

import org.koin.core.parameter.ParametersHolderKt;
import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.registration5.KindedTargetCallback;

import com.pelvevan.app.screens.auth.register.AuthRegisterFragment;
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AuthRegisterAction implements Function0 {

    /**
     * Only 0 selects the launchDebounced branch. Every other value takes the parameters branch.
     */
    public final int kind;

    /**
     * Typed as BaseFragment. Each branch casts it to the fragment class it expects, so a kind that
     * does not match the fragment throws ClassCastException.
     */
    public final BaseFragment fragment;

    public AuthRegisterAction(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BaseViewModel viewModel = ((AccountSettingsFragment) this.fragment).getViewModel();
                // Throws for a null view model before the callback is scheduled.
                viewModel.getClass();
                viewModel.launchDebounced(new KindedTargetCallback(viewModel, 1));
                return Unit.INSTANCE;
            // Returns the view model's parameters: defaultRegistration from the fragment args, not Unit.
            default:
                return ParametersHolderKt.parametersOf(((AuthRegisterFragment) this.fragment).getArgs().getDefaultRegistration());
        }
    }
}
