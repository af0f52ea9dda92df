/*
 * Stores a ProvinceEntity list as a single Gson JSON String under KEY_PROVINCES_V3 and parses it
 * back with ProvinceListType.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import app.data.entity.ProvinceEntity

class ProvinceStore(
    val sharedPreferences: SharedPreferences,
    val gson: Gson,
) : AbstractProvinceListStore() {

    override fun storeRemote(value: List<ProvinceEntity>) {
        val json = gson.toJson(value)
        sharedPreferences.edit().apply { putString("KEY_PROVINCES_V3", json) }.apply()
    }

    override fun fetchRemote(): List<ProvinceEntity> {
        val json = sharedPreferences.getString("KEY_PROVINCES_V3", null)
        // orEmpty turns a missing key or a null parse result into an empty list, so fetchRemote
        // never returns null.
        return json?.let {
            val type = ProvinceListType().type
            gson.fromJson<List<ProvinceEntity>>(json, type)
        }.orEmpty()
    }

    override fun clearRemote() {
        sharedPreferences.edit { remove("KEY_PROVINCES_V3") }
    }
}
