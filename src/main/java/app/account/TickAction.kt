/*
 * Calls onResumeLobby on every tick; the Long value itself is ignored.
 */
package app.account

class TickAction(private val receiver: BaseLobbyActivity) : (Long) -> Unit {
    override fun invoke(value: Long) {
        receiver.onResumeLobby()
    }
}
