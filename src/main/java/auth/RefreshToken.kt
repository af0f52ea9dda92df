/*
 * Wraps a refresh token string. equals and hashCode look only at refreshToken. backupToken is
 * always copied from it in init, so it can never make two instances differ.
 */
package auth

class RefreshToken(val refreshToken: String) {

    // Holds the same value as refreshToken
    val backupToken: String

    init {
        backupToken = refreshToken
    }

    override fun toString(): String {
        return "RefreshToken(refreshToken=$refreshToken)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is RefreshToken) {
            return false
        }

        if (refreshToken != other.refreshToken) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return refreshToken.hashCode()
    }
}
