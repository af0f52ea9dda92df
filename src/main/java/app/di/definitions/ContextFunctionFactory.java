/*
 * Builds a PersonalDataAdapter purely from caller parameters, a Context at position 0 and a
 * Function1 at position 1, without touching the scope.
 */
package app.di.definitions;

import android.content.Context;

import app.addressform.PersonalDataAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class ContextFunctionFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Callers must supply both values in that order. The Function1 is passed to the adapter
        // exactly as received.
        return new PersonalDataAdapter((Context) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Context.class)), (Function1) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(Function1.class)));
    }
}
