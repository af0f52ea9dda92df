package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CopyableThreadContextElement;
import kotlin.jvm.functions.Function2;

public final class ContextFoldFunction implements Function2 {
    @Override
    public final Object invoke(Object acc, Object value) {
        CoroutineContext context = (CoroutineContext) acc;
        CoroutineContext.Element element = (CoroutineContext.Element) value;
        // CopyableThreadContextElement elements are added through copyForChild(); every other element is added to
        // the context unchanged.
        return element instanceof CopyableThreadContextElement ? context.plus(((CopyableThreadContextElement) element).copyForChild()) : context.plus(element);
    }
}
