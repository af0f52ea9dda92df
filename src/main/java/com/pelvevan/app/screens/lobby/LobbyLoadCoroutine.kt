package com.pelvevan.app.screens.lobby

/**
 * The lobby's check before a casino game opens, which LobbyViewModel hands to CasinoLauncher:
 * true lets the game open.
 */
typealias LobbyLoadCoroutine = suspend () -> Boolean
