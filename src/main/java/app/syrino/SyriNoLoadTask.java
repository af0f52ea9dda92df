/*
 * Picks its action from taskKind when invoked and returns Unit from both branches, so the type of
 * target must match the kind or the cast in that branch throws ClassCastException.
 */
package app.syrino;

import app.base.FlowExtensionsKt;
import app.withdrawal.WithdrawalAction;
import app.withdrawal.WithdrawalViewModel;

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoViewModel;
import com.pelvevan.app.screens.mainmenu.main.withdrawal.WithdrawalFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * taskKind 0 launches play-limits work on a SyriNoViewModel. Any other kind treats target as a
 * WithdrawalFragment.
 */
public final class SyriNoLoadTask implements Function0<Object> {
    public final int taskKind;
    public final Object target;

    public SyriNoLoadTask(Object target, int taskKind) {
        this.taskKind = taskKind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (taskKind) {
            case 0:
                SyriNoViewModel syriNoViewModel = (SyriNoViewModel) target;
                // Built before the call and passed in the second slot; SyriNoToggleRef,
                // SyriNoDepositsLambda and SyriNoReloadLambda fill the first, third and fourth,
                // all bound to the same view model.
                SyriNoErrorRef object = new SyriNoErrorRef(syriNoViewModel);
                FlowExtensionsKt.launchWithCallbacks(
                        syriNoViewModel,
                        new SyriNoToggleRef(syriNoViewModel),
                        object,
                        new SyriNoDepositsLambda(syriNoViewModel),
                        new SyriNoReloadLambda(syriNoViewModel),
                        4
                );
                return Unit.INSTANCE;
            // Any non-zero kind, such as 1 or -3, lands here; a null target throws
            // NullPointerException at getViewModel.
            default:
                WithdrawalFragment withdrawalFragment = (WithdrawalFragment) target;
                WithdrawalViewModel withdrawalViewModel = withdrawalFragment.getViewModel();
                withdrawalViewModel.onAction(WithdrawalAction.AdditionalInfoClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
