/*
 * Holds the suspended state of OnboardingViewModel.isAnalyticsPermissionGranted. Resuming stores
 * the result, sets the top bit of stateBits and calls that method again, passing itself as the
 * continuation.
 */
package app.onboarding

import com.pelvevan.app.screens.splash.onboarding.OnboardingViewModel
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class OnboardingContinuation(
    val viewModel: OnboardingViewModel,
    impl: ContinuationImpl
) : ContinuationImpl(impl) {
    var resultRef: Ref.BooleanRef? = null
    var result: Result<Any?>? = null
    var stateBits = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        stateBits = stateBits or Int.MIN_VALUE
        return OnboardingViewModel.isAnalyticsPermissionGranted(viewModel, this)
    }
}
