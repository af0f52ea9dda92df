/*
 * Persists an AppsFlyerAffiliateEntity in SharedPreferences as two nullable strings, one key per
 * field, and rebuilds the entity on read.
 */
package app.preferences

import android.content.SharedPreferences
import app.data.entity.AppsFlyerAffiliateEntity
import app.session.SessionComponent

internal class AppsFlyerSubStore(
    dispatcherProvider: SessionComponent,
    private val sharedPreferences: SharedPreferences
) : AppsFlyerSubStoreBase(dispatcherProvider.sessionStore) {
    override suspend fun clearRemote() {
        // Putting null for a key removes it. After both calls, both keys read as absent and
        // fetchRemote returns null.
        sharedPreferences.edit().putString(KEY_APPSFLYER_SUB_1, null).apply()
        sharedPreferences.edit().putString(KEY_APPSFLYER_SUB_2, null).apply()
    }

    override suspend fun fetchRemote(): AppsFlyerAffiliateEntity? {
        val sub1 = sharedPreferences.getString(KEY_APPSFLYER_SUB_1, null)
        val sub2 = sharedPreferences.getString(KEY_APPSFLYER_SUB_2, null)
        // The entity is built if either field exists. For example, sub1 stored as "a" with sub2
        // absent gives afSub1 "a" and afSub2 null.
        return if (sub1 != null || sub2 != null) {
            AppsFlyerAffiliateEntity(sub1, sub2)
        } else null
    }

    override suspend fun storeRemote(value: AppsFlyerAffiliateEntity?) {
        sharedPreferences.edit().putString(KEY_APPSFLYER_SUB_1, value?.afSub1).apply()
        sharedPreferences.edit().putString(KEY_APPSFLYER_SUB_2, value?.afSub2).apply()
    }

    companion object {
        private const val KEY_APPSFLYER_SUB_1 = "KEY_APPSFLYER_SUB_1"
        private const val KEY_APPSFLYER_SUB_2 = "KEY_APPSFLYER_SUB_2"
    }
}
