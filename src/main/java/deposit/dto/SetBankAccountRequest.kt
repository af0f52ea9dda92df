/*
 * Gson request body carrying a single account number under account_number.
 */
package deposit.dto

import com.google.gson.annotations.SerializedName

data class SetBankAccountRequest(
    @SerializedName("account_number") val accountNumber: String
)
