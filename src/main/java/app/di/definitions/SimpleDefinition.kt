package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.MainApi
import app.ext.LocationBaseImpl
import app.session3.LoadDataPolicyUseCase as UserStatusUseCase

/** Variant 0 builds the location base view model, any other variant the user status use case. */
class SimpleDefinition(@JvmField val variant: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Variant 0 needs nothing from the scope. Other values need MainApi to be resolvable.
        when (variant) {
            0 -> return LocationBaseImpl()
            else -> return UserStatusUseCase(scope.get(MainApi::class, null, null) as MainApi)
        }
    }
}
