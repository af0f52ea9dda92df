/*
 * Connects withdrawal use cases to WithdrawalApi by building request DTOs from domain values and
 * mapping the responses back into wallet and domain models. quoteTransfer starts a withdrawal and
 * returns the server's parameters and confirmation details as a WithdrawalInfo. That object's
 * amount, id, editedAccount and withdrawalType are exactly what sendTransfer forwards to confirm
 * the withdrawal. executeTransfer submits a bank withdrawal directly, and cancelTransfer cancels
 * by request id. fetchTransferStatus turns one getWithdrawals response into saved accounts, banks
 * and past requests, while live status changes arrive from the websocket WithdrawalStatus topic
 * through StatusFlow.
 */
package app.repository

import app.api2.WithdrawalApi
import app.domain.TransferApi
import app.wallet.model.ExtraDetails
import app.wallet.model.WithdrawalInfo
import app.websocket.EventTopic
import app.websocket.TopicFlowProvider
import app.withdrawal.dto.CancelWithdrawalRequestDto
import app.withdrawal.dto.ConfirmWithdrawalRequestDto
import app.withdrawal.dto.ExtraDetailsDto
import app.withdrawal.dto.StartWithdrawalRequestDto
import app.withdrawal.dto.StartWithdrawalRequestDto2
import com.pelvevan.domain.models.BankId
import com.pelvevan.domain.models.withdrawal.PaymentFormData
import com.pelvevan.domain.models.withdrawal.WithdrawalPaymentMethod
import com.pelvevan.domain.models.withdrawal.WithdrawalRequest
import com.pelvevan.domain.models.withdrawal.WithdrawalsData
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope

class WithdrawalRepositoryImpl(
    private val withdrawalService: WithdrawalApi,
    withdrawalCheckScope: CoroutineScope,
    private val webSocketManager: TopicFlowProvider
) : TransferApi {

    /**
     * Only these four fields are sent, and name, account, fee, amountWithFee and bank in info are
     * ignored, so a WithdrawalInfo from quoteTransfer can be passed back unchanged.
     */
    override suspend fun sendTransfer(info: WithdrawalInfo) {
        val request = ConfirmWithdrawalRequestDto(
            amount = info.amount,
            id = info.id,
            editedAccount = info.editedAccount,
            withdrawalType = info.withdrawalType
        )
        withdrawalService.confirmWithdrawal(request)
    }

    override suspend fun cancelTransfer(requestId: Long) {
        withdrawalService.cancelWithdrawal(CancelWithdrawalRequestDto(id = requestId))
    }

    /**
     * The returned amount and id are the server's values from result.params, not the arguments.
     * Fields such as fee, amountWithFee and bank come from result.confirmInfo.
     */
    override suspend fun quoteTransfer(amount: BigDecimal, id: String): WithdrawalInfo {
        return with(withdrawalService) {
            val result = createWithdrawal(
                StartWithdrawalRequestDto(
                    id = id,
                    amount = amount,
                )
            )

            WithdrawalInfo(
                amount = result.params.amount,
                name = result.confirmInfo.name,
                id = result.params.id,
                editedAccount = result.params.editedAccount,
                withdrawalType = result.params.withdrawalType,
                account = result.confirmInfo.account,
                fee = result.confirmInfo.fee,
                amountWithFee = result.confirmInfo.amountWithFee,
                bank = result.confirmInfo.bank
            )
        }
    }

    /**
     * Each call wraps the topic's flow in a new StatusFlow, which maps nothing until it is
     * collected.
     */
    override fun getTransferFlow(): StatusFlow {
        return StatusFlow( webSocketManager.collectTopic(EventTopic.UserEvent.WithdrawalStatus))
    }

    override suspend fun executeTransfer(
        amount: BigDecimal,
        id: Long,
        extraDetails: ExtraDetails?,
        accountNumber: String?,
        bankTransferBankCode: String?,
        bankTransferIban: String?,
        receiverSubBank: String?
    ) {
        with(withdrawalService) {
            // A null extraDetails stays null, and otherwise only its phoneNumber is copied into
            // ExtraDetailsDto. The other optional bank fields pass through as given, null
            // included.
            val request = StartWithdrawalRequestDto2(
                id = id,
                amount = amount,
                extraDetails = extraDetails?.run { ExtraDetailsDto(phoneNumber = phoneNumber) },
                accountNumber = accountNumber,
                bankTransferBankCode = bankTransferBankCode,
                bankTransferIban = bankTransferIban,
                receiverSubBank = receiverSubBank,
            )

            submitBankWithdrawal(request)
        }
    }

    override suspend fun fetchTransferStatus(): WithdrawalsData {
        val result = withdrawalService.getWithdrawals()

        // Saved accounts fill accounts; iconUrl falls back to icon when appImage is
        // null.
        val pm = result.accounts.map { entity ->
            WithdrawalPaymentMethod(
                id = entity.uniqId,
                code = entity.code,
                bank = entity.bank,
                bankId = BankId(value = entity.bankId),
                account = entity.account,
                name = entity.name,
                minWithdrawAmount = entity.minWithdrawAmount,
                maxWithdrawAmount = entity.maxWithdrawAmount,
                iconUrl = entity.appImage ?: entity.icon,
                subBankCode = entity.subBankCode
            )
        }

        // Bank entries have no account in the response, so account is set empty, id is the bankId
        // as text, bankName fills both bank and name, and code doubles as subBankCode. Only these
        // entries carry formData, which stays null when the server sends none.
        val existingPm = result.banks.map { entity ->
            WithdrawalPaymentMethod(
                id = entity.bankId.toString(),
                code = entity.code,
                bank = entity.bankName,
                bankId = BankId(value = entity.bankId),
                account = "",
                name = entity.bankName,
                minWithdrawAmount = entity.minWithdrawAmount,
                maxWithdrawAmount = entity.maxWithdrawAmount,
                iconUrl = entity.appImage ?: entity.icon,
                subBankCode = entity.code,
                formData = entity.formData?.map {
                    PaymentFormData(
                        type = it.type,
                        name = it.name,
                        valueRegex = it.valueRegex
                    )
                }
            )
        }

        // A null requests list stays null rather than becoming empty. A missing bank becomes an
        // empty string, and redirectUrl is null when additionalData is absent.
        val requests = result.requests?.map {
            WithdrawalRequest(
                amount = it.amount,
                id = it.id,
                bankAccount = it.account,
                used = it.used,
                requested = it.requested,
                bank = it.bank ?: "",
                redirectUrl = it.additionalData?.redirectUrl
            )
        }
        return WithdrawalsData(
            accounts = pm,
            banks = existingPm,
            requests = requests
        )
    }
}
