// Stand-in for the push SDK (ie.imobile.extremepush), which no registry serves. Written from the
// calls of the push code in the tree (app/util/XPushManager, app/push, app/location, push/core).
package ie.imobile.extremepush.receivers

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/** The SDK's core receiver; its checks gate the beacon and location set-up. */
class CoreBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = Unit

    companion object {
        /** Whether the device can scan for beacons (Bluetooth LE). */
        @JvmStatic
        fun a(context: Context): Boolean =
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

        /** Whether the app may use the device's location. */
        @JvmStatic
        fun b(context: Context): Boolean =
            context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
}
