/*
 * Declares one suspending sign-in taking credentials and a save flag.
 */
package app.api

public interface SignInApi {
    public suspend fun signIn(
        username: String,
        password: String,
        saveCredentials: Boolean
    ): Any
}
