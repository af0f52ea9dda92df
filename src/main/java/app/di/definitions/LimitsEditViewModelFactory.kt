package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account3.PolicyConfig
import app.analytics2.AnalyticsTracker
import app.session.UnauthorizedNotifier
import app.session3.LimitsRepository
import app.websocket.TopicFlowProvider
import limits.LimitsEditViewModel

/**
 * Same five lookups as LimitsViewModelFactory, but here LimitsRepository is passed as reg rather
 * than limitsRepository.
 */
class LimitsEditViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(`$this$viewModel`: Scope, `it`: ParametersHolder): Any {
        val limitsRepository: LimitsRepository = `$this$viewModel`.get(LimitsRepository::class, null, null)
        val analyticsTracker: AnalyticsTracker = `$this$viewModel`.get(AnalyticsTracker::class, null, null)
        val castToPlatformUIContent: PolicyConfig = `$this$viewModel`.get(PolicyConfig::class, null, null)
        // UnauthorizedNotifier goes to sessionMonitor and the PolicyConfig to
        // castToPlatformUIContent.
        val unauthorizedNotifier: UnauthorizedNotifier = `$this$viewModel`.get(UnauthorizedNotifier::class, null, null)
        val responsibleGamingUpdateBus: TopicFlowProvider = `$this$viewModel`.get(TopicFlowProvider::class, null, null)
        return LimitsEditViewModel(
            reg = limitsRepository,
            postHogAnalyticsTracker = analyticsTracker,
            castToPlatformUIContent = castToPlatformUIContent,
            sessionMonitor = unauthorizedNotifier,
            responsibleGamingUpdateBus = responsibleGamingUpdateBus,
        )
    }
}
