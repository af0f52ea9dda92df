/*
 * Detects the soft keyboard from global layout passes. The gap between the root view's height and
 * the visible window frame is treated as keyboard height, and the keyboard counts as open once
 * that gap reaches 148 dp. The callback runs whenever the open state flips. While the state holds,
 * it also runs each time the visible bottom edge moves, so height changes are still reported.
 */
package app.ui2

import android.graphics.Rect
import android.util.TypedValue
import android.view.ViewGroup
import android.view.ViewTreeObserver
import app.ui.picker.KeyboardHeightCallback

class KeyboardVisibilityListener(
    val root: ViewGroup,
    val callback: KeyboardHeightCallback
) : ViewTreeObserver.OnGlobalLayoutListener {

    private val thresholdDp = 148

    override fun onGlobalLayout() {

        // The threshold is converted on every pass. For example, at density 2.0, 148 dp becomes
        // 296 px.
        val thresholdPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            thresholdDp.toFloat(),
            root.resources.displayMetrics
        ).toInt()

        root.getWindowVisibleDisplayFrame(visibleRect)
        val heightDiff = root.rootView.height - (visibleRect.bottom - visibleRect.top)

        val isOpen = heightDiff >= thresholdPx

        // On the first pass keyboardOpen is false and lastBottom is 0. A closed keyboard therefore
        // still reports once, because the visible bottom differs from 0.
        if (isOpen == keyboardOpen) {
            if (visibleRect.bottom != lastBottom) callback.onKeyboardHeightChanged(heightDiff, isOpen)
            lastBottom = visibleRect.bottom
            return
        }

        keyboardOpen = isOpen
        lastBottom = visibleRect.bottom

        callback.onKeyboardHeightChanged(heightDiff, isOpen)
    }

    private val visibleRect = Rect()
    private var keyboardOpen : Boolean = false
    private var lastBottom : Int = 0
}
