/*
 * Wraps a suspending location-result producer; each call to run awaits the block and returns its
 * value unchanged.
 */
package velvetec.location

import lanvelin.VelveTecLocation as VelveTecLocationResult

class AwaitResultContinuation(
    private val block: suspend () -> VelveTecLocationResult,
) {
    suspend fun run(): VelveTecLocationResult = fetchResult()

    private suspend fun fetchResult(): VelveTecLocationResult {
        return block.invoke()
    }
}
