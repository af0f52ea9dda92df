package app.base

import app.ui.picker.KeyboardHeightCallback

/**
 * The keyboard callback BaseFragment registers: hands each keyboard change to the fragment when it
 * listens for them, and clears the focus of the field being edited once the keyboard closes.
 */
class LayoutUpdater(private val fragment: BaseFragment<*, *>) : KeyboardHeightCallback {
    override fun onKeyboardHeightChanged(height: Int, isOpen: Boolean) {
        (fragment as? KeyboardHeightCallback)?.onKeyboardHeightChanged(height, isOpen)
        if (!isOpen) fragment.editText?.clearFocus()
    }
}
