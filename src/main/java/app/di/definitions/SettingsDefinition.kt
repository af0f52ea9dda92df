package app.di.definitions

import app.menu.click.W2gBottomSheetViewModel
import app.domain.MainApi
import kotlin.jvm.functions.Function2
import session.SettingsUserRepoHolder

/**
 * Kind 0 builds W2gBottomSheetViewModel, which needs nothing; any other kind builds
 * SettingsUserRepoHolder over MainApi.
 */
class SettingsDefinition(@JvmField val kind: Int) : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(scope: ie.a_2, params: fe.a_2): Any {
        // 0 builds the view model, any other kind the factory definition
        return when (kind) {
            0 -> {
                val bottomSheetViewModel = W2gBottomSheetViewModel()
                bottomSheetViewModel
            }

            else -> {
                val userRepoHolder = SettingsUserRepoHolder(
                    scope.a(MainApi::class, null, null)
                )
                userRepoHolder
            }
        }
    }
}
