package app.domain

import app.settings.SettingsUpdateContinuation

/**
 * All three results are nullable and untyped; callers must cast them before use.
 */
interface SettingsApi {
    suspend fun setSetting(enabled: Boolean): Any?

    suspend fun getSetting(key: String): Any?

    fun updateSettings(data: SettingsUpdateContinuation): Any?
}
