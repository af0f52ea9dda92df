/*
 * Writes a debug log line marking an IP check as cancelled.
 */
package velvetec.location

import timber.log.Timber

class IpCheckCancelLogger {
    fun log(){
        Timber.d("[VelveTecLocationManagerImpl] IpCheck - Cancelled")
    }
}
