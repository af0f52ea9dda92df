package app.mainmenu.callbacks;

import app.settings.model.RequiredDocument;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Item click callback for the document picker.
 *
 * Forwards the RequiredDocument into the provided onSelect callback.
 */
public final class DocumentSelectLambda implements Function0 {
    public final Function1 onSelect;
    public final RequiredDocument item;

    public DocumentSelectLambda(Function1 onSelect, RequiredDocument item) {
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // item is bound at construction, so each picker row needs its own instance. Whatever
        // onSelect returns is dropped.
        this.onSelect.invoke(this.item);
        return Unit.INSTANCE;
    }
}
