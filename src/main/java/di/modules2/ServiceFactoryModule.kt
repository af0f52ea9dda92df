package di.modules2

import app.auth.status.AuthUseCases
import app.di.definitions.TransactionHistoryFactory
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * ## Service Factory Module
 *
 * Регистрирует фабрику для [AuthUseCases].
 */
class ServiceFactoryModule : (Module) -> Unit {
    // TransactionHistoryFactory is a Java Function2, so its type is fixed here by the cast.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(module: Module) {
        // Registered under the AuthUseCases type, so lookups by that type use this definition.
        module.factory<AuthUseCases>(definition = TransactionHistoryFactory(1) as Definition<AuthUseCases>)
    }
}
