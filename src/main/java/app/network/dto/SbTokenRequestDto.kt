/*
 * Gson request body for a token request, built only through the public constructor, which fixes
 * source.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

/**
 * The primary constructor is private, so callers cannot pass source themselves. Fields serialize
 * under their snake_case keys, and the secondary constructor passes every other argument through
 * unchanged.
 */
data class SbTokenRequestDto private constructor(
    @SerializedName("demo") val demo: Boolean,
    @SerializedName("game_provider") val gameProvider: String,
    @SerializedName("source") val source: Int,
    @SerializedName("game_id") val gameId: String,
    @SerializedName("casino_provider_id") val casinoProviderId: Long,
    @SerializedName("locale") val locale: String,
) {
    // The source is always sent as 3.
    constructor(demo: Boolean, gameProvider: String, gameId: String, casinoProviderId: Long, locale: String) :
        this(demo, gameProvider, 3, gameId, casinoProviderId, locale)
}
