package app.di.definitions

import app.account3.PolicyConfig
import app.analytics2.AnalyticsTracker
import app.notifier.UnauthorizedNotifier
import app.session3.LimitsRepository
import app.websocket.TopicFlowProvider
import limits2.SelfExclusionViewModel

/**
 * Builds a SelfExclusionViewModel from the same five lookups as LimitsEditViewModelFactory; the
 * second argument is never read.
 */
class LimitsViewModelFactory : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(`$this$viewModel`: ie.a_2, it: fe.a_2): Any {
        val limitsRepository: LimitsRepository = `$this$viewModel`.a(LimitsRepository::class, null, null)
        val analyticsTracker: AnalyticsTracker = `$this$viewModel`.a(AnalyticsTracker::class, null, null)
        val castToPlatformUIContent: PolicyConfig = `$this$viewModel`.a(PolicyConfig::class, null, null)
        val unauthorizedNotifier: UnauthorizedNotifier = `$this$viewModel`.a(UnauthorizedNotifier::class, null, null)
        val responsibleGamingUpdateBus: TopicFlowProvider = `$this$viewModel`.a(TopicFlowProvider::class, null, null)
        // UnauthorizedNotifier goes to sessionMonitor and the PolicyConfig to
        // castToPlatformUIContent.
        return SelfExclusionViewModel(
            limitsRepository = limitsRepository,
            postHogAnalyticsTracker = analyticsTracker,
            castToPlatformUIContent = castToPlatformUIContent,
            sessionMonitor = unauthorizedNotifier,
            responsibleGamingUpdateBus = responsibleGamingUpdateBus,
        )
    }
}
