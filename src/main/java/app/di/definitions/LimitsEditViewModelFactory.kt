/*
 * Wires a view model from the actions package, imported under the alias LimitsEditViewModel, by
 * passing each scope lookup as a named argument. The caller's parameters play no part.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account3.PolicyConfig
import app.analytics2.AnalyticsTracker
import app.session.UnauthorizedNotifier
import app.session3.AutoLoginUseCase as LimitsRepository
import app.websocket.TopicFlowProvider
import app.actions.ResponsibleGamingViewModel as LimitsEditViewModel

/**
 * Same five lookups as LimitsViewModelFactory, for the take-break screen's view model.
 */
class LimitsEditViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The ParametersHolder is never read, so any values passed are ignored, and every call builds
     * a new view model.
     */
    override fun invoke(`$this$viewModel`: Scope, `it`: ParametersHolder): Any {
        // Because of the import alias, the class resolved here is AutoLoginUseCase rather than a
        // type named LimitsRepository. Changing that import changes what the scope is asked for.
        val limitsRepository: LimitsRepository = `$this$viewModel`.get(LimitsRepository::class, null, null)
        val analyticsTracker: AnalyticsTracker = `$this$viewModel`.get(AnalyticsTracker::class, null, null)
        val castToPlatformUIContent: PolicyConfig = `$this$viewModel`.get(PolicyConfig::class, null, null)
        // UnauthorizedNotifier goes to unauthorizedNotifier and the PolicyConfig to
        // responsibleGamingConfig.
        val unauthorizedNotifier: UnauthorizedNotifier = `$this$viewModel`.get(UnauthorizedNotifier::class, null, null)
        val responsibleGamingUpdateBus: TopicFlowProvider = `$this$viewModel`.get(TopicFlowProvider::class, null, null)
        // The arguments are named, so the order of the lookups above has no bearing on which slot
        // each value fills. The TopicFlowProvider goes to webSocketManager.
        return LimitsEditViewModel(
            disablePlayerUntilUseCase = limitsRepository,
            analyticsManager = analyticsTracker,
            responsibleGamingConfig = castToPlatformUIContent,
            unauthorizedNotifier = unauthorizedNotifier,
            webSocketManager = responsibleGamingUpdateBus,
        )
    }
}
