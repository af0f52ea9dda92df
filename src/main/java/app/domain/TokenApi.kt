package app.domain

import app.suggestion.PostcodeSuggestion

/**
 * The postcode search: the places whose postcode or name matches [postcode], asked with the
 * player's token [uid].
 */
interface TokenApi {
    suspend fun exchangeToken(postcode: String, uid: String): List<PostcodeSuggestion>
}
