/*
 * Adapts the deposit service to the ConfigApi contract: each suspend method builds a request DTO,
 * awaits a DepositApi call and maps the response into app models or status enums. Numeric response
 * codes become TransferStatus or DepositStatus values, and unmatched codes fall back to UNKNOWN.
 * One SharedPreferences entry holds a string that storeTermsAccepted writes, getTermsAccepted
 * reads and wipeConfig blanks. Gson turns a caller-built map into the body of the description
 * request.
 */
package app.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import app.api2.DepositApi
import app.deposit.model.Account
import app.deposit.model.DeleteQuickDepositDetails
import app.deposit.model.DepositData
import app.deposit.model.DepositStatus
import app.deposit.model.RedirectParams
import app.deposit.model.TransferStatus
import app.domain.ConfigApi
import com.google.gson.Gson
import com.pelvevan.domain.models.BankId
import com.pelvevan.domain.models.deposit.DepositPaymentMethod
import com.pelvevan.domain.models.deposit.DepositRequestId
import com.pelvevan.domain.models.withdrawal.PaymentFormData
import deposit.dto.DeleteQuickDepositDetailsRequest
import deposit.dto.DepositRequestReturnRequest
import deposit.dto.ExtraDetailDto
import deposit.dto.GetDepositStatusRequest
import deposit.dto.SavedDepositBankDetailsRequest
import deposit.dto.SetBankAccountRequest
import deposit.dto.StartDepositProcessRequest
import java.math.BigDecimal

internal class DepositRepositoryImpl(private val depositService: DepositApi, private val gson: Gson, private val sharedPreferences: SharedPreferences) : ConfigApi {

    /**
     * Only response code 0 counts as success; every other code maps to UNKNOWN rather than to a
     * failure state.
     */
    override suspend fun setUserPrefillBank(bankId: String): TransferStatus {
        val response = depositService.saveUserBank(SetBankAccountRequest(bankId))
        return if (response.code == 0) {
            TransferStatus.CONFIRMED
        } else TransferStatus.UNKNOWN
    }

    override suspend fun getPrefillLimits(orderId: Int): DeleteQuickDepositDetails {
        return depositService.prefillDeposit(DeleteQuickDepositDetailsRequest(orderId)).let {
            DeleteQuickDepositDetails(accountId = it.accountId, prefill = it.prefill)
        }
    }

    override suspend fun getStatus(depositRequestId: String): DepositStatus {
        val response = depositService.getDepositStatus(GetDepositStatusRequest(depositRequestId))
        // Codes map one to one, except code 3, which rejectionReason refines; codes 6 to 10 and
        // anything above 11 fall to UNKNOWN.
        return when (response.code) {
            0 -> DepositStatus.NOT_FOUND
            1 -> DepositStatus.PENDING
            2 -> DepositStatus.CONFIRMED
            // A rejection with missing data or an unlisted reason becomes plain REJECTED, so code
            // 3 with null data gives REJECTED.
            3 -> when (response.data?.rejectionReason) {
                2 -> DepositStatus.INSUFFICIENT_FUNDS
                3 -> DepositStatus.EXPIRED_CARD
                else -> DepositStatus.REJECTED
            }
            4 -> DepositStatus.RETURN
            5 -> DepositStatus.UNVERIFIED
            11 -> DepositStatus.PERFORM_DEPOSIT_RETURN_REQUEST
            else -> DepositStatus.UNKNOWN
        }
    }

    override suspend fun getMethodDetail(bankId: Long): List<Account> {
        return depositService.requestDepositBankDetails(SavedDepositBankDetailsRequest(bankId)).accounts.map {
            Account(id = it.id, bankId = it.bankId, account = it.account, name = it.name, maxQuickDeposit = it.maxQuickDeposit)
        }
    }

    override suspend fun getAvailableMethods(): List<DepositPaymentMethod> {
        return depositService.getAvailableBanks().map {
            // The icon prefers appImage and falls back to icon. isInfoModal is true only for an
            // explicit true, so a null infoModal reads as false. A null formData stays null.
            DepositPaymentMethod(
                id = it.id,
                bankId = BankId(it.bankId),
                iconUrl = it.appImage ?: it.icon,
                name = it.name,
                code = it.code,
                minDeposit = it.minDeposit!!,
                maxDeposit = it.maxDeposit,
                transferTime = it.transferTime,
                offlineDeposits = it.offlineDeposits,
                isInfoModal = it.infoModal == true,
                formData = it.formData?.map {
                    PaymentFormData(maxLength = it.maxLength, minLength = it.minLength, name = it.name, type = it.type)
                },
                isPrimary = it.isPrimary
            )
        }
    }

    /**
     * Gson writes the map in insertion order, which LinkedHashMap keeps, and the JSON is sent as
     * one string field. The result is null when additionalData or its innerText is absent.
     */
    override suspend fun getMethodDescription(bankId: Long, model: LinkedHashMap<String, Any?>): String? {
        val stringRequest = gson.toJson(model)
        return depositService.requestDepositReturn(DepositRequestReturnRequest(bankId, stringRequest)).additionalData?.innerText
    }

    /**
     * Writes an empty string instead of removing the key, so getTermsAccepted returns the same
     * empty result whether the entry was wiped or never set.
     */
    override fun wipeConfig() {
        sharedPreferences.edit { putString("LAST_DEPOSIT_INPUT_AMOUNT", "") }
    }

    /**
     * Overwrites the single entry that wipeConfig blanks and getTermsAccepted returns.
     */
    override fun storeTermsAccepted(amount: String) {
        sharedPreferences.edit { putString("LAST_DEPOSIT_INPUT_AMOUNT", amount) }
    }

    override fun getTermsAccepted(): String {
        return sharedPreferences.getString("LAST_DEPOSIT_INPUT_AMOUNT", "") ?: ""
    }

    override suspend fun startDepositProcess(
        amount: BigDecimal,
        bankId: Long,
        subBank: String?,
        prefillRequested: Boolean?,
        requestOnly: Boolean?,
        promoCode: String?,
        destinationPhone: String?
    ): DepositData {
        // Every request carries the same fixed locale, success redirect and cancel redirect
        // entries. The caller's nullable values pass through unchanged, with requestOnly sent as
        // isQuickDeposit and promoCode as bonusCode.
        val result = depositService.performDeposit(
            StartDepositProcessRequest(
                amount = amount,
                bankId = bankId,
                extraDetails = listOf(
                    ExtraDetailDto(key = "locale", value = "en_US"),
                    ExtraDetailDto(key = "SuccessRedirectUrl", value = "https://www.brand.example/success"),
                    ExtraDetailDto(key = "CancelRedirectUrl", value = "https://www.brand.example/cancel"),
                ),
                subBank = subBank,
                accountPrefillRequested = prefillRequested,
                isQuickDeposit = requestOnly,
                bonusCode = promoCode,
                phoneNumber = destinationPhone
            )
        ).let {
            // redirectParams is built only when the response supplies it; otherwise it stays null.
            DepositData(
                depositRequestId = DepositRequestId(it.depositRequestId),
                paymentResult = it.paymentResult,
                innerText = it.innerText,
                redirectUrl = it.redirectUrl,
                redirectParams = it.redirectParams?.let { RedirectParams(it.address, it.note) }
            )
        }
        return result
    }
}
