package base

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The Koin module the lobby loads for as long as it is open (LobbyActivity loads it before
 * super.onCreate and unloads it in onDestroy). No definition in the tree is named for it: every
 * dialog the lobby opens is registered by the app's own modules, so it holds none of its own.
 */
object LimitSwitchDialogModule {
    val module: Module = module { }
}
