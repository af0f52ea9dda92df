package app.binding

import app.dynamicregistration.TextInteractor
import app.home.SyriNoContentRecomposer
import app.registration4.RegistrationRepository
import app.api.SessionApi
import app.api2.DepositApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

/**
 * Kind 0 builds TextInteractor and kind 1 builds the recomposer. Any other value, negative
 * included, resolves DepositApi from Retrofit.
 */
class FactoryBinder(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any = when (kind) {
        0 -> TextInteractor(scope.get(RegistrationRepository::class, null, null))
        1 -> SyriNoContentRecomposer(scope.get(SessionApi::class, null, null))
        else -> scope.get<Retrofit>(Retrofit::class, null, null).create(DepositApi::class.java)
    }
}
