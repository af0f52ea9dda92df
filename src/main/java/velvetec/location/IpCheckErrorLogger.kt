/*
 * Debug-logs an unexpected IP-check error, including the held throwable's text.
 */
package velvetec.location

import timber.log.Timber

class IpCheckErrorLogger(private val error: Throwable) {
    fun log(){
        Timber.d("[VelveTecLocationManagerImpl] IpCheck - unexpected error $error")
    }
}
