/*
 * Provides either a ChangeMarketingViewModel or a MarketingUserRepoHolder to the dependency
 * container, selected by the kind set at construction. The view model branch pulls four
 * collaborators from the scope: the user repository holder, session sync use case, account screen
 * config and system settings. The other branch needs only MainApi. Neither branch reads the
 * parameters holder, so callers need pass nothing.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account3.AccountScreenConfig
import com.pelvevan.app.screens.mainmenu.main.changemarketing.ChangeMarketingViewModel
import app.domain.MainApi
import session.MarketingUserRepoHolder
import app.session3.SessionSyncUseCase
import app.session3.UserRepoHolder
import app.usecase.SystemSettingsHolder

class ChangeMarketingDefinition(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // 0 builds the view model, any other kind the factory definition
        return when (kind) {
            0 -> {
                // Arguments are matched by position, so this order must track the
                // ChangeMarketingViewModel constructor; each lookup uses no qualifier and no
                // parameters.
                val changeMarketingViewModel = ChangeMarketingViewModel(
                    scope.get(
                        UserRepoHolder::class,
                        null,
                        null
                    ), scope.get(
                        SessionSyncUseCase::class,
                        null,
                        null
                    ), scope.get(
                        AccountScreenConfig::class,
                        null,
                        null
                    ), scope.get(
                        SystemSettingsHolder::class,
                        null,
                        null
                    )
                )
                changeMarketingViewModel
            }

            else -> {
                // Typed as MarketingUserRepoHolder, a different class from the UserRepoHolder the
                // view model branch resolves.
                val userRepoHolder = MarketingUserRepoHolder(
                    scope.get(
                        MainApi::class,
                        null,
                        null
                    )
                )
                userRepoHolder
            }
        }
    }
}
