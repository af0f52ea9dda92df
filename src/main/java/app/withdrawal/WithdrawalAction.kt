/*
 * Closed set of inputs a withdrawal screen can send. Each field-change variant carries the new
 * value, while AdditionalInfoClicked and Withdrawal are payload-free singletons. Because the
 * interface is sealed, a when over it can be exhaustive.
 */
package app.withdrawal

import app.account2.AccountBalance
import app.payment.methods.PaymentMethodItem
import java.math.BigDecimal

sealed interface WithdrawalAction {
    data class ChangeActiveCurrency(val currency: AccountBalance.Currency2) : WithdrawalAction
    /**
     * Unlike the other text fields, the url may be null.
     */
    data class ChangeWithdrawalUrl(val url: String?) : WithdrawalAction
    data class ChangeCryptoWalletAddress(val address: String) : WithdrawalAction
    data class ChangeBankTransferIban(val bankTransferIban: String) : WithdrawalAction
    data class ChangeBankTransferBankCode(val bankTransferBankCode: String) : WithdrawalAction
    data class ChangeReceiverSubBank(val receiverSubBank: String) : WithdrawalAction
    data class ChangeAccountNumber(val accountNumber: String) : WithdrawalAction
    /**
     * The amount is nullable, so a handler must treat null as its own case.
     */
    data class ChangeAmount(val newAmount: BigDecimal?) : WithdrawalAction
    data object AdditionalInfoClicked : WithdrawalAction
    data class PaymentClicked(val payment: PaymentMethodItem) : WithdrawalAction
    data object Withdrawal : WithdrawalAction
}
