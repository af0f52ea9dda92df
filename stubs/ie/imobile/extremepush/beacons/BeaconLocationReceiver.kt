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

    /** Starts scanning. */
    fun f() {
        Log.d("XPush", "beacon scan requested; beacon scanning is not available")
    }

    companion object {
        private val instance = BeaconLocationReceiver()

        /** The context the scanner runs in. */
        @JvmField
        var m: Context? = null

        /** The scanner. */
        @JvmStatic
        fun a(): BeaconLocationReceiver = instance

        /** Binds the scanner to [context]. */
        @JvmStatic
        fun c(context: Context) {
            m = context.applicationContext
        }

        /** Resets the scanner's state before a scan. */
        @JvmStatic
        fun e() = Unit
    }
}
