// Stand-in for the push SDK (ie.imobile.extremepush), which no registry serves. Written from the
// calls of the push code in the tree (app/util/XPushManager, app/push, app/location, push/core).
package ie.imobile.extremepush.api.model.events

/** An in-app message's action was delivered. */
class InAppActionDeliveredEvent(val data: WebViewEventData)
