/*
 * Gson body that pairs an enable flag with an optional pin string.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class Enable2faDataDto(
  @SerializedName("enable")
  val enable: Boolean,
  @SerializedName("pin")
  val pin: String?,
)
