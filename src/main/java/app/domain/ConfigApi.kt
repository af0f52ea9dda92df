/*
 * All members suspend except storeTermsAccepted, getTermsAccepted and wipeConfig, which act on
 * kept values directly. Bank ids are Long values, while the deposit request id that getStatus
 * takes is a String.
 */
package app.domain

import app.deposit.model.Account
import app.deposit.model.DeleteQuickDepositDetails
import app.deposit.model.DepositData
import app.deposit.model.DepositStatus
import app.deposit.model.TransferStatus
import com.pelvevan.domain.models.deposit.DepositPaymentMethod
import java.math.BigDecimal
import java.util.LinkedHashMap

/**
 * The deposit repository: payment methods, the deposit process and its status, saved bank
 * details and the last deposit amount typed in. DepositRepositoryImpl implements it.
 */
interface ConfigApi {
    suspend fun setUserPrefillBank(bankId: String): TransferStatus

    suspend fun getPrefillLimits(orderId: Int): DeleteQuickDepositDetails

    suspend fun getStatus(depositRequestId: String): DepositStatus

    /**
     * Stores a String without suspending; getTermsAccepted always returns a non-null String.
     */
    fun storeTermsAccepted(amount: String)

    suspend fun getMethodDetail(bankId: Long): List<Account>

    fun getTermsAccepted(): String

    /**
     * The model is a LinkedHashMap, so the implementation sees its entries in insertion order; its
     * values may be null.
     */
    suspend fun getMethodDescription(bankId: Long, model: LinkedHashMap<String, Any?>): String?

    suspend fun startDepositProcess(
        amount: BigDecimal,
        bankId: Long,
        subBank: String?,
        prefillRequested: Boolean?,
        requestOnly: Boolean?,
        promoCode: String?,
        destinationPhone: String?
    ): DepositData

    suspend fun getAvailableMethods(): List<DepositPaymentMethod>

    fun wipeConfig()
}
