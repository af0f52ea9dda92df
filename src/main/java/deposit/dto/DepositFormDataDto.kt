/*
 * Gson model of one form field: its Type, Name and optional length bounds, null when absent.
 */
package deposit.dto

import com.google.gson.annotations.SerializedName

data class DepositFormDataDto(
  @SerializedName("Type") var type: String,
  @SerializedName("Name") var name: String,
  @SerializedName("MinLength") var minLength: Int?,
  @SerializedName("MaxLength") var maxLength: Int?,
)
