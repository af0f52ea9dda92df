/*
 * Models an auth token as a SessionToken or Jwt2 holding a string, or the valueless Empty object.
 */
package app.mapper

sealed class AuthToken {
    data class SessionToken(val value: String) : AuthToken()
    data class Jwt2(val value: String) : AuthToken() {
        override fun toString(): String = "Jwt(value=$value)"
    }
    object Empty : AuthToken()
}
