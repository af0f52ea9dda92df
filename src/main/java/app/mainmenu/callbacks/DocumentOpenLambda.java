/*
 * Binds one RequiredDocument to a one-argument callback, so it can be used where a no-argument
 * callback is expected. Each invoke hands the same stored item to onSelect and returns Unit,
 * ignoring onSelect's own result.
 */
package app.mainmenu.callbacks;

import app.settings.model.RequiredDocument;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Forwards the RequiredDocument into the provided callback.
 */
public final class DocumentOpenLambda implements Function0 {
    public final Function1 onSelect;
    public final RequiredDocument item;

    public DocumentOpenLambda(Function1 onSelect, RequiredDocument item) {
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.item);
        return Unit.INSTANCE;
    }
}
