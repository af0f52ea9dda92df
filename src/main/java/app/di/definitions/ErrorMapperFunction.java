package app.di.definitions;

import modules.ModuleBuilder;

import kotlin.jvm.functions.Function1;

/**
 * Module callback that hands every declaration to AppModules.declareFactories and returns its
 * result.
 */
public final class ErrorMapperFunction implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        ModuleBuilder singleOf = (ModuleBuilder) obj;
        return AppModules.declareFactories(singleOf);
    }
}
