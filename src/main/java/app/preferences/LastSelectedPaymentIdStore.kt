package app.preferences

import android.content.SharedPreferences
import app.dispatch.DispatcherProvider
import app.store.ClearCacheLambda
import app.store.SuspendCallback
import com.appsflyer.internal.n_2

/**
 * Runs on the session-store dispatcher taken from the provider.
 */
class LastSelectedPaymentIdStore(dispatcherProvider: DispatcherProvider, val preferences: SharedPreferences) : DispatchedNullableStringPreference(dispatcherProvider.getSessionStore()) {

    /**
     * Returns null when no id was stored, or after clearRemote has passed null.
     */
    override suspend fun fetchRemote() = preferences.getString("KEY_USER_LAST_SELECTED_PAYMENT_ID", null)

    /**
     * The callback is never invoked here.
     */
    override fun storeRemote(value: String?, callback: SuspendCallback?) {
        n_2.a(preferences, "KEY_USER_LAST_SELECTED_PAYMENT_ID", value)
    }

    override fun clearRemote(clearCacheLambda: ClearCacheLambda?) {
        n_2.a(preferences, "KEY_USER_LAST_SELECTED_PAYMENT_ID", null)
    }
}
