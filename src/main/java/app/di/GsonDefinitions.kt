package app.di

import org.koin.core.module.Module as KoinDefinitionSpec
import org.koin.core.qualifier.named
import android.content.SharedPreferences
import app.api.SessionApi
import app.api.TransferApi
import app.api2.DepositApi
import app.domain.BonusApi
import app.home.LastPlayedGamesUseCase
import app.repository.DepositRepositoryImpl
import app.bonus2.BonusRepositoryHolderB
import com.google.gson.Gson
import app.di.qualifier.DefaultQualifier

/**
 * DepositRepositoryImpl is shared and reads the DEFAULT-qualified SharedPreferences, not the
 * SECURED one. A Gson binding must exist in the container, or creating the repository fails.
 */
internal val gsonDefinitions: KoinDefinitionSpec.() -> Unit = {
    factory { LastPlayedGamesUseCase(get<SessionApi>(), get<TransferApi>()) }
    single { DepositRepositoryImpl( get<DepositApi>(), get<Gson>(), get<SharedPreferences>(named(DefaultQualifier.DEFAULT))) }
    factory { BonusRepositoryHolderB(get<BonusApi>()) }
}
