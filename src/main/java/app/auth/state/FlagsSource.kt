/*
 * Exposes the two boolean flags as a shared flow of pairs.
 */
package app.auth.state

import kotlinx.coroutines.flow.MutableSharedFlow

interface FlagsSource {
    val flags: MutableSharedFlow<Pair<Boolean, Boolean>>
}
