/*
 * Maps a coroutine context element to itself when it is a PackedOffset and to null otherwise.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class ContextKeyFilter implements Function1 {
    @Override
    public final Object invoke(Object value) {
        CoroutineContext.Element element = (CoroutineContext.Element) value;
        return element instanceof PackedOffset ? (PackedOffset) element : null;
    }
}
