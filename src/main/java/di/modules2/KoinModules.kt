package di.modules2

import org.koin.dsl.module

/**
 * ## Модули Koin
 */
object KoinModules {
    /**
     * Модуль из [ServiceFactoryModule].
     */
    val serviceModule = module(
        moduleDeclaration = ServiceFactoryModule()
    )
    /**
     * Модуль из [ClientFactoryModule].
     */
    val clientModule = module(
        moduleDeclaration = ClientFactoryModule()
    )
}
