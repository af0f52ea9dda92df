/*
 * Request body pairing a bank_id with a data string, both non-null.
 */
package deposit.dto

import com.google.gson.annotations.SerializedName

data class DepositRequestReturnRequest(
  @SerializedName("bank_id") val bankId: Long,
  @SerializedName("data") val data: String,
)
