// Stand-in for the push SDK (ie.imobile.extremepush), which no registry serves. Written from the
// calls of the push code in the tree (app/util/XPushManager, app/push, app/location, push/core).
package ie.imobile.extremepush.ui

import android.app.Activity

/** The SDK's location-permission prompt; the prompt itself is not rebuilt. */
class LocationDialogActivity : Activity()
