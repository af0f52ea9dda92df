/*
 * Gson mapping of the reply to a deposit start: a success flag, the deposit request id, and an
 * optional redirect URL, inner text and redirect parameters.
 */
package deposit.dto

import com.google.gson.annotations.SerializedName

data class StartDepositProcessResponse(
    @SerializedName("RedirectUrl") val redirectUrl : String?,
    @SerializedName("InnerText") val innerText : String?,
    @SerializedName("PaymentResult") val paymentResult : Boolean,
    // Represents the backend's ID for this specific deposit attempt
    @SerializedName("DepositRequestId") val depositRequestId : String,
    @SerializedName("RedirectParams") val redirectParams : RedirectParams?,
) {
    /**
     * Address and note for a redirect, both declared non-null.
     */
    data class RedirectParams(
        @SerializedName("address") val address: String,
        @SerializedName("note") val note: String,
    )
}
