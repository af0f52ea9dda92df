/*
 * Holds the state of the self-exclusion screen: the offered periods, the current selection and
 * progress and error holders. The action that applies the selection is the invoke extension, which
 * reads these properties.
 */
package limits2

import androidx.lifecycle.MutableLiveData
import app.account3.PolicyConfig
import app.analytics2.AnalyticsTracker
import app.base.BaseViewModel
import app.livedata.SingleLiveEvent
import app.model.AnalyticsEvent
import app.session3.AutoLoginUseCase
import app.settings.model.SelfExclusionPeriod
import app.session.UnauthorizedNotifier
import app.websocket.TopicFlowProvider

class SelfExclusionViewModel(
    val disablePlayerUntilUseCase: AutoLoginUseCase,
    val analyticsManager: AnalyticsTracker,
    responsibleGamingConfig: PolicyConfig,
    val unauthorizedNotifier: UnauthorizedNotifier,
    val webSocketManager: TopicFlowProvider,
) : BaseViewModel() {
    val errors2 = SingleLiveEvent<Throwable>()
    /**
     * Read once at construction. Later config changes do not update this list.
     */
    val periods: List<SelfExclusionPeriod> = responsibleGamingConfig.selfExclusionPeriods
    /**
     * Starts at the first period in the list. An empty list gives null, and invoke then makes no
     * use-case call.
     */
    val selectedPeriod = MutableLiveData(periods.firstOrNull())
    val inProgress = MutableLiveData(false)

    init {
        // Runs on every construction, so each new instance tracks ScreenOpened once.
        analyticsManager.trackEvent(AnalyticsEvent.ScreenOpened)
    }
}
