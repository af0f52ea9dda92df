package app.domain

import kotlinx.coroutines.flow.MutableStateFlow
import com.pelvevan.domain.models.content.RemoteLocale
import promotion.leaderboard.Promotion
import promotion.leaderboard.PromotionLeaderboardState

/**
 * Locale and preference calls. fetchTranslations never returns null; most others return nullable
 * untyped values the caller must cast. localeFlow exposes the current value without suspending.
 */
interface LocaleApi {
    suspend fun fetchLocaleConfig()

    suspend fun fetchTranslations(id: Int, locale: String): String

    suspend fun setNotificationsEnabled(enabled: Boolean): Any?

    val localeFlow: MutableStateFlow<RemoteLocale?>

    suspend fun setMarketingEnabled(enabled: Boolean): Any?

    suspend fun setLocale(locale: RemoteLocale)

    suspend fun fetchPreferences(enabled: Boolean): List<RemoteLocale>?

    suspend fun fetchRegions(): List<Promotion>?

    suspend fun updateLocaleSetting(key: String): Promotion?

    suspend fun fetchLocaleRange(from: Long, start: Int?, end: Int?): PromotionLeaderboardState

    suspend fun saveLocaleChoice(enabled: Boolean): Any?
}
