/*
 * Puts five UI reactions behind one Function0<Unit>, picked by the kind given at construction. The
 * untyped target is cast on every invoke, so a mismatched pair throws ClassCastException when
 * invoked, not when built. Kind 2 and the default kind launch routines through
 * FlowExtensionsKt.launchWithCallbacks, and the default kind also attaches flag and error
 * collectors to the upload view model. Kinds 0, 1 and 3 each make a single direct call.
 */
package app.account;

import app.base.FlowExtensionsKt;
import app.home3.KickertechFragment;
import app.home3.UserStatusCollector;

import com.pelvevan.app.screens.mainmenu.main.MainMenuAction;
import com.pelvevan.app.screens.mainmenu.main.help.upload.DocumentUploadViewModel;
import com.pelvevan.app.screens.splash.main.SplashMainFragment;

import cydenia.UploadErrorCollector;
import cydenia.UploadFlagCollector;

import com.pelvevan.app.screens.mainmenu.main.help.upload.SubmitDocumentsRoutineKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 shows the next pending dialog and kind 1 sends ChangeLanguage. Kind 2 starts collecting user
 * status, kind 3 lets the splash continue its start, and other kinds submit documents.
 */
public final class SplashActionDispatcher implements kotlin.jvm.functions.Function0<Unit> {
    public final int kind;
    public final Object target;

    public SplashActionDispatcher(Object ref, int kind) {
        this.kind = kind;
        this.target = ref;
    }

    @Override
    public final Unit invoke() {
        Object target = this.target;
        switch (kind) {
            case 0: {
                int defaultValue = BaseLobbyActivity.DEFAULT_VALUE;
                ((BaseLobbyActivity) target).getViewModel().showNextPendingDialog();
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 function = (Function1) target;
                MainMenuAction.ChangeLanguage action = MainMenuAction.ChangeLanguage.INSTANCE;
                function.invoke(action);
                return Unit.INSTANCE;
            }
            case 2: {
                app.home3.MainViewModel homeViewModel = ((KickertechFragment) target).getViewModel();
                // Checks the home view model for null before launching and throws
                // NullPointerException if it is null.
                homeViewModel.getClass();
                // A new UserStatusCollector is created each time the block runs and collects with
                // the supplied continuation.
                FlowExtensionsKt.launchWithCallbacks(homeViewModel, null, null, null, (scope, continuation) -> new UserStatusCollector(homeViewModel).collect(continuation), 15);
                return Unit.INSTANCE;
            }
            case 3: {
                ((SplashMainFragment) target).getViewModel().continueInitialization();
                return Unit.INSTANCE;
            }
            default: {
                // Here the target is the view model itself, not a fragment, so no getViewModel
                // call is needed.
                DocumentUploadViewModel uploadViewModel = (DocumentUploadViewModel) target;
                FlowExtensionsKt.launchWithCallbacks(uploadViewModel, new UploadFlagCollector(uploadViewModel), new UploadErrorCollector(uploadViewModel), null, (scope, continuation) -> SubmitDocumentsRoutineKt.SubmitDocumentsRoutine(uploadViewModel, continuation), 12);
                return Unit.INSTANCE;
            }
        }
    }
}
