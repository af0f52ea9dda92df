/*
 * Shares one UserStatusFlow built from MainApi, VelveTecLocationManager and UiStateProvider, which
 * must all be registered; SubscriptionUseCase is rebuilt on each lookup.
 */
package app.di2

import user.status.UserStatusFlow
import app.authstatus.UiStateProvider
import app.domain.MainApi
import app.domain.LocaleApi
import content.usecase.SubscriptionUseCase
import geo.location.VelveTecLocationManager
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
val profileDefinitions = module {
    single { UserStatusFlow(get<MainApi>(), get<VelveTecLocationManager>(), get<UiStateProvider>()) }
    factory { SubscriptionUseCase(get<LocaleApi>()) }


}
