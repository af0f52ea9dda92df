package app.dialog

import android.app.Dialog

/**
 * Holds the one dialog an activity shows at a time, and the lifecycle listener that dismisses it.
 */
class DialogHolder {
    var dialog: Dialog? = null
    var listener: DialogDismissListener? = null
}
