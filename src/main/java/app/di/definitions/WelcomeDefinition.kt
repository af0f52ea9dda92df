/*
 * Builds either a WelcomeViewModel or a UserUseCaseW for the dependency container, depending on
 * the kind fixed at construction. Both import aliases, WelcomeUserRepoHolder and
 * WelcomeUserUseCase, name the same class UserUseCaseW. As a result, the view model branch
 * resolves from the scope the very type that the other branch constructs from MainApi. Only the
 * view model branch reads caller parameters: a Boolean at position 0.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account3.AccountSettingsConfig
import app.analytics2.AnalyticsTracker
import com.pelvevan.app.screens.mainmenu.main.welcome.WelcomeViewModel
import app.domain.MainApi
import app.auth.state.FlagsWriter
import app.session3.UserUseCaseW as WelcomeUserRepoHolder
import app.session3.UserUseCaseW as WelcomeUserUseCase

class WelcomeDefinition(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // 0 builds the view model, any other kind the factory definition
        return when (kind) {
            0 -> {
                // The expected type is the boxed Boolean class, matching how a Boolean sits inside
                // the parameters as an object rather than as a primitive.
                val showSnackBar: Boolean = params.elementAt(
                    0,
                    ReflectionHelper.classReference(
                        scope,
                        "\$this\$viewModel",
                        params,
                        "<destruct>",
                        Boolean::class.javaObjectType
                    )
                )
                // showSnackBar goes last, after the four scope lookups, to match the constructor.
                val welcomeViewModel = WelcomeViewModel(
                    scope.get(
                        AnalyticsTracker::class,
                        null,
                        null
                    ),
                    scope.get(
                        WelcomeUserUseCase::class,
                        null,
                        null
                    ),
                    scope.get(
                        FlagsWriter::class,
                        null,
                        null
                    ),
                    scope.get(
                        AccountSettingsConfig::class,
                        null,
                        null
                    ),
                    showSnackBar
                )
                welcomeViewModel
            }

            else -> {
                val userRepoHolder = WelcomeUserRepoHolder(
                    scope.get(MainApi::class, null, null)
                )
                userRepoHolder
            }
        }
    }
}
