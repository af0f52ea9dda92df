package app.dialog

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Dismisses the holder's dialog when its lifecycle owner is destroyed, so the dialog does not
 * leak the window.
 */
class DialogDismissListener(private val holder: DialogHolder) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        holder.dialog?.dismiss()
        holder.dialog = null
    }
}
