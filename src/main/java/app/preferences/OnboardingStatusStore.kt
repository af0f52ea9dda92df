/*
 * Keeps a String under KEY_ONBOARDING_STATUS in SharedPreferences; clearing writes an empty string
 * instead of removing the key, so a cleared store and one never written both read as that same
 * default.
 */
package app.preferences

import android.content.SharedPreferences

class OnboardingStatusStore(val sharedPreferences: SharedPreferences) : AbstractStringStore() {

    override fun storeRemote(value: String) {
        sharedPreferences.edit().putString("KEY_ONBOARDING_STATUS", value).apply()
    }

    override fun fetchRemote(): String = sharedPreferences.getString("KEY_ONBOARDING_STATUS", "").toString()

    override fun clearRemote() {
        sharedPreferences.edit().putString("KEY_ONBOARDING_STATUS", "").apply()
    }
}
