/*
 * Builds one of two objects for the dependency container, chosen by the kind fixed at
 * construction: a KbaBottomSheetViewModel with no dependencies, or a DepositContext wired from the
 * MainApi and AnalyticsTracker found in the given scope. The parameters holder is not read in
 * either branch.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.analytics2.AnalyticsTracker
import deposit.DepositContext
import app.domain.MainApi
import kba.KbaBottomSheetViewModel

class AccountDefinition(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // 0 builds the view model, any other kind the factory definition
        return when (kind) {
            0 -> {
                val kbaBottomSheetViewModel = KbaBottomSheetViewModel()
                kbaBottomSheetViewModel
            }

            else -> {
                val analyticsTracker: AnalyticsTracker = scope.get(AnalyticsTracker::class, null, null)
                val mainApi: MainApi = scope.get(MainApi::class, null, null)
                // Arguments follow the constructor's order: the api first, the tracker second,
                // even though the tracker was resolved first.
                val depositContext = DepositContext(mainApi, analyticsTracker)
                depositContext
            }
        }
    }
}
