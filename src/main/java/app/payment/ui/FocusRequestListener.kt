/*
 * When the view gains focus, this moves focus to the form's support edit and shows the keyboard:
 * at once if the window has focus, otherwise through a listener that waits for window focus.
 */
package app.payment.ui

import android.view.View
import app.ui.binding.SupportFormBinding
import app.ui2.ShowKeyboardRunnable
import app.ui2.WindowFocusKeyboardListener

internal class FocusRequestListener(
    private val editorHolder: SupportFormBinding,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            return
        }
        val editText = editorHolder.supportEdit
        editText.requestFocus()
        if (editText.hasWindowFocus()) {
            // The keyboard is shown only if requestFocus took effect, and posting it runs it later
            // on the UI thread.
            if (editText.isFocused) {
                editText.post(ShowKeyboardRunnable(editText))
            }
        } else {
            // Show the keyboard once the window gains focus
            editText.viewTreeObserver.addOnWindowFocusChangeListener(
                WindowFocusKeyboardListener(editText)
            )
        }
    }
}
