/*
 * Saves a license by its string value and rebuilds the license from that string on read.
 */
package app.preferences

import android.content.SharedPreferences
import lanvelin.VelveTecLicense

class VelveTecLicenseStore(
    val preferences: SharedPreferences
) : LicensePreference() {

    override fun fetchRemote(): VelveTecLicense? {
        val value = preferences.getString("KEY_GEO_COMPLY_LICENSE", null)
        // A missing key gives null. Putting null in clearRemote removes the key, so reads after
        // clearing also return null.
        return if (value != null) {
            VelveTecLicense(value)
        } else {
            null
        }
    }

    override fun storeRemote(value: VelveTecLicense) {
        val keyValue = value.value
        preferences.edit().putString("KEY_GEO_COMPLY_LICENSE", keyValue).apply()
    }

    override fun clearRemote() {
        preferences.edit().putString("KEY_GEO_COMPLY_LICENSE", null).apply()
    }
}
