/*
 * Builds a SelfExclusionViewModel from the same five scope lookups that LimitsEditViewModelFactory
 * makes, passing them by name. LimitsRepository here is an import alias for AutoLoginUseCase,
 * which fills disablePlayerUntilUseCase.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account3.PolicyConfig
import app.analytics2.AnalyticsTracker
import app.session.UnauthorizedNotifier
import app.session3.AutoLoginUseCase as LimitsRepository
import app.websocket.TopicFlowProvider
import limits2.SelfExclusionViewModel

class LimitsViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The ParametersHolder is never read, so every call produces a view model wired only from the
     * scope.
     */
    override fun invoke(`$this$viewModel`: Scope, it: ParametersHolder): Any {
        val limitsRepository: LimitsRepository = `$this$viewModel`.get(LimitsRepository::class, null, null)
        val analyticsTracker: AnalyticsTracker = `$this$viewModel`.get(AnalyticsTracker::class, null, null)
        val castToPlatformUIContent: PolicyConfig = `$this$viewModel`.get(PolicyConfig::class, null, null)
        val unauthorizedNotifier: UnauthorizedNotifier = `$this$viewModel`.get(UnauthorizedNotifier::class, null, null)
        // The TopicFlowProvider, held as responsibleGamingUpdateBus, is passed as
        // webSocketManager.
        val responsibleGamingUpdateBus: TopicFlowProvider = `$this$viewModel`.get(TopicFlowProvider::class, null, null)
        // UnauthorizedNotifier goes to unauthorizedNotifier and the PolicyConfig to
        // responsibleGamingConfig.
        return SelfExclusionViewModel(
            disablePlayerUntilUseCase = limitsRepository,
            analyticsManager = analyticsTracker,
            responsibleGamingConfig = castToPlatformUIContent,
            unauthorizedNotifier = unauthorizedNotifier,
            webSocketManager = responsibleGamingUpdateBus,
        )
    }
}
