// Stand-in for the push SDK (ie.imobile.extremepush), which no registry serves. Written from the
// calls of the push code in the tree (app/util/XPushManager, app/push, app/location, push/core).
package ie.imobile.extremepush.api.model

/** A geofence the push service asks the device to watch. */
data class LocationItem(
    @JvmField val id: String,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val radius: Float,
)
