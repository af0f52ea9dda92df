package app.di4

import org.koin.core.module.Module as ModuleBuilder
import di.modules.buildModule
import app.di6.defineBindings

/**
 * Built once, when this file's top-level properties are first initialised.
 */
val module: ModuleBuilder = buildModule(::defineBindings)
