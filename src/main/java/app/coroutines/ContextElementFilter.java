package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class ContextElementFilter implements Function1 {
    @Override
    public final Object invoke(Object value) {
        CoroutineContext.Element element = (CoroutineContext.Element) value;
        // Returns the element only when it is a CoroutineDispatcher, otherwise null.
        return element instanceof kotlinx.coroutines.CoroutineDispatcher ? (kotlinx.coroutines.CoroutineDispatcher) element : null;
    }
}
