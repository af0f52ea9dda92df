/*
 * Builds the main-menu ResponsibleGamingViewModel from four scope lookups passed by name. The
 * caller's parameters are not read.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account3.PolicyConfig
import app.analytics2.AnalyticsTracker
import content.usecase.ShareUseCase
import app.usecase.AuthStateHolder
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.ResponsibleGamingViewModel

class ResponsibleGamingViewModelFactory :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Every call resolves all four types from the scope and builds a new view model; a missing
     * registration for any of them stops the build.
     */
    override fun invoke(`$this$viewModel`: Scope, `it`: ParametersHolder): Any {
        val eventSink: AnalyticsTracker = `$this$viewModel`.get(AnalyticsTracker::class, null, null)
        // Local names differ from the parameters they feed: eventSink goes to
        // analyticsManager and the PolicyConfig held in analyticsTracker to
        // responsibleGamingConfig.
        val analyticsTracker: PolicyConfig = `$this$viewModel`.get(PolicyConfig::class, null, null)
        // The ShareUseCase fills getRemoteContentUrlsUseCase.
        val shareUseCase: ShareUseCase = `$this$viewModel`.get(ShareUseCase::class, null, null)
        // The AuthStateHolder, held as auth, fills observeMainMenuStructureUseCase.
        val auth: AuthStateHolder = `$this$viewModel`.get(AuthStateHolder::class, null, null)
        return ResponsibleGamingViewModel(
            analyticsManager = eventSink,
            responsibleGamingConfig = analyticsTracker,
            getRemoteContentUrlsUseCase = shareUseCase,
            observeMainMenuStructureUseCase = auth,
        )
    }
}
