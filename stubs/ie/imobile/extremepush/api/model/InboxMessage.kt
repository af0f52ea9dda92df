// Stand-in for the push SDK (ie.imobile.extremepush), which no registry serves. Written from the
// calls of the push code in the tree (app/util/XPushManager, app/push, app/location, push/core).
package ie.imobile.extremepush.api.model

/** The inbox page the push service sent; null when the inbox request failed. */
class InboxMessage(@JvmField val mInbox: String?)
