package app.onboarding

import com.pelvevan.app.screens.splash.onboarding.OnboardingViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Suspending block that checks whether the `AD_ID` (advertising identifier)
 * permission has been granted.
 *
 * The check runs in [AdIdPermissionQuery]; its result is written to [adIdGranted].
 */
class AdIdPermissionCheck(
    @JvmField val adIdGranted: Ref.BooleanRef,
    @JvmField val owner: OnboardingViewModel
) {
    /**
     * Suspends until the query finishes; if the check throws, await rethrows and adIdGranted keeps
     * its previous value.
     */
    suspend fun run(scope: CoroutineScope) {
        adIdGranted.element = scope.async(block = AdIdPermissionQuery(owner)).await()
    }
}
