package app.domain


/**
 * The two getters return nullable untyped values; callers must cast them before use.
 */
interface SettingsApi {
    suspend fun setSetting(enabled: Boolean): Any?

    suspend fun getSetting(key: String): Any?

    suspend fun updateSettings()
}
