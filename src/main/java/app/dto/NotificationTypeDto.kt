/*
 * Holds a notification code and its enabled flag, read from "Code" and "IsEnabled".
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class NotificationTypeDto(
  @SerializedName("Code")
  val code: String,
  @SerializedName("IsEnabled")
  val enabled: Boolean,
)
