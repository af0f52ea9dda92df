package app.syrino;

import app.base.BaseViewModel;

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Queues a debounced play-limits reload on the fragment's view model.
 */
public final class SyriNoRefreshAction implements Function0<Unit> {

    public final SyriNoFragment fragment;

    public SyriNoRefreshAction(SyriNoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        BaseViewModel viewModel = fragment.getViewModel();
        // Kind 0 selects the SyriNoViewModel branch, so the view model must be a
        // SyriNoViewModel or the task's cast fails.
        viewModel.launchDebounced((Function0) new SyriNoLoadTask(viewModel, 0));
        return Unit.INSTANCE;
    }
}
