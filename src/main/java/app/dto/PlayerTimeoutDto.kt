/*
 * Carries a player's disable reason code and end time under PascalCase JSON keys.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

data class PlayerTimeoutDto(
    @SerializedName("DisableReason")
    var disableReason: Int,
    @SerializedName("DisableUntil")
    var disableUntil: ZonedDateTime
)
