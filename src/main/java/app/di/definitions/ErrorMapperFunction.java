/*
 * Forwards the Koin Module it receives to AppModules.declareFactories and returns that call's
 * result.
 */
package app.di.definitions;

import org.koin.core.module.Module;

import kotlin.jvm.functions.Function1;

public final class ErrorMapperFunction implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        Module singleOf = (Module) obj;
        return AppModules.declareFactories(singleOf);
    }
}
