// Stand-in for the push SDK (ie.imobile.extremepush), which no registry serves. Written from the
// calls of the push code in the tree (app/util/XPushManager, app/push, app/location, push/core).
package ie.imobile.extremepush.beacons

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/** The SDK's beacon scanner. Beacon scanning is a device feature that is not rebuilt: it logs what it is asked. */
class BeaconLocationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = Unit

    companion object {
        private val instance = BeaconLocationReceiver()

        /** The scanner. */
        @JvmStatic
        fun a(): BeaconLocationReceiver = instance

        /** Binds the scanner to [context]; with no scanning rebuilt, there is nothing to bind. */
        @JvmStatic
        fun c(context: Context) {
            Log.d("XPush", "beacon scan requested for $context; beacon scanning is not available")
        }
    }
}
