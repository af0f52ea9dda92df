/*
 * Logs the self-exclusion analytics event, sends the selected break as an exclusion when it maps
 * to one, then resets the topic flows and sends a self-exclusion session event.
 */
package app.actions

import app.model.AnalyticsEvent
import app.model.ExclusionPeriod
import app.session.SessionEvent
import app.settings.model.BreakPeriod

internal suspend fun ResponsibleGamingViewModel.selfExclusionSetupAction() {
    analyticsManager.trackEvent(AnalyticsEvent.SelfExclusionShown)
    // With no selection the call is skipped, but reset and notification still run.
    limitState.value?.let {
        // A period with no exclusion counterpart skips the call, as no selection does.
        val period = when (it) {
            BreakPeriod.ONE_DAY -> ExclusionPeriod.ONE_DAY
            BreakPeriod.TWO_DAYS -> ExclusionPeriod.TWO_DAYS
            BreakPeriod.ONE_WEEK -> ExclusionPeriod.ONE_WEEK
            BreakPeriod.ONE_MONTH -> ExclusionPeriod.ONE_MONTH
            else -> return@let
        }
        disablePlayerUntilUseCase.loginWithCredentials(period, null, null)
    }
    webSocketManager.reset()
    unauthorizedNotifier.send(SessionEvent.SELF_EXCLUSION)
}
