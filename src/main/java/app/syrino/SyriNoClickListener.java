/*
 * On each click, fetches the fragment's SyriNoViewModel, starts work on it through
 * launchWithCallbacks, then posts an OpenScreen navigation event to it.
 */
package app.syrino;

import android.view.View;

import app.base.FlowExtensionsKt;

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment;
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoViewModel;

public final class SyriNoClickListener implements View.OnClickListener {
    public final SyriNoFragment fragment;

    public SyriNoClickListener(SyriNoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SyriNoViewModel viewModel = this.fragment.getViewModel();
        // Only the fourth callback slot is filled, with a SyriNoEnableLambda bound to the same
        // view model; the first three are null.
        FlowExtensionsKt.launchWithCallbacks(
                viewModel,
                null,
                null,
                null,
                new SyriNoEnableLambda(viewModel),
                15
        );
        viewModel.getNavigationEvent().postValue(SyriNoViewModel.NavigationAction.OpenScreen.INSTANCE);
    }
}
