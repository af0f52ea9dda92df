/*
 * Holds an AuthService reference as its only state and declares no operations.
 */
package app.session3

import app.auth.AuthService

class CheckAccessStatusUseCase (
    private val permissionStatusProvider: AuthService,
)
