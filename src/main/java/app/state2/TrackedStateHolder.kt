/*
 * Holds the latest UserStatus in a shared flow seeded with null. It exposes that value as a
 * read-only flow and through current().
 */
package app.state2

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import app.account2.UserStatus
import app.flow.createLatestFlow
import app.flow.peekFirstOrNull
import app.userstatus.UserStatusProvider

class TrackedStateHolder : UserStatusProvider {
    /**
     * asSharedFlow hides emission from callers, so only setState can publish a status.
     */
    override val flow: Flow<UserStatus?> get() = state.asSharedFlow()
    /**
     * Seeding with null gives the flow a value before any setState call.
     */
    private val state: MutableSharedFlow<UserStatus?> = createLatestFlow<UserStatus?>().apply { tryEmit(null) }
    override fun setState(status: UserStatus) {
        state.tryEmit(status)
    }
    override fun current(): UserStatus? = state.peekFirstOrNull() as UserStatus?
}
