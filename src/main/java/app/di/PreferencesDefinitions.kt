/*
 * Registers three Koin definitions: FiltersHolder and MainStatusReference are rebuilt on each
 * lookup, while UserRepositoryImpl is one shared instance built from sixteen resolved bindings.
 * PreferencesDefinitions builds the same three types directly from a Scope, picked by an integer
 * kind, and leaves caching to whichever module registers it.
 */
package app.di

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.qualifier.named
import testing.TestingProvider
import app.mainstatus.MainStatusProvider
import android.content.SharedPreferences
import app.account3.AccountSettingsConfig
import app.api.ItemRepository
import app.api2.UserApi
import app.home.FiltersHolder
import app.preferences.AbstractStringStore
import app.preferences.BooleanFlagStoreBase
import app.preferences.BooleanPreference
import app.preferences.BooleanStoreBase
import app.preferences.DispatchedNullableStringPreference
import app.preferences.LanguageSetting
import app.preferences.LimitsShownStoreBase
import app.preferences.LongStoreBase
import app.preferences.SessionMillisStoreBase
import app.preferences.UserStatusStoreBase
import app.repository.UserRepositoryImpl
import app.usecase.MainStatusReference
import app.di.qualifier.DefaultQualifier
import app.userstatus.UserStatusProvider

/**
 * UserRepositoryImpl is created on its first lookup, so a missing binding for any of its sixteen
 * arguments surfaces then rather than at module load. Its two SharedPreferences arguments differ
 * only by the DEFAULT and SECURED qualifiers.
 */
internal val preferencesDefinitions: Module.() -> Unit = {
    factory { FiltersHolder(get<ItemRepository>()) }
    single { UserRepositoryImpl( get<UserApi>(), get<SharedPreferences>(named(DefaultQualifier.DEFAULT)), get<UserStatusStoreBase>(), get<SessionMillisStoreBase>(), get<LongStoreBase>(), get<BooleanFlagStoreBase>(), get<DispatchedNullableStringPreference>(), get<BooleanPreference>(), get<UserStatusProvider>(), get<LimitsShownStoreBase>(), get<LanguageSetting>(), get<AbstractStringStore>(), get<TestingProvider>(), get<BooleanStoreBase>(), get<AccountSettingsConfig>(), get<SharedPreferences>(named(DefaultQualifier.SECURED))) }
    factory { MainStatusReference(get<MainStatusProvider>()) }
}

/**
 * The definitions of [preferencesDefinitions] as one class, chosen by kind: 0 gives FiltersHolder, 1 gives UserRepositoryImpl and any
 * other value gives MainStatusReference. Each call builds a new instance; the module that registers it decides
 * whether Koin keeps one.
 */
class PreferencesDefinitions(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * The else branch catches every kind other than 0 or 1, so a value such as 7 or -1 yields
     * MainStatusReference rather than an error.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> FiltersHolder(scope.get<ItemRepository>())
        // The arguments follow the same order as the module's single definition, with the DEFAULT
        // SharedPreferences second and the SECURED one last; swapping the qualifiers still
        // compiles but hands each parameter the other store.
        1 -> UserRepositoryImpl(scope.get<UserApi>(), scope.get<SharedPreferences>(named(DefaultQualifier.DEFAULT)), scope.get<UserStatusStoreBase>(), scope.get<SessionMillisStoreBase>(), scope.get<LongStoreBase>(), scope.get<BooleanFlagStoreBase>(), scope.get<DispatchedNullableStringPreference>(), scope.get<BooleanPreference>(), scope.get<UserStatusProvider>(), scope.get<LimitsShownStoreBase>(), scope.get<LanguageSetting>(), scope.get<AbstractStringStore>(), scope.get<TestingProvider>(), scope.get<BooleanStoreBase>(), scope.get<AccountSettingsConfig>(), scope.get<SharedPreferences>(named(DefaultQualifier.SECURED)))
        else -> MainStatusReference(scope.get<MainStatusProvider>())
    }
}
