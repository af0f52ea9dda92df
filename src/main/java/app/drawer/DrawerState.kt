package app.drawer

import app.model.DrawerValue
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the auth bottom sheet is open; the sheet's view model opens it while it is shown.
 */
interface DrawerState {
    val stateFlow: StateFlow<DrawerValue>
    fun open()
    fun close()
}
