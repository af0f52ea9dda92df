package app.registration

import app.di.definitions.AppModuleDefinition
import app.di.definitions.DataSourceModuleDefinition
import app.di.definitions.ServicesModule
import org.koin.core.module.Module
import org.koin.dsl.module
import app.binding.appModule as registrationModule

/**
 * The registration flow's modules and the app-wide ones it starts with: view-level bindings,
 * registration repository and steps, device and location services, and the settings config.
 */
object RegistrationModules {
    val uiModule: Module = module(moduleDeclaration = AppModuleDefinition())
    val appModule: Module = registrationModule
    val networkModule: Module = module(moduleDeclaration = ServicesModule())
    val storageModule: Module = module(moduleDeclaration = DataSourceModuleDefinition())
}
