package app.domain

import app.model.BankItem

/**
 * Setting the flag suspends and yields the provinces, fresh from the server when enabled is true.
 */
interface FlagApi {
    suspend fun setFlag(enabled: Boolean): List<BankItem>
}
