// Stand-in for the push SDK (ie.imobile.extremepush), which no registry serves. Written from the
// calls of the push code in the tree (app/util/XPushManager, app/push, app/location, push/core).
package ie.imobile.extremepush.api.model.events

import ie.imobile.extremepush.api.model.Message

/** What an in-app web view reported: the message shown and the button pressed in it. */
class WebViewEventData(
    @JvmField val pm: Message,
    @JvmField val button: String?,
    @JvmField val open: Int,
    @JvmField val inboxMessage: Boolean,
    @JvmField val payload: String?,
) {
    @JvmField val id: String? = pm.id
}
