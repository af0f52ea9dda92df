package di.modules2

import app.renbevia.RenbeViaViewModel
import org.koin.core.module.Module

/**
 * ## Client Factory Module
 *
 * Регистрирует фабрику для [RenbeViaViewModel].
 */
class ClientFactoryModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Registered under the RenbeViaViewModel type, so lookups by that type use this
        // definition.
        module.factory<RenbeViaViewModel> { RenbeViaViewModel(get()) }
    }
}
