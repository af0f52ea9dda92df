/*
 * Holds the old and new passwords for a password change. Equality covers both, and hashing starts
 * from the new password and mixes in the old one with the factor 31.
 */
package auth

class ChangePasswordData(
    val newPassword: String,
    val oldPassword: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangePasswordData) return false

        if (newPassword != other.newPassword) return false
        if (oldPassword != other.oldPassword) return false

        return true
    }

    override fun hashCode(): Int {
        var result = newPassword.hashCode()
        result = 31 * result + oldPassword.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChangePasswordData(newPassword=$newPassword, oldPassword=$oldPassword)"
    }


}
