/*
 * Gson-mapped page of transaction history: a page count plus its entries.
 */
package transactions

import com.google.gson.annotations.SerializedName

data class TransactionsHistoryResponse(
    @SerializedName("pages") val pages: Int,
    @SerializedName("transactions") val transactions: List<TransactionHistoryDto>
)
