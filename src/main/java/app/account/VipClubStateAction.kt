/*
 * Passes each VipClubState to the toolbar's setVipClubState on the lobby activity.
 */
package app.account

class VipClubStateAction(private val receiver: BaseLobbyActivity) : (VipClubState) -> Unit {
    override fun invoke(value: VipClubState) {
        receiver.binding.toolbar.setVipClubState(value)
    }
}
