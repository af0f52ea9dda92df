package app.domain

/**
 * Translations: loadTranslations fetches the table for a locale, mapCache holds the texts loaded
 * so far under lowercase keys.
 */
interface MapApi {
    suspend fun loadTranslations(newLocale: String): Map<String, String>?

    val mapCache: Map<String, String>
}
