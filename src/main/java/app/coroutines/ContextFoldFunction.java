package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextFoldFunction implements Function2 {
    @Override
    public final Object invoke(Object acc, Object value) {
        CoroutineContext context = (CoroutineContext) acc;
        CoroutineContext.Element element = (CoroutineContext.Element) value;
        // ConfirmAction elements are added through copyForChild(); every other element is added to
        // the context unchanged.
        return element instanceof ConfirmAction ? context.plus(((ConfirmAction) element).copyForChild()) : context.plus(element);
    }
}
