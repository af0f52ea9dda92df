/*
 * Wraps an optional URL from a token response. Responses without a URL are equal to each other and
 * hash to 0.
 */
package auth

class RenbeViaTokenResponse(
    val url: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenbeViaTokenResponse) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "RenbeViaTokenResponse(url=$url)"
    }

}
