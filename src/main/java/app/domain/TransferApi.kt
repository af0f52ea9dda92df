/*
 * Declares withdrawal calls: quoting an amount, sending or executing a transfer, cancelling by
 * request id and reading status, plus a status flow that needs no suspension.
 */
package app.domain

import app.repository.StatusFlow
import app.wallet.model.ExtraDetails
import app.wallet.model.WithdrawalInfo
import com.pelvevan.domain.models.withdrawal.WithdrawalsData
import java.math.BigDecimal

interface TransferApi {
    suspend fun sendTransfer(info: WithdrawalInfo)

    suspend fun cancelTransfer(requestId: Long)

    suspend fun quoteTransfer(amount: BigDecimal, id: String): WithdrawalInfo

    fun getTransferFlow(): StatusFlow

    /**
     * Only amount and id are required; the bank details are each nullable.
     */
    suspend fun executeTransfer(
        amount: BigDecimal,
        id: Long,
        extraDetails: ExtraDetails?,
        accountNumber: String?,
        bankTransferBankCode: String?,
        bankTransferIban: String?,
        receiverSubBank: String?
    )

    suspend fun fetchTransferStatus(): WithdrawalsData
}
