/*
 * Forwards a loading flag to the view model's setLoading as a suspend callback.
 */
package app.syrino

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoViewModel

class PlayLimitEnabledReference(private val receiverObj: SyriNoViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(p1: Boolean) {
        this.receiverObj.setLoading(p1)
    }
}
