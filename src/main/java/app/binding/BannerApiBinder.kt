package app.binding

import app.api2.BannerApi
import org.koin.core.scope.Scope as KoinScope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit as ComponentE

/**
 * Resolves BannerApi from ComponentE, as app.di4.AppModule registers it with kind 1.
 */
class BannerApiBinder(private val kind: Int) : (KoinScope, ParametersHolder) -> Any {
    override fun invoke(scope: KoinScope, parametersHolder: ParametersHolder): Any =
        scope.get<ComponentE>(ComponentE::class, null, null).create(BannerApi::class.java)
}
