/*
 * Request body that starts a deposit of an amount at a bank, with Gson writing each field under
 * its SerializedName key. The four return URLs, the locale and the bonus code source have
 * defaults. Callers must pass the amount, bank id and extra details, and must also pass each
 * nullable field without a default, even when the value is null.
 */
package deposit.dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class StartDepositProcessRequest(
    @SerializedName("Amount") val amount: BigDecimal,
    @SerializedName("BankId") val bankId: Long,
    @SerializedName("ReturnCancelUrl") val returnCancelUrl: String = "https://www.wagerhub.example/cancel",
    @SerializedName("ReturnErrorUrl") val returnErrorUrl: String = "https://www.wagerhub.example/error",
    @SerializedName("ReturnSuccessUrl") val returnSuccessUrl: String = "https://www.wagerhub.example/success",
    @SerializedName("ReturnPendingUrl") val returnPendingUrl: String = "https://www.wagerhub.example/pending",
    @SerializedName("locale") val locale: String? = "en_US",
    @SerializedName("ExtraDetails") val extraDetails: List<ExtraDetailDto>,
    @SerializedName("SubBank") val subBank: String?,
    @SerializedName("AccountPrefillRequested") val accountPrefillRequested: Boolean?,
    @SerializedName("IsQuickDeposit") val isQuickDeposit: Boolean?,
    @SerializedName("BonusCode") val bonusCode: String?,
    @SerializedName("BonusCodeSource") val bonusCodeSource: Int = 3,
    @SerializedName("PhoneNumber") val phoneNumber: String?,
)
