/*
 * Wraps a single redirect URL. Two responses are equal exactly when their URLs are equal, and
 * hashing uses only that URL.
 */
package auth

class IdenfyRegistrationResponse(
    val redirectUrl: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdenfyRegistrationResponse) return false

        if (redirectUrl != other.redirectUrl) return false

        return true
    }

    override fun hashCode(): Int {
        return redirectUrl.hashCode()
    }

    override fun toString(): String {
        return "IdenfyRegistrationResponse(redirectUrl=$redirectUrl)"
    }

}
