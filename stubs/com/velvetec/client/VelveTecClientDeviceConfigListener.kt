// Stand-in for the VelveTec geolocation SDK (com.velvetec.client), which no registry serves.
// Written from the app's calls only. The SDK checks its licence with the maker's server, which
// cannot be reached: this stand-in refuses every licence, so no geolocation or IP check passes.
package com.velvetec.client

/** Told when the device's location services are off; returns whether it handled it. */
interface VelveTecClientDeviceConfigListener {
    fun onLocationServicesDisabled(locationServiceTypes: Set<IVelveTecClient.LocationServiceType>): Boolean
}
