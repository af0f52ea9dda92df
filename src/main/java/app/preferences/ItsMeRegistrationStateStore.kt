package app.preferences

import android.content.SharedPreferences
import com.appsflyer.internal.n_2

class ItsMeRegistrationStateStore(
    val preferences: SharedPreferences
) : StringPreference() {

    override fun storeRemote(value: String) {
        n_2.a(preferences, "ITS_ME_REGISTRATION_STATE", value)
    }

    /**
     * A missing key reads as "", the value clearRemote writes; toString() turns null into the text
     * "null".
     */
    override fun fetchRemote(): String? {
        return preferences.getString("ITS_ME_REGISTRATION_STATE", "").toString()
    }

    override fun clearRemote() {
        n_2.a(preferences, "ITS_ME_REGISTRATION_STATE", "")
    }
}
