package app.events2

import Oc.d0_2
import app.model.NavigationTarget

/**
 * Read side of navigation events; EventBus exposes the same object its post feeds.
 */
interface EventSource {
    val events : d0_2<NavigationTarget>
}
