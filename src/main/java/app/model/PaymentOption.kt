/*
 * Adapts deposit and withdrawal payment methods from the domain models to one shape that callers
 * can handle alike. Each subclass reads its fields from the wrapped method when it is built. The
 * flag useBankCodeWithPrefixForDisplayedName chooses between a "bank_name_" prefixed code and a
 * plain name for displayName. Fields that one side lacks are fixed to null or false.
 */
package app.model

import com.pelvevan.domain.models.deposit.DepositPaymentMethod
import com.pelvevan.domain.models.withdrawal.PaymentFormData
import com.pelvevan.domain.models.withdrawal.WithdrawalPaymentMethod
import java.math.BigDecimal

sealed class PaymentOption {
    abstract val id: String
    abstract val bankId: Long
    abstract val iconUrl: String?
    abstract val minAmount: BigDecimal
    abstract val maxAmount: BigDecimal?
    abstract val displayName: String
    abstract val transferTime: String?
    abstract val code: String?
    abstract val account: String?
    abstract val bank: String?
    abstract val offlineDeposits: Boolean?
    abstract val formData: List<PaymentFormData>?
    abstract val isInfoModal: Boolean

    /** Whether a deposit method goes in the deposit screen's first list; null for neither. */
    open val isPrimary: Boolean? get() = null

    data class Deposit(
        val depositPaymentMethod: DepositPaymentMethod,
        val useBankCodeWithPrefixForDisplayedName: Boolean
    ) : PaymentOption() {
        /**
         * The deposit id is turned into a String so both subclasses share the String id type.
         */
        override val id = depositPaymentMethod.id.toString()
        override val bankId = depositPaymentMethod.bankId.value
        override val iconUrl = depositPaymentMethod.iconUrl
        override val minAmount = depositPaymentMethod.minDeposit
        override val maxAmount = depositPaymentMethod.maxDeposit
        /**
         * With the flag on, the code "VISA" gives "bank_name_VISA"; with it off, the method's own
         * name is used.
         */
        override val displayName = if(useBankCodeWithPrefixForDisplayedName) "bank_name_${depositPaymentMethod.code}" else depositPaymentMethod.name
        override val transferTime = depositPaymentMethod.transferTime
        override val code = depositPaymentMethod.code
        override val account: String? = null
        override val bank: String? = null
        override val offlineDeposits = depositPaymentMethod.offlineDeposits
        override val formData = depositPaymentMethod.formData
        override val isInfoModal = depositPaymentMethod.isInfoModal
        /**
         * Only deposits override isPrimary; withdrawals keep the base getter's null.
         */
        override val isPrimary = depositPaymentMethod.isPrimary
    }

    data class Withdrawal(
        val withdrawalPaymentMethod: WithdrawalPaymentMethod,
        val useBankCodeWithPrefixForDisplayedName: Boolean
    ) : PaymentOption() {
        override val id = withdrawalPaymentMethod.id
        override val bankId = withdrawalPaymentMethod.bankId.value
        override val iconUrl = withdrawalPaymentMethod.iconUrl
        override val minAmount = withdrawalPaymentMethod.minWithdrawAmount
        override val maxAmount = withdrawalPaymentMethod.maxWithdrawAmount

        /**
         * With the flag on, a non-null code gives "bank_name_<code>". A null code falls back to
         * the account if it is not blank, and then to name, so an account of " " yields name.
         */
        override val displayName = if(useBankCodeWithPrefixForDisplayedName) {
            if(withdrawalPaymentMethod.code != null)
                "bank_name_${withdrawalPaymentMethod.code}"
            else
                withdrawalPaymentMethod.account?.takeIf { it.isNotBlank() } ?: withdrawalPaymentMethod.name
        } else {
            withdrawalPaymentMethod.name
        }

        /**
         * Withdrawals carry no transfer time, offline-deposit flag or info modal, so these stay
         * null or false.
         */
        override val transferTime = null

        /**
         * In this class, code is read on each access from subBankCode. The method's own code field
         * is used only to build displayName.
         */
        override val code: String? get() = subBankCode
        override val account: String? = withdrawalPaymentMethod.account
        val subBankCode: String? = withdrawalPaymentMethod.subBankCode
        override val bank: String? = withdrawalPaymentMethod.bank
        override val offlineDeposits = null
        override val formData = withdrawalPaymentMethod.formData
        override val isInfoModal = false
        val bankTransferCodeName = withdrawalPaymentMethod.bankTransferCodeName
    }
}
