/*
 * Supplies a Koin definition function that builds the registration status holder around the
 * resolved TimeTracker, or otherwise a Retrofit-created bonus API.
 */
package app.binding

import app.dynamicregistration.DynamicRegistrationStatusHolder
import app.api2.BonusApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit
import app.timer.TimeTracker

/**
 * Kind 0 builds the status holder. Every other value resolves BonusApi from Retrofit.
 */
class ProviderBinder(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any = when (kind) {
        // ServiceModule registers this as Factory, so each resolution gets a new holder.
        0 -> DynamicRegistrationStatusHolder(scope.get(TimeTracker::class, null, null))
        else -> scope.get<Retrofit>(Retrofit::class, null, null).create(BonusApi::class.java)
    }
}
