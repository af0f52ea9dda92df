/*
 * Gson model of one set of content links tagged with an iso value, where every link is optional.
 * All seven fields are nullable, so equals, hashCode and toString never throw when a key is
 * missing from the JSON. ConstantDataDto holds lists of these for content urls and betting rules.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName

class ContentUrlDto {

    @SerializedName("iso")
    var iso: String? = null
        private set

    @SerializedName("responsible_gaming")
    var responsibleGaming: String? = null
        private set

    @SerializedName("security_privacy")
    var securityPrivacy: String? = null
        private set

    @SerializedName("betting_rules")
    var bettingRules: String? = null
        private set

    @SerializedName("betting_regulation")
    var bettingRegulation: String? = null
        private set

    @SerializedName("faq")
    var faq: String? = null
        private set

    /**
     * The JSON key differs from the property name.
     */
    @SerializedName("ggpoker_android")
    var ggPoker: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentUrlDto) return false

        // Null-safe comparison of all seven fields, so two instances with every field null are
        // equal.
        if (iso != other.iso) return false
        if (responsibleGaming != other.responsibleGaming) return false
        if (securityPrivacy != other.securityPrivacy) return false
        if (bettingRules != other.bettingRules) return false
        if (bettingRegulation != other.bettingRegulation) return false
        if (faq != other.faq) return false
        if (ggPoker != other.ggPoker) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from iso, or 0 when it is null, and for each later field multiplies by 31 and
        // adds that field's hash. For example, with only faq set the result is faq.hashCode()
        // times 31, because the ggPoker step multiplies once more and adds 0.
        var result = iso?.hashCode() ?: 0
        result = 31 * result + (responsibleGaming?.hashCode() ?: 0)
        result = 31 * result + (securityPrivacy?.hashCode() ?: 0)
        result = 31 * result + (bettingRules?.hashCode() ?: 0)
        result = 31 * result + (bettingRegulation?.hashCode() ?: 0)
        result = 31 * result + (faq?.hashCode() ?: 0)
        result = 31 * result + (ggPoker?.hashCode() ?: 0)
        return result
    }

    /**
     * A null field prints as the text null.
     */
    override fun toString(): String {
        return "ContentUrlDto(" +
                "iso=$iso, " +
                "responsibleGaming=$responsibleGaming, " +
                "securityPrivacy=$securityPrivacy, " +
                "bettingRules=$bettingRules, " +
                "bettingRegulation=$bettingRegulation, " +
                "faq=$faq, " +
                "ggPoker=$ggPoker" +
                ")"
    }

}
