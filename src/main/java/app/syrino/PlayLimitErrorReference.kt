/*
 * Forwards a failure to the view model's postError as a suspend error callback.
 */
package app.syrino

import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoViewModel

class PlayLimitErrorReference(private val receiverObj: SyriNoViewModel) : suspend (Throwable) -> Unit {
    override suspend fun invoke(p1: Throwable) {
        this.receiverObj.postError(p1)
    }
}
