package delegate

import android.app.Dialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment's dialog property: setting a new dialog dismisses the one shown before, and the dialog
 * is dismissed and dropped when the fragment is destroyed.
 */
class FragmentDialogDelegate : ReadWriteProperty<Fragment, Dialog?> {
    private var dialog: Dialog? = null
    private var observing = false

    override fun getValue(thisRef: Fragment, property: KProperty<*>): Dialog? = dialog

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Dialog?) {
        if (dialog !== value) dialog?.dismiss()
        dialog = value
        if (!observing) {
            observing = true
            thisRef.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    dialog?.dismiss()
                    dialog = null
                    observing = false
                    owner.lifecycle.removeObserver(this)
                }
            })
        }
    }
}
