/*
 * Maps five kinds to view events, each with a different target type that is cast at invoke time.
 * Kind 0 launches EmitIdleAction on the lobby view model. Kinds 1 and 4 push a constant navigation
 * command or validation event into a holder on a fragment's view model. Kind 2 tells the PIN view
 * model its screen is shown, and kind 3 finishes the splash fragment's host activity. Every kind
 * returns Unit.INSTANCE.
 */
package app.account;

import app.base.FlowExtensionsKt;
import app.home3.KickertechFragment;

import com.pelvevan.app.screens.auth.multiselect.register.RegisterPersonalDetailsViewModel;
import com.pelvevan.app.screens.auth.multiselect.register.RegisterPersonalInfoFragment;
import com.pelvevan.app.screens.pin.PinFragment;
import com.pelvevan.app.screens.splash.main.SplashMainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ViewEventDispatcher implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public ViewEventDispatcher(Object ref, int kind) {
        this.kind = kind;
        this.target = ref;
    }

    @Override
    public final Unit invoke() {
        Object target = this.target;
        switch (kind) {
            case 0: {
                int defaultValue = BaseLobbyActivity.DEFAULT_VALUE;
                MainViewModel viewModel = ((BaseLobbyActivity) target).getViewModel();
                // Throws NullPointerException on a null view model before the EmitIdleAction
                // launch.
                viewModel.getClass();
                FlowExtensionsKt.launchWithCallbacks(viewModel, null, null, null, (scope, continuation) -> new EmitIdleAction(viewModel).invoke(continuation), 15);
                return Unit.INSTANCE;
            }
            case 1: {
                KickertechFragment fragment = (KickertechFragment) target;
                // Emits LogInNavCommand through the home view model's nav events rather than
                // navigating from the fragment directly.
                fragment.getViewModel().getNavEvents().setValue(app.home3.MainViewModel.NavCommand.LogInNavCommand.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                PinFragment fragment = (PinFragment) target;
                fragment.getViewModel().onScreenShown();
                return Unit.INSTANCE;
            }
            case 3: {
                SplashMainFragment fragment = (SplashMainFragment) target;
                // requireActivity throws IllegalStateException if the fragment is detached.
                // Otherwise the whole host activity is finished, not just the fragment.
                fragment.requireActivity().finish();
                return Unit.INSTANCE;
            }
            default: {
                RegisterPersonalInfoFragment fragment = (RegisterPersonalInfoFragment) target;
                // This kind always signals the first-name error, and the event object carries no
                // field data.
                fragment.getViewModel().getValidationEvents().setValue(RegisterPersonalDetailsViewModel.ValidationEvent.ShowFirstNameError.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
