package app.preferences

import android.content.SharedPreferences

class OnboardingStatusStore(val sharedPreferences: SharedPreferences) : AbstractStringStore() {

    override fun storeRemote(value: String) {
        com.appsflyer.internal.n_2.a(sharedPreferences, "KEY_ONBOARDING_STATUS", value)
    }

    /**
     * A missing key reads as an empty string, and clearing stores one, so both look alike.
     */
    override fun fetchRemote(): String = sharedPreferences.getString("KEY_ONBOARDING_STATUS", "").toString()

    override fun clearRemote() {
        com.appsflyer.internal.n_2.a(sharedPreferences, "KEY_ONBOARDING_STATUS", "")
    }
}
