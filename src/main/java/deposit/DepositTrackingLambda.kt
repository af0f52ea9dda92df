/*
 * When invoked like a function, it asks MainApi.fetchSupportTickets for a count. It then records
 * either a deposit or a deposit-failed analytics event carrying the amount, the payment option's
 * displayName and the source.
 */
package deposit

import app.model.AnalyticsEvent
import app.model.PaymentOption
import java.math.BigDecimal

internal class DepositTrackingLambda(
    val owner: DepositContext,
    val user: PaymentOption,
    val amount: BigDecimal,
    val source: String
) {
    suspend operator fun invoke() {
        val analyticsManager = owner.analyticsManager
        val supportTickets = owner.userRepository.fetchSupportTickets()

        // Only a count of exactly zero logs the plain deposit event; any other value, including a
        // negative one, logs the failed event.
        if (supportTickets == 0) {
            analyticsManager.trackEvent(
                AnalyticsEvent.DepositAnalyticsEvent(
                    amount,
                    user.displayName,
                    source
                )
            )
        } else {
            analyticsManager.trackEvent(
                AnalyticsEvent.DepositFailedAnalyticsEvent(
                    amount,
                    user.displayName,
                    source
                )
            )
        }
    }
}
