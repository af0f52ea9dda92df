package app.di

import di.module.ModuleBuilder
import di.modules.buildModule

object AppModules {

    /**
     * Built once, when AppModules is first accessed.
     */
    val Module: ModuleBuilder = buildModule(ModuleDefinition())
}
