/*
 * Request body with AccountId; Prefill is false unless the caller sets it.
 */
package deposit.dto

import com.google.gson.annotations.SerializedName

data class DeleteQuickDepositDetailsRequest(
  @SerializedName("AccountId") val accountId: Int,
  @SerializedName("Prefill") val prefill: Boolean = false,
)
