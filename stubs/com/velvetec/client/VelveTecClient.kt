// Stand-in for the VelveTec geolocation SDK (com.velvetec.client), which no registry serves.
// Written from the app's calls only. The SDK checks its licence with the maker's server, which
// cannot be reached: this stand-in refuses every licence, so no geolocation or IP check passes.
package com.velvetec.client

import android.content.Context

/**
 * The SDK client. Holds the licence, user, custom fields and listeners the app sets; each request
 * is answered through those listeners. The licence can't be checked without the maker's server,
 * so requests always fail with [Error.CLIENT_LICENSE_UNAUTHORIZED].
 */
class VelveTecClient(val context: Context) : IVelveTecClient {
    private var license: String? = null
    private var userId: String? = null
    private var eventListener: VelveTecClientListener? = null
    private var deviceConfigListener: VelveTecClientDeviceConfigListener? = null
    private var myIpListener: VelveTecClientIpChangeListener? = null

    val customFields: MutableMap<String, String> = mutableMapOf()

    var isMyIpServiceRunning: Boolean = false
        private set

    fun setLicense(license: String) {
        this.license = license
    }

    fun setUserId(userId: String) {
        this.userId = userId
    }

    fun setEventListener(listener: VelveTecClientListener?) {
        eventListener = listener
    }

    fun setDeviceConfigEventListener(listener: VelveTecClientDeviceConfigListener?) {
        deviceConfigListener = listener
    }

    fun setMyIpListener(listener: VelveTecClientIpChangeListener?) {
        myIpListener = listener
    }

    fun requestGeolocation() {
        if (license.isNullOrBlank()) throw VelveTecClientException(Error.INVALID_LICENSE_FORMAT)
        val error = Error.CLIENT_LICENSE_UNAUTHORIZED
        eventListener?.onGeolocationFailed(error, error.message)
    }

    fun startMyIpService(listener: VelveTecClientIpChangeListener?) {
        if (license.isNullOrBlank()) throw VelveTecClientException(Error.INVALID_LICENSE_FORMAT)
        myIpListener = listener
        isMyIpServiceRunning = true
        val error = Error.CLIENT_LICENSE_UNAUTHORIZED
        listener?.onMyIpFailure(error.code, error.message, System.currentTimeMillis())
    }

    fun stopMyIpService() {
        isMyIpServiceRunning = false
    }

    fun ackMyIpSuccess() {
        // Nothing is pending: no IP result is ever delivered without a valid licence.
    }
}
