/*
 * Response type that Gson fills from the "files" key as a list of strings.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class DownloadW2gFormRequestResponse(
  @SerializedName("files")
  val files: List<String>,
)
