package app.auth

/**
 * Tells whether the app holds an Android permission.
 */
interface AuthService {
    fun hasPermission(name: String): Boolean
}
