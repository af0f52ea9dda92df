package app.di.definitions

import com.pelvevan.app.screens.mainmenu.main.bonus.galvetra.GalveTraViewModel
import app.domain.MainApi
import kotlin.jvm.functions.Function2
import ga.DateRangePageProvider
import predicate.IntPairPredicate
import session.BonusUserRepoHolder

/**
 * Kind 0 yields GalveTraViewModel and every other kind yields BonusUserRepoHolder, so the
 * result type depends on the kind given at construction.
 */
class GalveTraDefinition(@JvmField val kind: Int) : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(scope: ie.a_2, params: fe.a_2): Any {
        // 0 builds the view model, any other kind the factory definition
        return when (kind) {
            0 -> {
                val galveTraViewModel = GalveTraViewModel(
                    scope.a(DateRangePageProvider::class, null, null),
                    scope.a(IntPairPredicate::class, null, null)
                )
                galveTraViewModel
            }

            else -> {
                val userRepoHolder = BonusUserRepoHolder(
                    scope.a(MainApi::class, null, null)
                )
                userRepoHolder
            }
        }
    }
}
