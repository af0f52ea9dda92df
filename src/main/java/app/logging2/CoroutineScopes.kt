/*
 * Declares factories for IO, default and main coroutine scopes.
 */
package app.logging2

import kotlinx.coroutines.CoroutineScope

interface CoroutineScopes {
    fun ioScope(): CoroutineScope

    fun defaultScope(): CoroutineScope

    fun mainScope(): CoroutineScope
}
