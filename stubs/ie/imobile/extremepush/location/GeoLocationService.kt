// Stand-in for the push SDK (ie.imobile.extremepush), which no registry serves. Written from the
// calls of the push code in the tree (app/util/XPushManager, app/push, app/location, push/core).
package ie.imobile.extremepush.location

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** The SDK's location service; location updates are requested through GeoLocationHelper. */
class GeoLocationService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
