/*
 * Runs one of two actions chosen by kind, using target and value. For kind 0, the chosen document
 * type is stored on the upload view-model and its close event is posted. For any other kind, a
 * payment method item is handed to a selection callback. The casts depend on kind, so mismatched
 * arguments throw ClassCastException only when invoke runs.
 */
package app.mainmenu.callbacks;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentViewModel;

import app.settings.model.RequiredDocument;
import app.payment.methods.PaymentMethodItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Depending on kind: stores the document type on the view-model and emits
 * its close event, or passes a payment method item to a selection callback.
 */
public final class StateUpdateLambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object value;

    /**
     * For kind 0, target must be an UploadDocumentViewModel and value a RequiredDocument.
     * Otherwise target must be a Function1 and value a PaymentMethodItem.
     */
    public StateUpdateLambda(Object target, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                UploadDocumentViewModel viewModel = (UploadDocumentViewModel)this.target;
                // The type is stored before the close event is posted, so it is already set when
                // the event goes out.
                viewModel.setDocumentType((RequiredDocument)this.value);
                Unit unit = Unit.INSTANCE;
                viewModel.getCloseEvent().postValue(unit);
                return unit;
            // Any kind other than 0 takes this branch, and the callback's result is dropped.
            default:
                Function1 onSelect = (Function1)this.target;
                PaymentMethodItem item = (PaymentMethodItem)this.value;
                onSelect.invoke(item);
                return Unit.INSTANCE;
        }
    }
}
