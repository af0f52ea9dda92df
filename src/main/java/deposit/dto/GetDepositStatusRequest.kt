/*
 * Request body identifying a deposit by its string id.
 */
package deposit.dto

import com.google.gson.annotations.SerializedName

data class GetDepositStatusRequest(
  @SerializedName("id") val id: String,
)
