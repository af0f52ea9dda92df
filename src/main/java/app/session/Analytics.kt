package app.session

import app.preferences.SessionMillisStoreBase

/**
 * Counts the signed-in user's session time in the session-millis store; logging out terminates the
 * count, so the next session starts again from zero.
 */
class Analytics internal constructor(private val sessionMillisStore: SessionMillisStoreBase) {
    suspend fun terminate() {
        sessionMillisStore.clear()
    }
}
