// Stand-in for the app's Google sign-in service, which talks to Google's sign-in servers and
// cannot be rebuilt here. Written from the sign-in screen's calls only: it hands on the ID token of
// each completed Google sign-in through signInFlow, and none completes without Google's service.
package google

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class AuthService {
    private val tokens = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** The ID token of each completed Google sign-in. */
    fun signInFlow(): Flow<String> = tokens

    /** A Google sign-in completed with this ID token: hands it on to signInFlow's collector. */
    fun handleToken(token: String) {
        tokens.tryEmit(token)
    }

    /**
     * The OAuth server client id that a Google sign-in asks an ID token for: the setting
     * app.google.serverClientId, since no client is registered with Google's service here.
     */
    fun serverClientId(): String = System.getProperty("app.google.serverClientId", "unregistered")

    /** A Google sign-in started at [millis]; it can't complete here, so there is nothing to time. */
    fun recordTime(millis: Long) {
    }

    /** The Google sign-in was cancelled at [millis]. */
    fun cancelSignIn(millis: Long) {
    }
}
