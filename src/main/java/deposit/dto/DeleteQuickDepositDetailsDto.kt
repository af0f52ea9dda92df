/*
 * Gson model pairing an AccountId with a Prefill flag.
 */
package deposit.dto

import com.google.gson.annotations.SerializedName

data class DeleteQuickDepositDetailsDto(
  @SerializedName("AccountId") var accountId: Int,
  @SerializedName("Prefill") var prefill: Boolean
)
