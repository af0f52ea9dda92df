/*
 * Gson model of a response whose nullable data object holds an optional balance_type string.
 */
package withdrawal.ws

import com.google.gson.annotations.SerializedName

class ActionResponseWsDto(
    @SerializedName("action") private val action: String?,
    @SerializedName("data") val data: DataWsDto?,
) {

    data class DataWsDto(
        @SerializedName("balance_type") val balanceType: String?,
    )
}
