/*
 * Wraps one of three no-argument actions as a Kotlin Function0, chosen by the integer kind given
 * at construction. It can publish a Filters action built from the view model's current filters,
 * clear a MutableState to null, or send the contacts event to a registration view model. Each path
 * returns Unit.
 */
package app.transactionhistory.ui;

import androidx.compose.runtime.MutableState;

import app.registration5.DynamicRegistrationViewModel;
import app.registration5.FormEvent.OpenContactsEvent;
import app.ui2.LiveDataExtKt;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Callback whose effect on {@code target} is selected by {@code kind}. */
public final class ActionCallback implements Function0 {
    public final Object target;
    /**
     * Selects the branch in invoke; 2, -1 and every value other than 0 and 1 take the default
     * branch.
     */
    public final int kind;

    public ActionCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // target must match kind. 0 expects a TransactionHistoryViewModel, 1 a MutableState, and any other
        // value a DynamicRegistrationViewModel; a mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                TransactionHistoryViewModel viewModel = (TransactionHistoryViewModel) target;
                // The filters value is read through requireValue at the moment of the call, so the
                // action carries what is current then.
                TransactionHistoryViewModel.Action.Filters action =
                        new TransactionHistoryViewModel.Action.Filters(
                                LiveDataExtKt.requireValue(viewModel.getFilters()));
                viewModel.getActions().setValue(action);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) target).setValue(null);
                return Unit.INSTANCE;
            default:
                // OpenContactsEvent is a single shared instance, so every call sends the same
                // object.
                OpenContactsEvent contactsEvent = OpenContactsEvent.INSTANCE;
                ((DynamicRegistrationViewModel) target).handleAction(contactsEvent);
                return Unit.INSTANCE;
        }
    }
}
