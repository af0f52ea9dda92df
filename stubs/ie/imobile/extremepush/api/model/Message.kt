// Stand-in for the push SDK (ie.imobile.extremepush), which no registry serves. Written from the
// calls of the push code in the tree (app/util/XPushManager, app/push, app/location, push/core).
package ie.imobile.extremepush.api.model

/** A push message as the push service delivers it: its id, title and text. */
class Message {
    @JvmField var id: String? = null
    @JvmField var title: String? = null
    @JvmField var text: String? = null
}
