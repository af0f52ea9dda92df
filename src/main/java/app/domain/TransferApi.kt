package app.domain

import app.transfer.TransferStateHolder
import app.wallet.model.ExtraDetails
import app.wallet.model.WithdrawalInfo
import java.math.BigDecimal

/**
 * getTransferFlow returns the state holder without suspending.
 */
interface TransferApi {
    suspend fun sendTransfer(data: WithdrawalInfo): Any?

    suspend fun cancelTransfer(id: Long): Any?

    suspend fun quoteTransfer(amount: BigDecimal, currency: String): Any?

    fun getTransferFlow(): TransferStateHolder

    /**
     * Amount and id are required; ExtraDetails and every detail string may be null.
     */
    fun executeTransfer(
        amount: BigDecimal,
        id: Long,
        details: ExtraDetails?,
        reference: String?,
        description: String?,
        destination: String?,
        note: String?,
        callback: RequestCallback2
    ): Any?

    suspend fun fetchTransferStatus(): Any?
}
