package di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The Koin module LobbyActivity loads in onCreate, before the casino launcher sets up its own
 * modules (CasinoLauncher.setUp). No definition in the tree is named for it: what the casino needs
 * is registered by the modules CasinoLauncher loads, so it holds none of its own.
 */
object CasinoLaunchModule {
    val module: Module = module { }
}
