package app.di7

import app.auth.session.AuthSessionDeps
import app.binding.MixedBinder
import app.di4.ServiceModuleFactory
import di.modules.buildModule

object AppModules {

    @JvmStatic
    val serviceModule = buildModule {
        // Every request for AuthSessionDeps resolves to the container's MixedBinder.
        factory<AuthSessionDeps> { it.get<MixedBinder>() }
    }

    val utilityModule = buildModule(ServiceModuleFactory())
}
