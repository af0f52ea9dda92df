/*
 * Only wraps a UiStateProvider, exposed through a public read-only property.
 */
package app.auth3

import app.authstatus.UiStateProvider

class AuthStatusHolder2(
    val authStatusProvider: UiStateProvider,
)
