/*
 * Adds a suspend action to SelfExclusionViewModel that runs in order: it tracks an event, applies
 * the selected period if one is set, then resets the socket provider and signals SELF_EXCLUSION.
 */
package limits2

import app.model.AnalyticsEvent
import app.model.ExclusionPeriod
import app.settings.model.SelfExclusionPeriod
import app.session.SessionEvent

/**
 * Each read of invoke builds a new lambda, and the steps run only when that lambda is called.
 */
@Suppress("FunctionName")
val SelfExclusionViewModel.invoke: suspend () -> Unit
    get() = {
        analyticsManager.trackEvent(AnalyticsEvent.SelfExclusionShown)
        selectedPeriod.value?.let {
            // When selectedPeriod holds null, this call is skipped, but the reset and notification
            // below still run. If this call throws, they do not.
            disablePlayerUntilUseCase.loginWithCredentials(
                when (it) {
                    // Each of the five periods maps to the ExclusionPeriod of the same name.
                    // Because the when is an argument, it must cover every entry.
                    SelfExclusionPeriod.THREE_MONTHS -> ExclusionPeriod.THREE_MONTHS
                    SelfExclusionPeriod.SIX_MONTHS -> ExclusionPeriod.SIX_MONTHS
                    SelfExclusionPeriod.ONE_YEAR -> ExclusionPeriod.ONE_YEAR
                    SelfExclusionPeriod.TWO_YEARS -> ExclusionPeriod.TWO_YEARS
                    SelfExclusionPeriod.FIVE_YEARS -> ExclusionPeriod.FIVE_YEARS
                },
                null,
                null,
            )
        }
        webSocketManager.reset()
        unauthorizedNotifier.send(SessionEvent.SELF_EXCLUSION)
    }
