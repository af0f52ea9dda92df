/*
 * Holds gender, date-of-birth text and a verified flag; equality is by identity.
 */
package auth

class UserDetails(
    val gender: String,
    val dateOfBirth: String,
    val verified: Boolean
)
