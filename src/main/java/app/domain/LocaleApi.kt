package app.domain

import app.authflow.SessionContinuation
import app.localechoice.LocaleChoiceContinuation
import app.localesetting.LocaleSettingContinuation
import app.observable.ObservableValue
import com.pelvevan.domain.models.content.RemoteLocale

/**
 * Locale and preference calls. fetchTranslations never returns null; most others return nullable
 * untyped values the caller must cast. getLocaleFlow exposes the current value without suspending.
 */
interface LocaleApi {
    fun fetchLocaleConfig(callback: SessionContinuation): Any?

    suspend fun fetchTranslations(id: Int, locale: String): Any

    suspend fun setNotificationsEnabled(enabled: Boolean): Any?

    fun getLocaleFlow(): ObservableValue

    suspend fun setMarketingEnabled(enabled: Boolean): Any?

    suspend fun setLocale(locale: RemoteLocale): Any?

    suspend fun fetchPreferences(enabled: Boolean): Any?

    suspend fun fetchRegions(): Any?

    fun updateLocaleSetting(key: String, callback: LocaleSettingContinuation): Any?

    suspend fun fetchLocaleRange(from: Long, start: Int?, end: Int?): Any?

    fun saveLocaleChoice(enabled: Boolean, callback: LocaleChoiceContinuation): Any?
}
