package app.dialog

import android.app.Activity
import android.app.Dialog

/** Makes [activity] the owner of this dialog. */
fun Dialog.attachDialog(activity: Activity) {
    setOwnerActivity(activity)
}
