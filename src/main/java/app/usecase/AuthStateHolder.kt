/*
 * Holds a user repository and a UI state provider together as read-only properties.
 */
package app.usecase

import app.authstatus.UiStateProvider
import app.domain.MainApi

class AuthStateHolder(
    authStatusProvider: UiStateProvider,
    userRepository: MainApi
) {
    val userRepository: MainApi = userRepository
    val authStatusProvider: UiStateProvider = authStatusProvider
}
