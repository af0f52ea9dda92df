/*
 * Request body that sends date_from and date_to as plain strings, formatted by the caller.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class GetTransactionSummaryRequest(
  @SerializedName("date_from")
  val dateFrom: String,
  @SerializedName("date_to")
  val dateTo: String
)
