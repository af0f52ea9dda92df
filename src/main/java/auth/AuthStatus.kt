/*
 * Models whether the user is signed in. A signed-in status also carries the destination to open
 * afterwards, and this falls back to the default destination.
 */
package auth

sealed class AuthStatus {
    class Authorized(
        var authDestination: AuthDestination = AuthDestination.DefaultDestination
    ) : AuthStatus() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Authorized) return false

            if (authDestination != other.authDestination) return false

            return true
        }

        override fun hashCode(): Int {
            return authDestination.hashCode()
        }

        override fun toString(): String {
            return "Authorized(authDestination=$authDestination)"
        }

    }

    data object Unauthorized : AuthStatus()
}
