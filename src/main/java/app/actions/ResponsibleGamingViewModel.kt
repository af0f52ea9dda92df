package app.actions

import androidx.lifecycle.MutableLiveData
import app.account3.PolicyConfig
import app.analytics2.AnalyticsTracker
import app.base.BaseViewModel
import app.livedata.SingleLiveEvent
import app.model.AnalyticsEvent
import app.session.UnauthorizedNotifier
import app.session3.AutoLoginUseCase
import app.websocket.TopicFlowProvider

class ResponsibleGamingViewModel(
    val disablePlayerUntilUseCase: AutoLoginUseCase,
    val analyticsManager: AnalyticsTracker,
    responsibleGamingConfig: PolicyConfig,
    val unauthorizedNotifier: UnauthorizedNotifier,
    val webSocketManager: TopicFlowProvider,
) : BaseViewModel() {


    val limits = responsibleGamingConfig.coolOffPeriods
    /**
     * Preselects the first configured period. An empty list leaves it null, which makes setup skip
     * the exclusion call.
     */
    val limitState = MutableLiveData(limits.firstOrNull())

    val disabledState = MutableLiveData(false)

    /** The take-break request's failure, shown in the screen's error dialog until it is dismissed. */
    val errors3 = SingleLiveEvent<Throwable>()

    fun triggerError(throwable: Throwable) = errors3.post(throwable)

    /** Sends the chosen break as an exclusion and ends the session (selfExclusionSetupAction). */
    suspend fun takeBreak() = selfExclusionSetupAction()

    init {
        // Tracked once, when this view model is created.
        analyticsManager.trackEvent(AnalyticsEvent.ScreenShown)
    }
}
