package app.di2

import app.navigation2.NavigationEventBus
import app.domain.AuthApi
import app.usecase.LoginUseCase3
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
val sportsDefinitions = module {
    // Single, so every sender and listener share the same bus.
    single { NavigationEventBus() }
    factory { LoginUseCase3(get<AuthApi>(), get(), get(), get(), get()) }


}

/**
 * The login use case of [sportsDefinitions] as a definition class, for app.di6.appModule: it builds
 * LoginUseCase3 from the same five lookups. The module passes one kind; this definition has one product.
 */
class SportsDefinitions(private val kind: Int) : Function2<Scope, ParametersHolder, LoginUseCase3> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginUseCase3 =
        LoginUseCase3(scope.get<AuthApi>(), scope.get(), scope.get(), scope.get(), scope.get())
}
