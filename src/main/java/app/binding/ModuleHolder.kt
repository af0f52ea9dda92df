package app.binding

import org.koin.core.module.Module as ModuleBuilder
import dsl.buildModule

/**
 * This is a top-level val, so the module is built once and every reader shares that same instance.
 */
val appModule: ModuleBuilder = ServiceModule().buildModule()
