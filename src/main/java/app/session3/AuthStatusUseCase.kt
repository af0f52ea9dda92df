/*
 * Keeps a UiStateProvider and a MainApi reference; the class declares no operations.
 */
package app.session3

import app.authstatus.UiStateProvider
import app.domain.MainApi

class AuthStatusUseCase(
    private val authStatusProvider: UiStateProvider,
    private val userRepository: MainApi,
)
