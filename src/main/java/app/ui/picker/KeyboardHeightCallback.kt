package app.ui.picker

/**
 * Told when the soft keyboard opens, closes or changes height.
 */
interface KeyboardHeightCallback {
    fun onKeyboardHeightChanged(height: Int, isOpen: Boolean)
}
