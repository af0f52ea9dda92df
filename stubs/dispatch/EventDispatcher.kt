// Stand-in for the support-chat SDK (zendesk.*, its conversation kit and their shrunk internal
// packages), which no registry serves. Written from the app's calls only. The chat service it
// talks to cannot be reached, so initialising the SDK fails and no conversation is ever loaded.
package dispatch

import android.util.Log
import event.EventModels

/** Hands SDK events to the host app; the app registers no listener, so each event is logged. */
class EventDispatcher {
    fun dispatch(event: EventModels) {
        Log.d("Messaging", "event: $event")
    }
}
