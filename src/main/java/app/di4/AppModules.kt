package app.di4

import org.koin.core.module.Module as ModuleBuilder
import di.modules.buildModule

/**
 * Each module is built once, when this object is first accessed. storageModule is the only one
 * built from a kind-selected registrar, and it uses kind 0.
 */
object AppModules {
    val coreModule :ModuleBuilder = buildModule(PreferencesModule())
    val dataModule :ModuleBuilder = buildModule(AppModule())
    val networkModule :ModuleBuilder = buildModule(CoreModuleDefinition())
    val domainModule :ModuleBuilder = buildModule(DataServicesModule())
    val uiModule :ModuleBuilder = buildModule(ServiceModule2())
    val cacheModule :ModuleBuilder = buildModule(AppModule2())
    val sessionModule :ModuleBuilder = buildModule(ServicesModule())
    val storageModule :ModuleBuilder = buildModule(ServiceModuleFactory(0))
    val repositoryModule :ModuleBuilder = buildModule(ModuleRegistrar())
    val dispatcherModule :ModuleBuilder = buildModule(DispatcherModuleDefinition())
}
