package app.auth3

import app.authstatus.UiStateProvider

/**
 * Holder only; it exposes the auth status provider (whether the player is logged in) and adds no
 * behaviour.
 */
class AuthStatusHolder(
    val authStatusProvider: UiStateProvider,
)
