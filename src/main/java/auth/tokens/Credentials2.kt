package auth.tokens

/**
 * Exposes the access token and the refresh token as separate strings.
 */
interface Credentials2 {
    fun accessToken(): String
    fun refreshToken(): String
}
