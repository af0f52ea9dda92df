/*
 * Pairs an auth key with its token and joins them into a "key=token" string once, at construction:
 * for key "sid" and token "a1", keyValue is "sid=a1". Equality and hashing compare key and token.
 */
package auth

class AuthKeyWithToken(
    val key: String,
    val token: String
) {
    /** Формирует строку ключ=значение */
    val keyValue = "$key=$token"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthKeyWithToken) return false

        if (key != other.key) return false
        if (token != other.token) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + token.hashCode()
        return result
    }

    override fun toString(): String {
        return "AuthKeyWithToken(key=$key, token=$token)"
    }

}
