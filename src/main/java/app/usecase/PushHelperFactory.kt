/*
 * Holds a single AuthActions, exposed as xtremePushHelper, and nothing else.
 */
package app.usecase

import app.auth.contract.AuthActions

class PushHelperFactory(
    val xtremePushHelper: AuthActions
)
