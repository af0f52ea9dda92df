/*
 * Holds one bonus record read from JSON by Gson, with each property bound to a PascalCase key
 * through @SerializedName instead of its Kotlin name. Money and odds values are BigDecimal, and
 * timestamps carry a time zone.
 */
package app.bonus3

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.time.ZonedDateTime

/**
 * The key BonusCampaignUsageStatus fills bonusStatus; every other key is its property name with
 * the first letter capitalised.
 */
data class BonusDto(
    @SerializedName("BonusId")
    val bonusId: Long?,

    @SerializedName("UsageId")
    val usageId: Long,

    @SerializedName("Engine")
    val engine: Long,

    @SerializedName("Name")
    val name: String?,

    @SerializedName("Amount")
    val amount: BigDecimal,

    @SerializedName("ValidTo")
    val validTo: ZonedDateTime?,

    @SerializedName("TotalRollover")
    val totalRollover: BigDecimal,

    @SerializedName("RolloverAmountLeft")
    val rolloverAmountLeft: BigDecimal,

    @SerializedName("IsActive")
    val isActive: Boolean?,

    @SerializedName("CanCancel")
    val canCancel: Boolean,

    @SerializedName("CanActivate")
    val canActivate: Boolean,

    @SerializedName("IsVoided")
    val isVoided: Boolean,

    @SerializedName("ReceivedAt")
    val receivedAt: ZonedDateTime?,

    @SerializedName("BoostPercentage")
    val boostPercentage: BigDecimal?,

    @SerializedName("Count")
    val count: Long,

    @SerializedName("BonusCampaignUsageStatus")
    val bonusStatus: Long,

    @SerializedName("BoostOdds")
    val boostOdds: BigDecimal?,
) {
    /**
     * Lists all seventeen properties in declaration order, so a property added to the constructor
     * appears here only if it is added by hand.
     */
    override fun toString(): String {
        // Null properties print as the text null through string templates.
        return "BonusDto(bonusId=$bonusId, usageId=$usageId, engine=$engine, name=$name, amount=$amount, " +
                "validTo=$validTo, totalRollover=$totalRollover, rolloverAmountLeft=$rolloverAmountLeft, " +
                "isActive=$isActive, canCancel=$canCancel, canActivate=$canActivate, isVoided=$isVoided, " +
                "receivedAt=$receivedAt, boostPercentage=$boostPercentage, count=$count, " +
                "bonusStatus=$bonusStatus, boostOdds=$boostOdds)"
    }
}
