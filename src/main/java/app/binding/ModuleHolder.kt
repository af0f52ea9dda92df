/*
 * Exposes one Koin module holding the registrations ServiceModule applies.
 */
package app.binding

import org.koin.core.module.Module
import di.modules.buildModule

val appModule: Module = buildModule(ServiceModule())
