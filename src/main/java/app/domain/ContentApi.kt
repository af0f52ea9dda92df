package app.domain

import app.observable.ObservableState

/**
 * Fetches return non-null untyped values; the two getters give observable state without
 * suspending.
 */
interface ContentApi {
    suspend fun fetchBanners(): Any

    suspend fun fetchNews(): Any

    suspend fun fetchFaqs(): Any

    fun getContentFlow(): ObservableState

    fun getContentStateFlow(): ObservableState
}
