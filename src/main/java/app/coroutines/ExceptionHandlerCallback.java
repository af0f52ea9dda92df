/*
 * Adapts a three-argument callback to a CancelHandler. It passes the Throwable on to the owner and
 * returns Unit.
 */
package app.coroutines;

import app.coroutines3.CancelHandler;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class ExceptionHandlerCallback implements Function3 {
    public final CancelHandler owner;

    public ExceptionHandlerCallback(CancelHandler owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object throwableObj, Object ignored, Object contextObj) {
        Throwable throwable = (Throwable) throwableObj;
        // The context and the second argument are cast or received but never used; only the
        // throwable reaches the owner.
        CoroutineContext context = (CoroutineContext) contextObj;
        owner.invoke(throwable);
        return Unit.INSTANCE;
    }
}
