/*
 * Holds one PlayerStore as a read-only property fixed at construction.
 */
package app.location.permission

import app.status.PlayerStore

class LocationServiceStatusHolder(
    val locationServiceStatusProvider: PlayerStore,
)
