package app.binding

import app.dynamicregistration.SubmitRegistrationStepUseCase
import app.home.HomeScreenCategorySaver
import app.registration4.RegistrationRepository
import app.api.ResultSink
import app.api2.WithdrawalApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

/**
 * Kind 0 builds the submit use case and kind 1 builds the category saver. Every other value
 * resolves WithdrawalApi from Retrofit.
 */
class SecondaryFactoryBinder(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any = when (kind) {
        0 -> SubmitRegistrationStepUseCase(scope.get(RegistrationRepository::class, null, null))
        1 -> HomeScreenCategorySaver(scope.get(ResultSink::class, null, null))
        else -> scope.get<Retrofit>(Retrofit::class, null, null).create(WithdrawalApi::class.java)
    }
}
