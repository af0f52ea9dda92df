/*
 * One-shot listener: on the first window focus gain, it posts ShowKeyboardRunnable if the view
 * holds focus.
 */
package app.ui2

import android.view.View
import android.view.ViewTreeObserver

internal class WindowFocusKeyboardListener(private val view: View) : ViewTreeObserver.OnWindowFocusChangeListener {

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            if (view.isFocused) view.post(ShowKeyboardRunnable(view))
            // The listener removes itself on any focus gain, whether or not the view is focused.
            // Focus losses leave it registered.
            view.viewTreeObserver.removeOnWindowFocusChangeListener(this)
        }
    }
}
