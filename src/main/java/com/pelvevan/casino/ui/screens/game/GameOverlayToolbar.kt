package com.pelvevan.casino.ui.screens.game

import app.account3.AccountPermissions
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

class GameOverlayToolbar : KoinComponent {
    /** Receives the toolbar's button clicks; the screen that shows the toolbar sets it. */
    var onAction: (Action) -> Unit = {}

    enum class Action { REGISTER, DEPOSIT, CHANGE_EXPANDED_STATE }

    class GamesConfigProvider(private val toolbar: GameOverlayToolbar) : () -> AccountPermissions {
        /**
         * A KoinScopeComponent resolves from its own scope. Any other KoinComponent resolves from
         * the global root scope.
         */
        @OptIn(KoinInternalApi::class)
        override fun invoke(): AccountPermissions {
            val component: KoinComponent = toolbar
            return if (component is KoinScopeComponent) {
                val scopeProvider = component as KoinScopeComponent
                val scope = scopeProvider.scope
                scope.get(clazz = AccountPermissions::class, qualifier = null, parameters = null)
            } else {
                val koin = component.getKoin()
                val registry = koin.scopeRegistry
                val scope = registry.rootScope
                scope.get(clazz = AccountPermissions::class, qualifier = null, parameters = null)
            }
        }
    }
}
