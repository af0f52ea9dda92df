package api.dto

import com.google.gson.annotations.SerializedName

/**
 * Names one bonus usage to activate or cancel: its engine and usage id, under the same keys the
 * bonus list uses.
 */
data class BonusRequestDto(
    @SerializedName("Engine") val engine: Long,
    @SerializedName("UsageId") val usageId: Long,
)
