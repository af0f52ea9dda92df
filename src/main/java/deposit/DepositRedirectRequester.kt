/*
 * Asks ConfigApi.getMethodDescription for a payment redirect. It merges the caller's params with
 * the deposit request id, the return URLs and the OTP, then decodes the Base64 reply into UTF-8
 * text. A companion extension supplies fixed default return URLs and no OTP.
 */
package deposit

import app.domain.ConfigApi
import com.google.android.gms.common.util.Base64Utils

class DepositRedirectRequester(private val depositRepository: ConfigApi) {

    /**
     * The fixed keys are added after params, so a caller entry named depositRequestId,
     * ReturnSuccessUrl, ReturnCancelUrl or otp is overwritten. A null otp becomes an empty string,
     * and a null reply gives null.
     */
    suspend fun requestPaymentRedirect(
        userId: Long,
        depositRequestId: String,
        params: Map<String, String>,
        successUrl: String,
        cancelUrl: String,
        otp: String?
    ): String? =
        depositRepository.getMethodDescription(
            userId, LinkedHashMap(params.plus(
                mapOf(
                    "depositRequestId" to depositRequestId,
                    "ReturnSuccessUrl" to successUrl,
                    "ReturnCancelUrl" to cancelUrl,
                    "otp" to (otp ?: "")
                )
            ))
        )?.let { String(Base64Utils.decode(it), Charsets.UTF_8) } // response is Base64-encoded UTF-8

    companion object {
        private const val DEFAULT_SUCCESS_URL = "https://www.sportsbook.example/success"
        private const val DEFAULT_CANCEL_URL = "https://www.sportsbook.example/cancel"

        /**
         * Delegates using the default success and cancel URLs and a null otp, so the request
         * carries an empty otp value.
         */
        suspend fun DepositRedirectRequester.requestPaymentRedirect(
            userId: Long,
            depositRequestId: String,
            params: Map<String, String>
        ): String? = requestPaymentRedirect(
            userId,
            depositRequestId,
            params,
            DEFAULT_SUCCESS_URL,
            DEFAULT_CANCEL_URL,
            null
        )
    }
}
