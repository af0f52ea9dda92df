/*
 * Picks one of three actions from taskKind when invoked: 0 launches work on a SyriNoViewModel, 1
 * dismisses or pops a WithdrawalFragment, and any other kind reads a RegisterViewModel's UI
 * config. The first two return Unit and the last returns Boolean.FALSE, so callers receive Object.
 * The target's type must match the kind, or the branch's cast throws ClassCastException.
 */
package app.syrino;

import app.base.FlowExtensionsKt;
import app.navigation3.NavControllerExtKt;
import app.nav.args.NavControllerProvider;
import app.register.RegisterViewModel;

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoViewModel;
import com.pelvevan.app.screens.mainmenu.main.withdrawal.WithdrawalFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SyriNoSwitchTask implements Function0<Object> {
    public final int taskKind;
    public final Object target;

    public SyriNoSwitchTask(Object target, int taskKind) {
        this.taskKind = taskKind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (taskKind) {
            case 0:
                SyriNoViewModel syriNoViewModel = (SyriNoViewModel) target;
                // The PlayLimitErrorReference goes in the second slot; PlayLimitEnabledReference,
                // PlayLimitDepositsSuspendLambda and SyriNoUpdateLambda fill the others, all bound
                // to the same view model.
                PlayLimitErrorReference object = new PlayLimitErrorReference(syriNoViewModel);
                FlowExtensionsKt.launchWithCallbacks(
                        syriNoViewModel,
                        new PlayLimitEnabledReference(syriNoViewModel),
                        object,
                        new PlayLimitDepositsSuspendLambda(syriNoViewModel),
                        new SyriNoUpdateLambda(syriNoViewModel),
                        4
                );
                return Unit.INSTANCE;
            case 1:
                WithdrawalFragment withdrawalFragment = (WithdrawalFragment) target;
                // The fragment is both the source of the NavController and the one it dismisses or
                // pops.
                NavControllerExtKt.dismissOrPopBack(NavControllerProvider.findNavController(withdrawalFragment), withdrawalFragment);
                return Unit.INSTANCE;
            default:
                RegisterViewModel registerViewModel = (RegisterViewModel) target;
                // getClass here throws NullPointerException if getUiConfig returns null; otherwise
                // the config is not used.
                registerViewModel.getUiConfig().getClass();
                return Boolean.FALSE;
        }
    }
}
