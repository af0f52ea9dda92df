/*
 * Holds the amount of open bets, with an optional currency id and an optional text form of the
 * value.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class SportsbookExposureDto(
    @SerializedName("CurrencyId")
    var currencyId: Long?,
    @SerializedName("OpenBetsAmount")
    var openBetsAmount: BigDecimal,
    @SerializedName("ValueWithCurrency")
    var valueWithCurrency: String?
)
