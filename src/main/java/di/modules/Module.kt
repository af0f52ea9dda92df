package di.modules

import org.koin.core.module.Module

/** Creates a module and applies [moduleDeclaration] to it. */
fun buildModule(moduleDeclaration: Module.() -> Unit): Module =
    Module(false).apply(moduleDeclaration)
