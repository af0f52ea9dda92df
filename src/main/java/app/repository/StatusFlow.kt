/*
 * Maps each nullable withdrawal socket message to one WithdrawalStatus and emits it as the source
 * emits.
 */
package app.repository

import app.wallet.model.WithdrawalStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import withdrawal.ws.WithdrawalStatusWsDto

class StatusFlow(
    private val source: Flow<WithdrawalStatusWsDto?>
) : Flow<WithdrawalStatus> {

    override suspend fun collect(collector: FlowCollector<WithdrawalStatus>) {
        source.collect { value ->
            val status = when (value?.data?.status) {
                1 -> WithdrawalStatus.IN_PROGRESS
                2 -> WithdrawalStatus.SUCCESS
                else -> WithdrawalStatus.FAILURE
            }

            collector.emit(status)
        }
    }
}
