package app.state2

import Oc.d0_2
import Oc.f_2
import Oc.h_2
import app.account2.UserStatus
import app.flow.FlowHelpersKt
import state.UserStatusProvider

class TrackedStateHolder : UserStatusProvider {
    override val flow: f_2<UserStatus?> get() = h_2.h(state)
    /**
     * Seeded with null, so current() returns null until setState is first called.
     */
    private val state: d0_2<UserStatus?> = FlowHelpersKt.createLatestFlow().apply { b(null) }
    override fun setState(status: UserStatus) {
        state.b(status)
    }
    override fun current(): UserStatus? = FlowHelpersKt.peekFirstOrNull(state) as UserStatus?
}
