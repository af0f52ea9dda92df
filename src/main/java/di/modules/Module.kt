package di.modules

import ee.a_2

/** Creates a module and applies [moduleDeclaration] to it. */
fun buildModule(moduleDeclaration: a_2.() -> Unit): a_2 =
    a_2(false).apply(moduleDeclaration)
