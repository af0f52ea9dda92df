/*
 * Starts a deposit through ConfigApi.startDepositProcess and maps the response to one
 * DepositStatus case. It checks paymentResult first, then which of redirectUrl, innerText and
 * redirectParams are set. A redirect URL takes precedence over inner text, which takes precedence
 * over redirect params. Failures other than coroutine cancellation are returned as OtherError.
 */
package deposit

import app.deposit.model.RedirectParams
import app.domain.ConfigApi
import com.google.android.gms.common.util.Base64Utils
import com.pelvevan.domain.models.deposit.DepositRequestId
import com.pelvevan.domain.models.deposit.DepositSource
import java.math.BigDecimal
import kotlin.coroutines.cancellation.CancellationException

class DepositStatusResolver(private val depositRepository: ConfigApi) {

    /**
     * The result cases are in progress, deep link, ready with a URL or HTML source, payment
     * failure, thrown error and QR redirect.
     */
    sealed interface DepositStatus {
        data class DepositInProgress(val depositRequestId: DepositRequestId) : DepositStatus
        data class Deeplink(val deepLinkUrl: String) : DepositStatus
        data class DepositReady(val depositRequestId: DepositRequestId, val depositSource: DepositSource) : DepositStatus
        data object DepositError : DepositStatus
        data class OtherError(val throwable: Throwable) : DepositStatus
        data class QRRedirect(val redirectParams: RedirectParams) : DepositStatus
    }

    suspend fun resolveDepositStatus(
        amount: BigDecimal,
        userId: Long,
        finProfileId: String?,
        isFinerio: Boolean?,
        applyBonus: Boolean?,
        bonusOfferId: String?,
        cid: String?
    ): DepositStatus {
        // Every Throwable except cancellation, including one from Base64 decoding, becomes
        // OtherError rather than escaping.
        return try {
            val response = depositRepository.startDepositProcess(
                amount,
                userId,
                finProfileId,
                isFinerio,
                applyBonus,
                bonusOfferId,
                cid
            )

            // A false paymentResult yields DepositError, whatever the other response fields hold.
            if (!response.paymentResult) {
                DepositStatus.DepositError
            } else {
                val depositRequestId = response.depositRequestId

                val innerText = response.innerText
                val redirectUrl = response.redirectUrl
                val redirectParams = response.redirectParams

                // When none of the three fields is set, the deposit is reported as in progress
                // under its request id.
                if (innerText == null && redirectUrl == null && redirectParams == null) {
                    DepositStatus.DepositInProgress(depositRequestId)
                } else if (redirectUrl != null) {
                    // Equal values, for example both "x", mark a deep link; otherwise the URL
                    // becomes the deposit source.
                    if (redirectUrl == innerText) {
                        DepositStatus.Deeplink(redirectUrl)
                    } else {
                        val depositSource = DepositSource.Url(redirectUrl)
                        DepositStatus.DepositReady(depositRequestId, depositSource)
                    }
                } else if (innerText != null) {
                    // innerText is Base64-encoded UTF-8
                    val depositSource = DepositSource.Html(String(Base64Utils.decode(innerText), Charsets.UTF_8))
                    DepositStatus.DepositReady(depositRequestId, depositSource)
                } else if (redirectParams != null) {
                    DepositStatus.QRRedirect(redirectParams)
                } else {
                    DepositStatus.OtherError(Throwable("invalid state"))
                }
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            DepositStatus.OtherError(ex)
        }
    }
}
