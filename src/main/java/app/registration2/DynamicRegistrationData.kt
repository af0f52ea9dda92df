/*
 * Saved dynamic registration state; the SharedPreferences store uses id -1 for none.
 */
package app.registration2

data class DynamicRegistrationData(
    val id: Long,
    val isItsMe: Boolean,
    val hash: String?
)
