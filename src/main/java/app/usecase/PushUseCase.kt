/*
 * Holds a private AuthActions dependency and declares no operations.
 */
package app.usecase

import app.auth.contract.AuthActions

class PushUseCase(
    private val xtremePushHelper: AuthActions,
)
