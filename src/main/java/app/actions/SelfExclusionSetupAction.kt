package app.actions

import app.model.AnalyticsEvent
import app.model.ExclusionPeriod
import app.session.SessionEvent
import app.settings.model.BreakPeriod

internal suspend fun ResponsibleGamingViewModel.selfExclusionSetupAction() {
    analyticsManager.trackEvent(AnalyticsEvent.SelfExclusionShown)
    // With no selected period, the exclusion call is skipped, but the reset and notification still
    // run.
    limitState.value?.let {
        // Exhaustive mapping, so a new break period must be added here.
        val period = when (it) {
            BreakPeriod.ONE_DAY -> ExclusionPeriod.ONE_DAY
            BreakPeriod.TWO_DAYS -> ExclusionPeriod.TWO_DAYS
            BreakPeriod.ONE_WEEK -> ExclusionPeriod.ONE_WEEK
            BreakPeriod.ONE_MONTH -> ExclusionPeriod.ONE_MONTH
        }
        disablePlayerUntilUseCase.loginWithCredentials(period, null, null)
    }
    webSocketManager.reset()
    unauthorizedNotifier.send(SessionEvent.SELF_EXCLUSION)
}
