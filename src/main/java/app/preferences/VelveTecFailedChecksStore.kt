/*
 * Persists a count of failed checks in SharedPreferences. An absent count and a cleared one both
 * read 0, so fetch never returns null, and writes use apply, which saves asynchronously.
 */
package app.preferences

import android.content.SharedPreferences

class VelveTecFailedChecksStore(
    val preferences: SharedPreferences
) : IntStoreBase() {
    override fun fetchRemote(): Int? {
        return preferences.getInt("KEY_FAILED_GEO_COMPLY_CHECKS_NUMBER", 0)
    }

    override fun storeRemote(value: Int) {
        preferences.edit()
            .putInt("KEY_FAILED_GEO_COMPLY_CHECKS_NUMBER", value)
            .apply()
    }

    override fun clearRemote() {
        preferences.edit()
            .putInt("KEY_FAILED_GEO_COMPLY_CHECKS_NUMBER", 0)
            .apply()
    }
}
