/*
 * Exposes the flag as a mutable shared flow of nullable booleans.
 */
package app.flags

import kotlinx.coroutines.flow.MutableSharedFlow

interface FlagProvider {

    val flow: MutableSharedFlow<Boolean?>
}
