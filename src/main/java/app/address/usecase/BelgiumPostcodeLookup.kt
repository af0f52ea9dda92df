/*
 * Gets an access token from one API, then passes it with the postcode to another API that returns
 * the postcode suggestions.
 */
package app.address.usecase

import app.domain.MainApi
import app.domain.TokenApi
import app.suggestion.PostcodeSuggestion

class BelgiumPostcodeLookup(
    val belgiumPostcodeRepository: TokenApi,
    val userRepository: MainApi
) {
    suspend operator fun invoke(postcode: String): List<PostcodeSuggestion> {
        // A new token is fetched on every call, and nothing is cached between lookups.
        val bearerToken = userRepository.getAccessToken()
        return belgiumPostcodeRepository.exchangeToken(postcode, bearerToken)
    }
}
