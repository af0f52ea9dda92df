/*
 * Gson model of one saved account, mapping PascalCase JSON keys such as BankId and MaxQuickDeposit
 * to fields.
 */
package deposit.dto

import com.google.gson.annotations.SerializedName

data class AccountResponseDto(
  @SerializedName("Id") var id: Int,
  @SerializedName("BankId") var bankId: Int,
  @SerializedName("Account") var account: String,
  @SerializedName("Name") var name: String,
  @SerializedName("MaxQuickDeposit") var maxQuickDeposit: Int,
)
