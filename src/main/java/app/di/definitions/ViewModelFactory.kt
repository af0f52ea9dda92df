/*
 * Builds a UserLimitsViewModel from four lookups. UserUseCase and UserRepositoryStore are import
 * aliases for GetUserLimitsUseCase and SetUserLimitUseCase.
 */
package app.di.definitions

import app.analytics2.AnalyticsTracker
import limits.DepositLimits
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.session3.SetUserLimitUseCase as UserRepositoryStore
import app.session3.GetUserLimitsUseCase as UserUseCase
import app.limits2.UserLimitsViewModel

/**
 * The parameters are ignored, and the arguments are passed in lookup order.
 */
val ViewModelFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
    UserLimitsViewModel(
        scope.get(UserUseCase::class, null, null) as UserUseCase,
        scope.get(UserRepositoryStore::class, null, null) as UserRepositoryStore,
        scope.get(DepositLimits::class, null, null) as DepositLimits,
        scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
    )
}
