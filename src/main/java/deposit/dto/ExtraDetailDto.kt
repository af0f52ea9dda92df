/*
 * Key/value pair from JSON; the key is non-null, the value may be null.
 */
package deposit.dto

import com.google.gson.annotations.SerializedName

data class ExtraDetailDto(
  @SerializedName("key") val key: String,
  @SerializedName("value") val value: String?,
)
