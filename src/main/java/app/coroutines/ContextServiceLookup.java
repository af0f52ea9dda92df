package app.coroutines;

import app.di.definitions.ReflectionHelper;

import injection.KoinScope;
import parameters.ParametersHolder;
import component.ComponentE;
import app.api2.DynamicUrlApi;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextServiceLookup implements Function2 {
    public final int kind;

    public ContextServiceLookup(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // 0: tells whether any element so far is a ConfirmAction; otherwise resolves the API from the scope
        switch (kind) {
            case 0:
                // As a fold step, the result stays true once any element was a ConfirmAction.
                boolean booleanValue = (Boolean) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                return booleanValue || element instanceof ConfirmAction;
            // Any kind other than 0 lands here; first must be a KoinScope and second a
            // ParametersHolder, or the casts throw.
            default:
                KoinScope scope = (KoinScope) first;
                return (DynamicUrlApi) ((ComponentE) scope.get(ReflectionHelper.classReference(scope, "$this$single",
                        (ParametersHolder) second, "it", ComponentE.class), null,
                        null)).create(DynamicUrlApi.class);
        }
    }
}
