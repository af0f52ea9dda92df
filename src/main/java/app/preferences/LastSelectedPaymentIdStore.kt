/*
 * Keeps a nullable payment id in SharedPreferences, using the SessionComponent's sessionStore
 * dispatcher.
 */
package app.preferences

import android.content.SharedPreferences
import app.session.SessionComponent

class LastSelectedPaymentIdStore(dispatcherProvider: SessionComponent, val preferences: SharedPreferences) : DispatchedNullableStringPreference(dispatcherProvider.sessionStore) {

    override suspend fun fetchRemote() = preferences.getString("KEY_USER_LAST_SELECTED_PAYMENT_ID", null)

    override suspend fun storeRemote(value: String?) {
        preferences.edit().putString("KEY_USER_LAST_SELECTED_PAYMENT_ID", value).apply()
    }

    /**
     * Putting null removes the key in SharedPreferences. Storing null and clearing therefore have
     * the same effect, and later reads return null.
     */
    override suspend fun clearRemote() {
        preferences.edit().putString("KEY_USER_LAST_SELECTED_PAYMENT_ID", null).apply()
    }
}
