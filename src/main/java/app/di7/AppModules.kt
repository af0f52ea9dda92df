package app.di7

import app.auth.session.AuthSessionDeps
import app.binding.MixedBinder
import app.di4.ServiceModuleFactory
import di.modules.buildModule

object AppModules {

    @JvmStatic
    val serviceModule = buildModule {
        // Every request for AuthSessionDeps is built by MixedBinder (its kind for AuthSessionDeps).
        factory<AuthSessionDeps> { MixedBinder(2)(this, it) as AuthSessionDeps }
    }

    val utilityModule = buildModule(ServiceModuleFactory(1))
}
