/*
 * Passes each received boolean straight to redirectIfOffline on the lobby activity.
 */
package app.account

class BooleanAction(private val receiver: BaseLobbyActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        receiver.redirectIfOffline(value)
    }
}
