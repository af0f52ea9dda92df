/*
 * This is the read side for navigation events: the shared flow that posted targets are emitted on.
 */
package app.events2

import kotlinx.coroutines.flow.MutableSharedFlow
import app.model.NavigationTarget

interface EventSource {
    val events : MutableSharedFlow<NavigationTarget>
}
