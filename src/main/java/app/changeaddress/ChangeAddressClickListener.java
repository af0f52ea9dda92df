/*
 * On click, checks the fragment's address form and, only if it is valid, starts the view model's
 * save through launchWithCallbacks with four callbacks built around that same view model.
 */
package app.changeaddress;

import android.view.View;

import base.BaseViewModelKt;

import com.pelvevan.app.screens.mainmenu.main.changeaddress.ChangeAddressFragment;
import com.pelvevan.app.screens.mainmenu.main.changeaddress.ChangeAddressViewModel;
import com.pelvevan.app.screens.mainmenu.main.changeaddress.SaveAddress;

public final class ChangeAddressClickListener implements View.OnClickListener {
    public final ChangeAddressFragment fragment;

    public ChangeAddressClickListener(ChangeAddressFragment changeAddressFragment) {
        this.fragment = changeAddressFragment;
    }

    public final void onClick(View view) {
        ChangeAddressViewModel viewModel = this.fragment.getViewModel();
        if (viewModel.isFormValid()) {
            // The trailing 4 is the default-argument mask of the generated overload; it has one
            // bit set, so one parameter keeps its declared default.
            BaseViewModelKt.launchWithCallbacks$default(viewModel, new BooleanSuspendReference(viewModel), new ErrorSuspendReference(viewModel), new SaveAddress(viewModel, null), new OnAddressSaved(viewModel, null), 4);
        }
    }
}
