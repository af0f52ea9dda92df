/*
 * Converts the optional Double limits to BigDecimal and emits a single Ready snapshot into the
 * view model's state flow, which moves the screen out of Loading.
 */
package additionalinformation

import app.account2.AccountBalance
import java.math.BigDecimal

internal suspend fun   AdditionalInformationViewModel.updateState(
    minLimit: Double?,
    maxLimit: Double?,
    title: String?,
    description: String?,
    currency: AccountBalance.Currency2?
) {
    // A null limit stays null rather than becoming zero, and toBigDecimal goes through the
    // Double's decimal string, so 0.1 becomes exactly 0.1.
    val min = minLimit?.toBigDecimal()
    val max = maxLimit?.toBigDecimal()
    val system = paymentConfig.isSelfExcluded
    state.emit(
        PaymentState.Ready(
            title = title,
            description = description,
            maxLimit = max,
            minLimit = min,
            currency = currency,
            currencySignAtStart = system
        )
    )
}
