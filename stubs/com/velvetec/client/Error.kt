// Stand-in for the VelveTec geolocation SDK (com.velvetec.client), which no registry serves.
// Written from the app's calls only. The SDK checks its licence with the maker's server, which
// cannot be reached: this stand-in refuses every licence, so no geolocation or IP check passes.
package com.velvetec.client

/** Error codes the SDK reports; [code] and [message] describe each one. */
enum class Error(val code: Int, val message: String) {
    UNEXPECTED(100, "Unexpected error"),
    LICENSE_EXPIRED(101, "License expired"),
    INVALID_LICENSE_FORMAT(102, "Invalid license format"),
    CLIENT_LICENSE_UNAUTHORIZED(103, "Client license unauthorized"),
    PERMISSIONS_NOT_GRANTED(104, "Location permissions not granted"),
}
