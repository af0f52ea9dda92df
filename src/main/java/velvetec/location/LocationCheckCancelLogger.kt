/*
 * Writes a debug log line noting that a location check was cancelled.
 */
package velvetec.location

import timber.log.Timber

class LocationCheckCancelLogger {
    fun log(){
        Timber.d("[VelveTecLocationManagerImpl] location check cancelled")
    }
}
