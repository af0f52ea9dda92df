package app.di4

import app.session3.UserUseCaseF
import deposit.DepositRepoHolderA
import deposit.DepositRepoHolderD
import android.content.SharedPreferences
import app.di.qualifier.DefaultQualifier
import com.google.gson.Gson
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/**
 * Registers Gson and two SharedPreferences singletons, all from definitions built with kind 0.
 */
class PreferencesModule : Function1<Module, Unit> {
    // The definition classes return Any; the cast fixes the bean type registered for each one.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(module: Module) {
        val definition = GsonDefinition(0) as Definition<Gson>
        module.single<Gson>(definition = definition)
        // Both SharedPreferences beans have the same type, so the DEFAULT and SECURED qualifiers
        // are what keep them apart; every lookup must pass the matching qualifier.
        val qualifier: Qualifier = named(DefaultQualifier.DEFAULT)
        val definition2 = DefaultPreferencesDefinition(0) as Definition<SharedPreferences>
        module.single<SharedPreferences>(qualifier = qualifier, definition = definition2)
        val qualifier2: Qualifier = named(DefaultQualifier.SECURED)
        val definition3 = EncryptedPreferencesDefinition(0) as Definition<SharedPreferences>
        module.single<SharedPreferences>(qualifier = qualifier2, definition = definition3)

        // The factories of the other kinds of this module's definition classes, which nothing else
        // registers: built anew on each lookup.
        module.factory<UserUseCaseF>(definition = DefaultPreferencesDefinition(1) as Definition<UserUseCaseF>)
        module.factory<DepositRepoHolderD>(definition = EncryptedPreferencesDefinition(1) as Definition<DepositRepoHolderD>)
        module.factory<DepositRepoHolderA>(definition = GsonDefinition(1) as Definition<DepositRepoHolderA>)
    }
}
