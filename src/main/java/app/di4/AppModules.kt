/*
 * Holds ten Koin modules. Each is built once, when AppModules is first accessed, by handing one
 * registration object to buildModule. Every property is a plain val, so each read returns the same
 * Module instance.
 */
package app.di4

import org.koin.core.module.Module
import di.modules.buildModule

object AppModules {
    val coreModule :Module = buildModule(PreferencesModule())
    val dataModule :Module = buildModule(AppModule())
    val networkModule :Module = buildModule(CoreModuleDefinition())
    val domainModule :Module = buildModule(DataServicesModule())
    val uiModule :Module = buildModule(ServiceModule2())
    val cacheModule :Module = buildModule(AppModule2())
    val sessionModule :Module = buildModule(ServicesModule())
    val storageModule :Module = buildModule(ServiceModuleFactory(0))
    val repositoryModule :Module = buildModule(ModuleRegistrar())
    val dispatcherModule :Module = buildModule(DispatcherModuleDefinition())
}
