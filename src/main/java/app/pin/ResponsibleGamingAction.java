/*
 * Picks one of two actions by kind. With 0 it gets the PinMenuViewModel from an UpdatePinFragment
 * and sends UpdatePinEvent; any other value builds Params from a ResponsibleGamingDialogFragment's
 * nav args. The field is typed BaseFragment, but each branch casts it to its own subclass.
 */
package app.pin;

import app.base.BaseFragment;
import app.params.Params;
import app.responsiblegaming.ResponsibleGamingDialogFragmentArgs;

import com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingDialogFragment;
import com.pelvevan.app.screens.pin.PinMenuViewModel;
import com.pelvevan.app.screens.pin.UpdatePinFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResponsibleGamingAction implements Function0 {
    public final int kind;
    /**
     * Must be an UpdatePinFragment when kind is 0 and a ResponsibleGamingDialogFragment otherwise,
     * or the cast throws ClassCastException.
     */
    public final BaseFragment fragment;

    public ResponsibleGamingAction(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The view model comes from the fragment's lazy holder, so the first invoke may
                // create it.
                PinMenuViewModel viewModel = (PinMenuViewModel) ((Lazy) ((UpdatePinFragment) this.fragment).viewModelLazy).getValue();
                viewModel.navigationEvents.navigate(PinMenuViewModel.PinMenuEvent.UpdatePinEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                ResponsibleGamingDialogFragment dialog = (ResponsibleGamingDialogFragment) this.fragment;
                // Params receives loginData, isBiometrics and type in that order, and
                // navArgs.getValue() is called once for each of them.
                return Params.of(((ResponsibleGamingDialogFragmentArgs) dialog.navArgs.getValue()).loginData, ((ResponsibleGamingDialogFragmentArgs) dialog.navArgs.getValue()).isBiometrics, ((ResponsibleGamingDialogFragmentArgs) dialog.navArgs.getValue()).type);
        }
    }
}
