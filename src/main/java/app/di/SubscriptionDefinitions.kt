/*
 * Registers two Koin factory definitions, so CategoryListInteractor and BonusRepositoryHolderF are
 * built anew on each lookup.
 */
package app.di

import org.koin.core.module.Module
import app.api.NotificationApi
import app.domain.BonusApi
import app.home.CategoryListInteractor
import app.bonus2.BonusRepositoryHolderF

internal val subscriptionDefinitions: Module.() -> Unit = {
    factory { CategoryListInteractor(get<NotificationApi>()) }
    factory { BonusRepositoryHolderF(get<BonusApi>()) }
}
