package app.address.usecase

import app.domain.MainApi
import app.domain.TokenApi

class BelgiumPostcodeLookup(
    val belgiumPostcodeRepository: TokenApi,
    val userRepository: MainApi
) {
    /**
     * Reads the access token on every call, then sends it with the postcode.
     */
    suspend operator fun invoke(postcode: String): Result<AddressInfo> {
        val bearerToken = userRepository.getAccessToken()
        return belgiumPostcodeRepository.exchangeToken(postcode, bearerToken)
    }
}
