/*
 * Response holding a nullable pin_required flag, which stays null when the key is absent.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class Enable2faResponse(
  @SerializedName("pin_required")
  val pinRequired: Boolean?,
)
