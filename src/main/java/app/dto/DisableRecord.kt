/*
 * Carries one nullable integer, which Gson reads from the "Reason" JSON key.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class DisableRecord(
  @SerializedName("Reason")
  val reason: Int?,
)
