/*
 * Puts six UI reactions behind one Function0, keyed by an int kind fixed at construction and an
 * untyped target that is cast on each invoke. Kinds 0 and 2 launch a routine through
 * FlowExtensionsKt.launchWithCallbacks. Kinds 1 and 5 push a constant into a Function1 or into the
 * upload view model's navigation holder, and kind 4 calls continueInitialization on the splash
 * view model. Kind 3 alone returns something other than Unit: a Koin parameters holder built from
 * the PIN fragment's view state.
 */
package app.account;


import app.base.FlowExtensionsKt;
import app.home3.KickertechFragment;
import app.home3.ObserveLogoutRoutine;

import com.pelvevan.app.screens.mainmenu.main.MainMenuAction;
import com.pelvevan.app.screens.splash.main.SplashMainFragment;


import com.pelvevan.app.screens.pin.PinFragment;
import com.pelvevan.app.screens.mainmenu.main.help.upload.DocumentUploadViewModel;

import kotlin.Unit;
import org.koin.core.parameter.ParametersHolderKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 loads data on the lobby view model. Kind 1 sends Register, kind 2 observes logout, and
 * kind 3 tracks the PIN view state. Kind 4 lets the splash continue its start, and other kinds cancel an upload.
 * The target's type must match the kind.
 */
public final class MultiActionDispatcher implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public MultiActionDispatcher(Object ref, int kind) {
        this.kind = kind;
        this.target = ref;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (kind) {
            case 0: {
                int defaultValue = BaseLobbyActivity.DEFAULT_VALUE;
                MainViewModel viewModel = ((BaseLobbyActivity) target).getViewModel();
                viewModel.getClass();
                // Three callbacks are built from the same view model and passed in this order:
                // ToggleRef, the error-dialog reference, then the info pop-over reference.
                ShowNextInfoPopOverRef nextInfoPopOverRef = new ShowNextInfoPopOverRef(viewModel);
                ErrorRef errorDialogRef = new ErrorRef(viewModel);
                // Unlike every other launch shown here, this one fills all three callback slots.
                FlowExtensionsKt.launchWithCallbacks(viewModel, new ToggleRef(viewModel), errorDialogRef, nextInfoPopOverRef, (scope, continuation) -> LoadDataCoroutineKt.loadDataCoroutine(viewModel, continuation), 4);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 function = (Function1) target;
                MainMenuAction.Register action = MainMenuAction.Register.INSTANCE;
                function.invoke(action);
                return Unit.INSTANCE;
            }
            case 2: {
                app.home3.MainViewModel homeViewModel = ((KickertechFragment) target).getViewModel();
                homeViewModel.getClass();
                // A new ObserveLogoutRoutine is made for each run of the block, bound to the
                // fragment's home view model.
                FlowExtensionsKt.launchWithCallbacks(homeViewModel, null, null, null, (scope, continuation) -> new ObserveLogoutRoutine(homeViewModel).invoke(continuation), 15);
                return Unit.INSTANCE;
            }
            case 3: {
                // The returned holder carries a single parameter, the view state taken from
                // getArgs().
                return ParametersHolderKt.parametersOf(((PinFragment) target).getArgs().getViewState());
            }
            case 4: {
                ((SplashMainFragment) target).getViewModel().continueInitialization();
                return Unit.INSTANCE;
            }
            default: {
                ((DocumentUploadViewModel) target).getNavigation().setValue(DocumentUploadViewModel.Navigation.CancelUpload.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
