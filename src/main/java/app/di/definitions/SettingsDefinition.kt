/*
 * Returns a W2gBottomSheetViewModel with no dependencies for kind 0, and for any other kind a
 * SettingsUserRepoHolder built on the MainApi resolved from the scope. Caller parameters are never
 * read.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.menu.click.W2gBottomSheetViewModel
import app.domain.MainApi
import session.SettingsUserRepoHolder

class SettingsDefinition(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // 0 builds the view model, any other kind the factory definition
        return when (kind) {
            0 -> {
                val bottomSheetViewModel = W2gBottomSheetViewModel()
                bottomSheetViewModel
            }

            else -> {
                // Only this branch touches the scope.
                val userRepoHolder = SettingsUserRepoHolder(
                    scope.get(MainApi::class, null, null)
                )
                userRepoHolder
            }
        }
    }
}
