/*
 * Response wrapper holding the list of saved AccountResponseDto accounts.
 */
package deposit.dto

import com.google.gson.annotations.SerializedName

data class SavedDepositBankDetailsDto(
  @SerializedName("Accounts") var accounts: List<AccountResponseDto>
)
