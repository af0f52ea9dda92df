// Stand-in for the VelveTec geolocation SDK (com.velvetec.client), which no registry serves.
// Written from the app's calls only. The SDK checks its licence with the maker's server, which
// cannot be reached: this stand-in refuses every licence, so no geolocation or IP check passes.
package com.velvetec.client

interface IVelveTecClient {
    /** A kind of location service that can be switched off on the device; the app names none. */
    enum class LocationServiceType
}
