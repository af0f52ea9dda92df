/*
 * Holds a game's optional extra details as read from JSON. Each field is bound to its
 * @SerializedName key, so Gson fills it and leaves it null when that key is absent. Equality,
 * hashing and the text form are written by hand over the same thirteen fields. Two instances are
 * therefore equal only when every field matches, including the private translatedName that nothing
 * outside can read.
 */
package casino.dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class GameDetailsAdditionalDto {

    @SerializedName("description")
    val description: String? = null

    @SerializedName("short_description")
    val shortDescription: String? = null

    @SerializedName("long_description")
    val longDescription: String? = null

    @SerializedName("translated_name")
    private val translatedName: String? = null

    @SerializedName("order_id")
    val orderId: Long? = null

    @SerializedName("min_bet")
    val minBet: BigDecimal? = null

    @SerializedName("max_bet")
    val maxBet: BigDecimal? = null

    /**
     * The JSON key is paylines while the property is lines, so the property can be renamed freely
     * as long as the annotation keeps the key.
     */
    @SerializedName("paylines")
    val lines: Int? = null

    @SerializedName("reels")
    val reels: String? = null

    @SerializedName("theme")
    val theme: String? = null

    @SerializedName("rtr")
    val rtr: String? = null

    @SerializedName("max_payout")
    val maxPayout: BigDecimal? = null

    @SerializedName("bottom_ribbon")
    val bottomRibbon: String? = null

    /**
     * Compares field by field and returns false at the first mismatch. The BigDecimal fields use
     * BigDecimal.equals, which counts scale, so a minBet of 1.0 and one of 1.00 make two objects
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameDetailsAdditionalDto) return false
        if (description != other.description) return false
        if (shortDescription != other.shortDescription) return false
        if (longDescription != other.longDescription) return false
        if (translatedName != other.translatedName) return false
        if (orderId != other.orderId) return false
        if (minBet != other.minBet) return false
        if (maxBet != other.maxBet) return false
        if (lines != other.lines) return false
        if (reels != other.reels) return false
        if (theme != other.theme) return false
        if (rtr != other.rtr) return false
        if (maxPayout != other.maxPayout) return false
        if (bottomRibbon != other.bottomRibbon) return false
        return true
    }

    /**
     * Folds the thirteen fields in the order equals checks them, multiplying by 31 before each
     * addition and counting a null as 0, so an instance with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = result * 31 + (shortDescription?.hashCode() ?: 0)
        result = result * 31 + (longDescription?.hashCode() ?: 0)
        result = result * 31 + (translatedName?.hashCode() ?: 0)
        result = result * 31 + (orderId?.hashCode() ?: 0)
        result = result * 31 + (minBet?.hashCode() ?: 0)
        result = result * 31 + (maxBet?.hashCode() ?: 0)
        result = result * 31 + (lines?.hashCode() ?: 0)
        result = result * 31 + (reels?.hashCode() ?: 0)
        result = result * 31 + (theme?.hashCode() ?: 0)
        result = result * 31 + (rtr?.hashCode() ?: 0)
        result = result * 31 + (maxPayout?.hashCode() ?: 0)
        result = result * 31 + (bottomRibbon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "GameDetailsAdditionalDto(description=$description, shortDescription=$shortDescription, " +
            "longDescription=$longDescription, translatedName=$translatedName, orderId=$orderId, " +
            "minBet=$minBet, maxBet=$maxBet, lines=$lines, reels=$reels, theme=$theme, rtr=$rtr, " +
            "maxPayout=$maxPayout, bottomRibbon=$bottomRibbon)"
}
