/*
 * Holds currency, country and company ids and codes plus a test flag as Gson reads them from JSON.
 * currency and countryCode are lateinit, so equals, hashCode and toString throw
 * UninitializedPropertyAccessException if either key was absent or null. The private currency and
 * isTest fields cannot be read from outside, yet they still count toward equality and appear in
 * the text form.
 */
package casino.dto

import com.google.gson.annotations.SerializedName

class UserStatusInfoDto {

    @SerializedName("currency_id")
    val currencyId: Int = 0

    @SerializedName("currency")
    private lateinit var currency: String

    @SerializedName("country_id")
    val countryId: Int = 0

    @SerializedName("country_code")
    lateinit var countryCode: String

    @SerializedName("company_id")
    val companyId: Int = 0

    @SerializedName("is_test")
    private val isTest: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserStatusInfoDto) return false
        if (currencyId != other.currencyId) return false
        if (currency != other.currency) return false
        if (countryId != other.countryId) return false
        if (countryCode != other.countryCode) return false
        if (companyId != other.companyId) return false
        return isTest == other.isTest
    }

    /**
     * The last step adds the JVM Boolean hash of isTest, which is 1231 for true and 1237 for
     * false.
     */
    override fun hashCode(): Int {
        var result = currencyId.hashCode()
        result = result * 31 + currency.hashCode()
        result = result * 31 + countryId.hashCode()
        result = result * 31 + countryCode.hashCode()
        result = result * 31 + companyId.hashCode()
        result = result * 31 + isTest.hashCode()
        return result
    }

    override fun toString(): String =
        "UserStatusInfoDto(currencyId=$currencyId, currency=$currency, countryId=$countryId, " +
            "country_code=$countryCode, companyId=$companyId, isTest=$isTest)"
}
