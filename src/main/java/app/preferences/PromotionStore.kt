/*
 * Serialises a PromotionEntity list to JSON with Gson and keeps it as one String under
 * KEY_PROMOTIONS; reads parse it back, and clearing removes the key outright.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.data.entity.PromotionEntity
import app.session.SessionComponent

class PromotionStore(
    val sharedPreferences: SharedPreferences,
    val gson: Gson,
    dispatcherProvider: SessionComponent,
) : AbstractPromotionListStore(dispatcherProvider.sessionStore) {

    override suspend fun storeRemote(value: List<PromotionEntity>) {
        val json = gson.toJson(value)
        sharedPreferences.edit().apply { putString("KEY_PROMOTIONS", json) }.apply()
    }

    override suspend fun fetchRemote(): List<PromotionEntity>? {
        // The null default lets a missing key surface as a null list rather than an empty one.
        val json = sharedPreferences.getString("KEY_PROMOTIONS", null)
        return json?.let {
            // The anonymous TypeToken subclass captures List<PromotionEntity>, so Gson builds
            // PromotionEntity elements instead of generic maps.
            val type = object : TypeToken<List<PromotionEntity>>() {}.type
            gson.fromJson<List<PromotionEntity>>(json, type)
        }
    }

    override suspend fun clearRemote() {
        sharedPreferences.edit { remove("KEY_PROMOTIONS") }
    }
}
