/*
 * Wraps a suspending string producer; run awaits it and builds a VelveTecLocation from the string.
 */
package velvetec.location

import lanvelin.VelveTecLocation

class AwaitStringContinuation(
    private val block: suspend () -> String,
) {
    suspend fun run(): VelveTecLocation = VelveTecLocation(loadKey())

    private suspend fun loadKey(): String {
        return block.invoke()
    }
}
