// Stand-in for the push SDK (ie.imobile.extremepush), which no registry serves. Written from the
// calls of the push code in the tree (app/util/XPushManager, app/push, app/location, push/core).
package ie.imobile.extremepush.api.model

import android.app.Activity
import java.lang.ref.WeakReference

/** Asks for the inbox badge of the activity held, once the badge count is known. */
class InboxBadge(@JvmField val mActivityHolder: WeakReference<Activity?>)
