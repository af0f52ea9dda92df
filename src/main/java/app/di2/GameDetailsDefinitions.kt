/*
 * Provides one shared UserStatusRefresherImpl, wired by named arguments to MainApi,
 * UiStateProvider and StateSource, plus a new ProfileUseCase over LocaleApi on each request.
 */
package app.di2

import app.domain.MainApi
import app.domain.LocaleApi
import app.userstatus.UserStatusRefresherImpl
import app.authstatus.UiStateProvider
import app.state.StateSource
import content.usecase.ProfileUseCase
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
val gameDetailsDefinitions = module {
    single { UserStatusRefresherImpl(
        userRepository = get<MainApi>(),
        authStatusProvider = get<UiStateProvider>(),
        appStateProvider = get<StateSource>()
    )  }
    factory { ProfileUseCase(get<LocaleApi>()) }

}
