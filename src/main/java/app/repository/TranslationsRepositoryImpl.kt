/*
 * Loads a locale's translations through networkBoundFlow. It prefers the network when the locale
 * differs from the stored previous one or a day has passed since the last stored request, and
 * otherwise reads only the store. Fetched values have control characters stripped and keys
 * lowercased before being written to the store and to the in-memory map exposed as mapCache. The
 * caller still receives the service's unmodified map. Store reads also fill the in-memory map.
 */
package app.repository

import app.api2.TranslationApi
import app.domain.MapApi
import app.model.CachePolicy
import app.preferences.TranslationsStoreBase
import app.resource.networkBoundFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class TranslationsRepositoryImpl(
    private val translationsService: TranslationApi,
    private val translationsCache: TranslationsStoreBase
) : MapApi {

    // Live cache
    private val translations = mutableMapOf<String, String>()

    // Matches control characters removed from translation values
    private val whitespacePattern = "[\\t\\r\\n\\f\\u0000]".toRegex()

    // Copies translations into the live cache
    private fun cacheTranslations(values: Map<String, String>?) {
        // Entries are merged rather than replaced, so keys from an earlier locale stay in the live
        // map unless a new value overwrites them.
        values?.forEach {
            translations[it.key] = it.value
        }
    }

    // Returns a map of translations, either from the network or from the cache
    override suspend fun loadTranslations(newLocale: String): Map<String, String>? =
        withContext(Dispatchers.IO) {
            // Read once so the expiry check and the stored request time use the same instant.
            val currentTime = System.currentTimeMillis()

            val lastRequestedLocale = translationsCache.previousIso
            val localeChanged = newLocale != lastRequestedLocale
            // Example: a last request at 0 and a current time of 86,400,000 counts as expired,
            // because the comparison is >=.
            val fetchExpired = currentTime - translationsCache.lastRequestTime >= ONE_DAY
            val fetch = localeChanged || fetchExpired

            networkBoundFlow(
                {
                    // The cleaned map is cached, the service's original map is returned
                    translationsService
                        .getTranslations(newLocale)
                        .also { received ->
                            val cleaned = received
                                .mapValues { it.value.replace(whitespacePattern, "") }
                                .mapKeys { it.key.lowercase() }
                            // These updates run only after getTranslations returns, so a failed
                            // fetch leaves the stored time and locale unchanged and the next call
                            // still prefers the network.
                            cacheTranslations(cleaned)
                            translationsCache.put(cleaned)
                            translationsCache.lastRequestTime = currentTime
                            translationsCache.previousIso = newLocale
                        }
                },
                {
                    // The stored map is also copied into the live map, so mapCache reflects
                    // whichever source answered.
                    translationsCache.get().also(::cacheTranslations)
                },
                if (fetch) CachePolicy.REMOTE_IF_POSSIBLE_OR_CACHE else CachePolicy.CACHE
            ).first()
        }

    // Exposes the live cache
    override val mapCache: MutableMap<String, String> get() = translations

    private companion object {
        /**
         * One day in milliseconds, matching System.currentTimeMillis.
         */
        const val ONE_DAY = 86400000
    }
}
