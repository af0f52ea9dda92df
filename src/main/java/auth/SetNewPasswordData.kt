/*
 * Holds a new password, a security code and an optional email. Two instances are equal only when
 * all three match.
 */
package auth

class SetNewPasswordData(
    val newPassword: String,
    val securityCode: String,
    val email: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetNewPasswordData) return false

        if (newPassword != other.newPassword) return false
        if (securityCode != other.securityCode) return false
        if (email != other.email) return false

        return true
    }

    override fun hashCode(): Int {
        var result = newPassword.hashCode()
        result = 31 * result + securityCode.hashCode()
        // A null email adds 0, so the result is just the combined hash of the password and code
        // times 31.
        result = 31 * result + (email?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SetNewPasswordData(newPassword=$newPassword, securityCode=$securityCode, email=$email)"
    }


}
