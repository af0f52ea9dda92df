/*
 * Bundles a MainApi and an AnalyticsTracker, which DepositTrackingLambda reads through its owner.
 */
package deposit

import app.analytics2.AnalyticsTracker
import app.domain.MainApi

class DepositContext(
    val userRepository: MainApi,
    val analyticsManager: AnalyticsTracker
)
