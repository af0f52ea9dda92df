/*
 * Gson model nesting a non-null integer status inside a data object.
 */
package withdrawal.ws

import com.google.gson.annotations.SerializedName

data class WithdrawalStatusWsDto(
    @SerializedName("data") val data: Data
) {
    data class Data(
        @SerializedName("status") val status: Int
    )
}
