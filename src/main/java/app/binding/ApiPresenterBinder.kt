package app.binding

import app.api2.ApiPresenter
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

/**
 * Resolves ApiPresenter from Retrofit, as app.di4.AppModule registers it with kind 1.
 */
class ApiPresenterBinder(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any =
        scope.get<Retrofit>(Retrofit::class, null, null).create(ApiPresenter::class.java)
}
