package app.di2

import app.navigation2.NavigationEventBus
import app.domain.AuthApi
import app.usecase.LoginUseCase3
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
val sportsDefinitions = module {
    // Single, so every sender and listener share the same bus.
    single { NavigationEventBus() }
    factory { LoginUseCase3(get<AuthApi>(), get(), get(), get(), get()) }


}
