/*
 * Bundles the registration id, code and password used together to activate a registration; two
 * instances are equal only when all three match.
 */
package auth

class ActivateRegistrationData(
    val registrationId: Int,
    val code: String,
    val password: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivateRegistrationData) return false

        if (registrationId != other.registrationId) return false
        if (code != other.code) return false
        if (password != other.password) return false

        return true
    }

    override fun hashCode(): Int {
        // An Int hashes to itself, so id 7 starts the result at 7 before the code and password are
        // mixed in with the factor 31.
        var result = registrationId.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + password.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActivateRegistration(registrationId=$registrationId, code=$code, password=$password)"
    }


}
