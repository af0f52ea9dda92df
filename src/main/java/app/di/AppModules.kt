/*
 * Holds one Koin module, built from ModuleDefinition when AppModules is first accessed.
 */
package app.di

import org.koin.core.module.Module
import di.modules.buildModule

object AppModules {

    val Module: Module = buildModule(ModuleDefinition())
}
