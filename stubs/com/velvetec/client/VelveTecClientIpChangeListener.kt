// Stand-in for the VelveTec geolocation SDK (com.velvetec.client), which no registry serves.
// Written from the app's calls only. The SDK checks its licence with the maker's server, which
// cannot be reached: this stand-in refuses every licence, so no geolocation or IP check passes.
package com.velvetec.client

/** Receives the results of the IP watch started by [VelveTecClient.startMyIpService]. */
interface VelveTecClientIpChangeListener {
    fun onMyIpSuccess(ip: String?)

    fun onMyIpFailure(code: Int, message: String?, timestamp: Long)
}
