/*
 * Gson body naming a withdrawal request to cancel; id is serialized under the key request_id.
 */
package app.withdrawal.dto

import com.google.gson.annotations.SerializedName

data class CancelWithdrawalRequestDto(
    @SerializedName("request_id")
    val id: Long
)
