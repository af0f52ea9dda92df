package app.di.definitions

import app.analytics2.AnalyticsTracker
import app.auth3.BiometricLoginHandler
import app.biometric.BiometricProvider
import core.stub.NoOpHandler

/**
 * Variant 0 gives a no-op handler. Any other value gives the biometric login handler with its two
 * dependencies.
 */
class PaymentDefinitions(
    private val variant: Int
) : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(
        scope: ie.a_2,
        parameters: fe.a_2
    ): Any =
        if (variant == 0) {
            NoOpHandler()
        } else {
            BiometricLoginHandler(
                scope.a(BiometricProvider::class, null, null),
                scope.a(AnalyticsTracker::class, null, null)
            )
        }
}
