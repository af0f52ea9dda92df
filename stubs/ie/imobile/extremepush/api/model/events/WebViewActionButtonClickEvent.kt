// Stand-in for the push SDK (ie.imobile.extremepush), which no registry serves. Written from the
// calls of the push code in the tree (app/util/XPushManager, app/push, app/location, push/core).
package ie.imobile.extremepush.api.model.events

import ie.imobile.extremepush.api.model.Message

/** A button pressed in an in-app or inbox web view, for the message with [id]. */
class WebViewActionButtonClickEvent(
    id: String?,
    url: String?,
    deeplink: String?,
    inapp: String?,
    button: String?,
    open: Int,
    inboxMessage: Boolean,
    payload: String?,
) {
    val data = WebViewEventData(
        Message().also {
            it.id = id
            it.url = url
            it.deeplink = deeplink
            it.inapp = inapp
        },
        button,
        open,
        inboxMessage,
        payload,
    )
}
