/*
 * Gson-mapped record of one transaction history entry, where only accountNumber may be null.
 */
package transactions

import com.google.gson.annotations.SerializedName

data class TransactionHistoryDto(
    @SerializedName("id") val id: String,
    @SerializedName("in") val `in`: Boolean,
    @SerializedName("date") val date: String,
    @SerializedName("translated_title") val translatedTitle: String,
    @SerializedName("raw_amount") val amount: String,
    @SerializedName("amount") val amountWithCurrency: String,
    @SerializedName("account_number") val accountNumber: String?
)
