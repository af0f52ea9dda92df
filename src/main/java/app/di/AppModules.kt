package app.di

import org.koin.core.module.Module as ModuleBuilder
import di.modules.buildModule

object AppModules {

    /**
     * Built once, when AppModules is first accessed.
     */
    val Module: ModuleBuilder = buildModule(ModuleDefinition())
}
