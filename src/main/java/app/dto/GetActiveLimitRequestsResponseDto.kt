/*
 * Describes one active limit request for a player, which Gson maps from PascalCase keys.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.time.ZonedDateTime

/**
 * Type is a numeric code and TypeName is its text. Amount is a BigDecimal, so the decimal value is
 * kept exactly, and RequestedDate is read as a ZonedDateTime.
 */
data class GetActiveLimitRequestsResponseDto(
  @SerializedName("PlayerId")
  val playerId: Int,
  @SerializedName("ActivationCode")
  val activationCode: String,
  @SerializedName("Period")
  val period: String,
  @SerializedName("Type")
  val type: Int,
  @SerializedName("TypeName")
  val typeName: String,
  @SerializedName("Amount")
  val amount: BigDecimal,
  @SerializedName("RequestedDate")
  val requestedDate: ZonedDateTime,
  @SerializedName("Action")
  val action: String,
)
