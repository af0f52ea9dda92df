/*
 * Models the list of company currencies found under the JSON key "CompanyCurrencies", whose
 * entries use PascalCase keys.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CurrenciesDto(
    @SerializedName("CompanyCurrencies")
    val currencies: List<CurrencyDto>
) {
    /**
     * Balance is a BigDecimal, so amounts keep exact decimal digits.
     */
    data class CurrencyDto(
        @SerializedName("ID")
        val id: Long,
        @SerializedName("ISOCode")
        val isoCode: String,
        @SerializedName("Prefix")
        val prefix: String,
        @SerializedName("Postfix")
        val postfix: String,
        @SerializedName("Balance")
        val balance: BigDecimal,
        @SerializedName("IsActive")
        val isActive: Boolean
    )
}
