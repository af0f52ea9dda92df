package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import com.pelvevan.app.screens.mainmenu.main.bonus.galvetra.GalveTraViewModel
import app.domain.MainApi
import ga.DateRangePageProvider
import predicate.IntPairPredicate
import session.BonusUserRepoHolder

/**
 * Kind 0 yields GalveTraViewModel and every other kind yields BonusUserRepoHolder, so the
 * result type depends on the kind given at construction.
 */
class GalveTraDefinition(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // 0 builds the view model, any other kind the factory definition
        return when (kind) {
            0 -> {
                val galveTraViewModel = GalveTraViewModel(
                    scope.get(DateRangePageProvider::class, null, null),
                    scope.get(IntPairPredicate::class, null, null)
                )
                galveTraViewModel
            }

            else -> {
                val userRepoHolder = BonusUserRepoHolder(
                    scope.get(MainApi::class, null, null)
                )
                userRepoHolder
            }
        }
    }
}
