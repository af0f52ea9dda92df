/*
 * Gson request body naming a bank; saved_accounts_only defaults to true.
 */
package deposit.dto

import com.google.gson.annotations.SerializedName

data class SavedDepositBankDetailsRequest(
    @SerializedName("bank_id") val bankId: Long,
    @SerializedName("saved_accounts_only") val savedAccountsOnly: Boolean = true
)
