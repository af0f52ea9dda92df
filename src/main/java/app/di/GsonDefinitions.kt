package app.di

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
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
internal val gsonDefinitions: Module.() -> Unit = {
    factory { LastPlayedGamesUseCase(get<SessionApi>(), get<TransferApi>()) }
    single { DepositRepositoryImpl( get<DepositApi>(), get<Gson>(), get<SharedPreferences>(named(DefaultQualifier.DEFAULT))) }
    factory { BonusRepositoryHolderB(get<BonusApi>()) }
}

/**
 * The definitions of [gsonDefinitions] as one class, chosen by kind: 0 gives LastPlayedGamesUseCase, 1 gives DepositRepositoryImpl and any
 * other value gives BonusRepositoryHolderB. Each call builds a new instance; the module that registers it decides
 * whether Koin keeps one.
 */
class GsonDefinitions(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> LastPlayedGamesUseCase(scope.get<SessionApi>(), scope.get<TransferApi>())
        1 -> DepositRepositoryImpl(scope.get<DepositApi>(), scope.get<Gson>(), scope.get<SharedPreferences>(named(DefaultQualifier.DEFAULT)))
        else -> BonusRepositoryHolderB(scope.get<BonusApi>())
    }
}
