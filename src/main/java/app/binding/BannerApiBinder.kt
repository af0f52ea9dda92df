package app.binding

import app.api2.BannerApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

/**
 * Resolves BannerApi from Retrofit, as app.di4.AppModule registers it with kind 1.
 */
class BannerApiBinder(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any =
        scope.get<Retrofit>(Retrofit::class, null, null).create(BannerApi::class.java)
}
