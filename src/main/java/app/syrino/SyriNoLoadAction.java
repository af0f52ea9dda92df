/*
 * On each invoke, looks up the fragment's SyriNoViewModel and starts launchWithCallbacks on it,
 * then returns Unit.
 */
package app.syrino;

import app.base.FlowExtensionsKt;

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment;
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SyriNoLoadAction implements Function0<Unit> {
    public final SyriNoFragment fragment;

    public SyriNoLoadAction(SyriNoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        SyriNoViewModel viewModel = this.fragment.getViewModel();
        // PlayLimitEnabledSuspendLambda, PlayLimitErrorSuspendLambda and
        // PlayLimitRefreshSuspendLambda are all bound to this one view model; the third callback
        // slot stays null.
        FlowExtensionsKt.launchWithCallbacks(
                viewModel,
                new PlayLimitEnabledSuspendLambda(viewModel),
                new PlayLimitErrorSuspendLambda(viewModel),
                null,
                new PlayLimitRefreshSuspendLambda(viewModel),
                12
        );

        return Unit.INSTANCE;
    }
}
