// Stand-in for the push SDK (ie.imobile.extremepush), which no registry serves. Written from the
// calls of the push code in the tree (app/util/XPushManager, app/push, app/location, push/core).
package ie.imobile.extremepush.api.model.events

/** A redeem action pressed in an in-app web view. */
class WebViewRedeemEvent(@JvmField val mActionId: String?)
