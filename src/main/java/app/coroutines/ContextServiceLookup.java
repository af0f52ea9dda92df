package app.coroutines;

import app.di.definitions.ReflectionHelper;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import retrofit2.Retrofit;
import kotlinx.coroutines.CopyableThreadContextElement;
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
        // 0: tells whether any element so far is a CopyableThreadContextElement; otherwise resolves the API from the scope
        switch (kind) {
            case 0:
                // As a fold step, the result stays true once any element was a CopyableThreadContextElement.
                boolean booleanValue = (Boolean) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                return booleanValue || element instanceof CopyableThreadContextElement;
            // Any kind other than 0 lands here; first must be a Scope and second a
            // ParametersHolder, or the casts throw.
            default:
                Scope scope = (Scope) first;
                return ((Retrofit) scope.get(ReflectionHelper.classReference(scope, "$this$single",
                        (ParametersHolder) second, "it", Retrofit.class), null,
                        null)).create(DynamicUrlApi.class);
        }
    }
}
