package app.di4

import org.koin.core.module.Module as ModuleBuilder
import di.modules.buildModule

/**
 * Built once, when this file's top-level properties are first initialised.
 */
val module: ModuleBuilder = buildModule(FilledButtonContent())
