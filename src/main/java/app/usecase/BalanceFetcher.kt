package app.usecase

import app.domain.ContentApi
import flow.FlowUtils

class BalanceFetcher(
    private val balanceRepository: ContentApi
) {
    /**
     * Each call reads getContentStateFlow again and converts it through FlowUtils.toFlow.
     */
    fun fetchBalance() = FlowUtils.toFlow(balanceRepository.getContentStateFlow())
}
