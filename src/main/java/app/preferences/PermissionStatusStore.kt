/*
 * Keeps an Int under KEY_LOCATION_PERMISSION_STATUS through the core-ktx edit block, which applies
 * its changes asynchronously by default.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.core.content.edit

class PermissionStatusStore(val sharedPreferences: SharedPreferences) : AbstractIntStore() {

    override fun storeRemote(value: Int) {
        sharedPreferences.edit { putInt("KEY_LOCATION_PERMISSION_STATUS", value) }
    }

    /**
     * -2 is both the missing-key default and the value clearRemote writes, so a cleared store and
     * an empty one read alike.
     */
    override fun fetchRemote(): Int = sharedPreferences.getInt("KEY_LOCATION_PERMISSION_STATUS", -2)

    override fun clearRemote() {
        sharedPreferences.edit { putInt("KEY_LOCATION_PERMISSION_STATUS", -2) }
    }
}
