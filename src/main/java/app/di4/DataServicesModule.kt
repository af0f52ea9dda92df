/*
 * Registers four singletons and four factories into a Koin module, each created by a definition
 * class from app.di chosen by kind. Kind 1 of ProfileDefinitions, SettingsDefinitions,
 * BalanceDefinitions and ProfileUseCaseDefinitions supplies the singletons, and kind 0 of the same
 * four classes supplies the factories. Registering only stores the definitions; nothing is built
 * until a bean is first requested.
 */
package app.di4

import app.home.CategoryGamesLoader
import app.home.FavoriteGameToggler
import app.home.FavoriteIdsHolder
import app.home.GameSearchInteractor
import app.auth.state.AuthDestinationHolder
import app.authstatus.EventSink
import app.authstatus.UiStateProvider
import app.di.BalanceDefinitions
import app.di.ProfileDefinitions
import app.di.ProfileUseCaseDefinitions
import app.di.SettingsDefinitions
import state.MutableFlag
import app.userstatus.UserStatusProvider
import app.timer.TimeTracker
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.binds

class DataServicesModule : Function1<Module, Unit> {
    // The definition classes return Any; the cast fixes the bean type registered for each one.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(module: Module) {
        // The cast is unchecked at runtime. If kind 1 of ProfileDefinitions built something other
        // than a UserStatusProvider, the error would surface only where the resolved bean is used
        // as one.
        val definition = ProfileDefinitions(1) as Definition<UserStatusProvider>
        // As a single, the first UserStatusProvider built is kept and returned to every later
        // lookup.
        module.single<UserStatusProvider>(definition = definition)
        val definition2 = SettingsDefinitions(1) as Definition<MutableFlag>
        module.single<MutableFlag>(definition = definition2)
        val definition3 = BalanceDefinitions(1) as Definition<AuthDestinationHolder>
        // binds makes this same holder instance resolvable as UiStateProvider and as EventSink
        // too, so EventSink lookups such as the one for LoginUseCase2 in NetworkDefinitions can
        // receive it.
        module.single<AuthDestinationHolder>(definition = definition3)
            .binds(arrayOf(UiStateProvider::class, EventSink::class))
        val definition4 = ProfileUseCaseDefinitions(1) as Definition<TimeTracker>
        module.single<TimeTracker>(definition = definition4)

        // The factories of the other kinds of this module's definition classes, which nothing else
        // registers: built anew on each lookup.
        module.factory<CategoryGamesLoader>(definition = BalanceDefinitions(0) as Definition<CategoryGamesLoader>)
        module.factory<GameSearchInteractor>(definition = ProfileDefinitions(0) as Definition<GameSearchInteractor>)
        module.factory<FavoriteIdsHolder>(definition = ProfileUseCaseDefinitions(0) as Definition<FavoriteIdsHolder>)
        module.factory<FavoriteGameToggler>(definition = SettingsDefinitions(0) as Definition<FavoriteGameToggler>)
    }
}
