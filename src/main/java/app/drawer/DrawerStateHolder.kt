/*
 * Holds the drawer's visibility as a StateFlow that starts at None; open sets Opened and close
 * sets None.
 */
package app.drawer

import app.model.DrawerValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DrawerStateHolder : DrawerState {

    /**
     * Public and mutable, so callers can also write it directly; writing the value it already
     * holds emits nothing new, since StateFlow skips equal values.
     */
    val drawerState = MutableStateFlow(DrawerValue.None)
    override val stateFlow: StateFlow<DrawerValue> = drawerState.asStateFlow()

    override fun open() {
        drawerState.value = DrawerValue.Opened
    }

    override fun close() {
        drawerState.value = DrawerValue.None
    }
}
