package app.di

import org.koin.core.module.Module as KoinDefinitionSpec
import app.api.SessionApi
import app.api2.ContactUsApi
import app.domain.ConfigApi
import app.home.UserStatusGamesUseCase
import app.repository.HelpAndSupportRepository
import deposit.DepositRedirectRequester
import userstatus.UserStatusProvider

/**
 * Only HelpAndSupportRepository is shared. The use case and the redirect requester are rebuilt on
 * each lookup, so they keep no state between lookups.
 */
internal val querySearchDefinitions: KoinDefinitionSpec.() -> Unit = {
    factory { UserStatusGamesUseCase(get<SessionApi>(), get<UserStatusProvider>()) }
    single { HelpAndSupportRepository(get<ContactUsApi>()) }
    factory { DepositRedirectRequester(get<ConfigApi>()) }
}
