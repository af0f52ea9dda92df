/*
 * Gson request body that sends the Long bet identifier under the "bet_id" key.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class DownloadW2gFormRequest(
  @SerializedName("bet_id")
  val betId: Long,
)
