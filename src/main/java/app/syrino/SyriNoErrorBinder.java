/*
 * When invoked, starts one launchWithCallbacks run on the captured SyriNoViewModel and returns
 * Unit once that call returns. The run gets a reference to the view model's
 * setGlobalProgressVisibility, a reference to its triggerError, a PlayLimitSectionLambda over the
 * section view, and a DepositLimitSaveLambda built from the captured limit type, view model,
 * section view and period type.
 */
package app.syrino;

import app.base.FlowExtensionsKt;
import app.limits.BonusPeriod;
import app.limits.LimitItem;

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoViewModel;
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView.PlayLimitSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SyriNoErrorBinder implements Function0<Unit> {
    /**
     * Holds the period type; it is handed only to the DepositLimitSaveLambda.
     */
    public final BonusPeriod.LimitPeriodType callbacks;

    public final SyriNoViewModel viewModel;

    public final PlayLimitSection sectionView;
    public final LimitItem.PlayLimitType config;

    public SyriNoErrorBinder(SyriNoViewModel syriNoViewModel, PlayLimitSection playLimitSection, LimitItem.PlayLimitType playLimitType, BonusPeriod.LimitPeriodType limitPeriodType) {
        this.viewModel = syriNoViewModel;
        this.sectionView = playLimitSection;
        this.config = playLimitType;
        this.callbacks = limitPeriodType;
    }

    @Override
    public final Unit invoke() {
        SyriNoViewModel syriNoViewModel = this.viewModel;
        // The strings name the target method and its JVM signature. This code does not check them
        // against SyriNoViewModel.
        PlayLimitErrorHandler errorHandler = new PlayLimitErrorHandler(2, syriNoViewModel, SyriNoViewModel.class, "triggerError", "triggerError(Ljava/lang/Throwable;)V", 4);
        // All four callbacks are bound to the same view model as the launch target; both lambdas
        // get null as their last argument.
        FlowExtensionsKt.launchWithCallbacks(
                syriNoViewModel,
                new PlayLimitBooleanRef(2, syriNoViewModel, SyriNoViewModel.class, "setGlobalProgressVisibility", "setGlobalProgressVisibility(Z)V", 4),
                errorHandler,
                new PlayLimitSectionLambda(syriNoViewModel, this.sectionView, null),
                new DepositLimitSaveLambda(this.config, syriNoViewModel, this.sectionView, this.callbacks, null),
                4
        );
        return Unit.INSTANCE;
    }
}
