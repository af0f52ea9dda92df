package ui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.ui.picker.KeyboardHeightCallback
import app.ui2.KeyboardVisibilityListener

/**
 * Starts telling [callback] when the keyboard opens, closes or changes height, measured on
 * [root]; returns the listener to hand to [removeKeyboardVisibilityListener].
 */
fun View.setKeyboardVisibilityListener(
    root: ViewGroup,
    callback: KeyboardHeightCallback,
): KeyboardVisibilityListener =
    KeyboardVisibilityListener(root, callback).also { viewTreeObserver.addOnGlobalLayoutListener(it) }

/** Stops the keyboard reports that [setKeyboardVisibilityListener] started. */
fun View.removeKeyboardVisibilityListener(listener: KeyboardVisibilityListener) =
    viewTreeObserver.removeOnGlobalLayoutListener(listener)

/** Keeps a screen's bottom button above the keyboard and the navigation bar. */
fun View.setupBottomButton() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bottom = insets.getInsets(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars()).bottom
        view.translationY = -bottom.toFloat()
        insets
    }
}
