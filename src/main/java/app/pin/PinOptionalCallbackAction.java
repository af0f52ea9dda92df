/*
 * Runs one of two actions by kind. With 0 it gets the PinMenuViewModel from an UpdatePinFragment,
 * notifies a pin change only for one specific Brand value, and sends CloseEvent. Any other kind
 * calls a Function0 if one is present.
 */
package app.pin;

import app.betting.Brand;

import com.pelvevan.app.screens.pin.PinMenuViewModel;
import com.pelvevan.app.screens.pin.UpdatePinFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PinOptionalCallbackAction implements Function0 {
    public final Object value;
    public final int kind;

    public PinOptionalCallbackAction(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The view model comes from the fragment's lazy holder, so the first invoke may
                // create it.
                PinMenuViewModel viewModel = (PinMenuViewModel) ((Lazy) ((UpdatePinFragment) this.value).viewModelLazy).getValue();
                if (Brand.Companion.currentBrand() == Brand.Betsson) {
                    viewModel.pinCodeNotifier.notifyChanged(true);
                }
                // CloseEvent is sent for every brand, after the optional notification.
                viewModel.navigationEvents.navigate(PinMenuViewModel.PinMenuEvent.CloseEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) this.value;
                // A null value is allowed for non-zero kinds and simply does nothing.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
