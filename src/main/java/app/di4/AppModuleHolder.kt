/*
 * Builds the Koin module by handing a new FilledButtonContent to buildModule.
 */
package app.di4

import org.koin.core.module.Module
import di.modules.buildModule

val module: Module = buildModule(FilledButtonContent())
