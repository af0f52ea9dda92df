/*
 * Names the known tenants; toString gives each constant's name in lowercase, as "gnog" for GNOG.
 */
package com.pelvevan.casino.domain.model

import androidx.annotation.Keep

@Keep
enum class Tenant {
    GNOG,
    BETSAFELT,
    BETARABIA,
    UNKNOWN;

    override fun toString(): String {
        return name.lowercase()
    }
}
