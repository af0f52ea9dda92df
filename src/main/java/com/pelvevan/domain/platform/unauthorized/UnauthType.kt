package com.pelvevan.domain.platform.unauthorized

/**
 * Why the player's session was closed; the lobby shows a matching info bar. The order is the one
 * the lobby's messages follow (logout, session expiry, unauthorized).
 */
enum class UnauthType {
    LOGOUT,
    SESSION_EXPIRED,
    UNAUTHORIZED
}
