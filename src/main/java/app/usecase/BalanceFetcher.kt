package app.usecase

import app.domain.ContentApi
import kotlinx.coroutines.flow.filterNotNull

class BalanceFetcher(
    private val balanceRepository: ContentApi
) {
    /**
     * Each call reads contentStateFlow again and drops the nulls it carries while no user is
     * signed in.
     */
    fun fetchBalance() = balanceRepository.contentStateFlow.filterNotNull()
}
