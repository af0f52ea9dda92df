/*
 * Paged request for W2g forms: the page number is required, while page size and both created-date
 * bounds may be null.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

data class GetW2gFormsRequest(
  @SerializedName("page_number")
  val pageNumber: Int,
  @SerializedName("page_size")
  val pageSize: Int?,
  @SerializedName("created_from")
  val createdFrom: ZonedDateTime?,
  @SerializedName("created_to")
  val createdTo: ZonedDateTime?
)
