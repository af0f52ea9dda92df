/*
 * Variant 0 gives a NoOpHandler with no dependencies. Any other variant gives a
 * BiometricLoginHandler wired to the scope's BiometricProvider and AnalyticsTracker, in that
 * constructor order. Because invoke returns Any, the registration must use the variant that
 * matches the type it declares.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.analytics2.AnalyticsTracker
import app.auth3.BiometricLoginHandler
import security.BiometricProvider
import core.stub.NoOpHandler

class PaymentDefinitions(
    private val variant: Int
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any =
        if (variant == 0) {
            NoOpHandler()
        } else {
            BiometricLoginHandler(
                scope.get(BiometricProvider::class, null, null),
                scope.get(AnalyticsTracker::class, null, null)
            )
        }
}
