package app.syrino;

import app.base.BaseViewModel;

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SyriNoReloadAction implements Function0<Unit> {

    public final SyriNoFragment fragment;

    public SyriNoReloadAction(SyriNoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        BaseViewModel viewModel = fragment.getViewModel();
        // Kind 0 selects the SyriNoViewModel branch of SyriNoSwitchTask, so the view model
        // must be a SyriNoViewModel or the cast fails.
        viewModel.launchDebounced((Function0) new SyriNoSwitchTask(viewModel, 0));
        return Unit.INSTANCE;
    }
}
