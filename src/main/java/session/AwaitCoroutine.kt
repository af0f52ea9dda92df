/*
 * Suspends while the session's user repository refreshes.
 */
package session

class AwaitCoroutine(
    private val session: SessionHolder
) {
    suspend fun await() {
        session.userRepoHolder.repository.refresh()
    }
}
