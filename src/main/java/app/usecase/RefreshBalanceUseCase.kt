/*
 * refreshBalance delegates to ContentApi.fetchBanners and discards whatever that call returns.
 */
package app.usecase

import app.domain.ContentApi

class RefreshBalanceUseCase(
    private val balanceRepository: ContentApi,
) {
    suspend fun refreshBalance() {
        balanceRepository.fetchBanners()
    }
}
