/*
 * Holds one employer field: a nullable string value and whether it may be edited.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class EmployerInfoFieldDto(
  @SerializedName("value")
  val value: String?,
  @SerializedName("can_edit")
  val canEdit: Boolean
)
