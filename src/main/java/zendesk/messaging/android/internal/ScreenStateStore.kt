/*
 * Records which messaging screen is visible in one process-wide state flow, which starts as null
 * and is exposed to readers as currentlyVisibleScreen.
 */
package zendesk.messaging.android.internal

import app.messaging.MessagingScreen
import flow.FiltersFlow
import flow.StateFlowFactory

object ScreenStateStore {

    private val mutableCurrentlyVisibleScreen = StateFlowFactory.create<MessagingScreen?>(null)

    internal val currentlyVisibleScreen: FiltersFlow<MessagingScreen?>
        get() = mutableCurrentlyVisibleScreen

    internal fun MessagingScreen.clearAsVisibleMessagingScreen() {
        // Only the screen that is currently set can clear the flow, so a screen that leaves late
        // cannot erase a newer screen that has already set itself.
        if (mutableCurrentlyVisibleScreen.value == this) {
            mutableCurrentlyVisibleScreen.value = null
        }
    }

    internal fun MessagingScreen.setAsVisibleMessagingScreen() {
        mutableCurrentlyVisibleScreen.value = this
    }

}
