/*
 * Exposes an AccountSettingsConfig taken from Koin on first access. The synchronized lazy resolves
 * it only once.
 */
package app.garnerex

import app.account3.AccountSettingsConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object KoinHolder : KoinComponent {
    val accountSettingsConfig by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        get<AccountSettingsConfig>()
    }
}
