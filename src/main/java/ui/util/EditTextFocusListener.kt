package ui.util

import android.view.ViewTreeObserver
import android.widget.EditText
import app.ui2.ShowKeyboardRunnable

/** Once the window gains focus, stops listening and posts a [ShowKeyboardRunnable] if [editText] is focused. */
class EditTextFocusListener(
    private val editText: EditText
) : ViewTreeObserver.OnWindowFocusChangeListener {

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            // The listener is removed on the first focus gain whether or not editText is focused,
            // so it acts at most once.
            editText.viewTreeObserver.removeOnWindowFocusChangeListener(this)
            if (editText.isFocused) {
                editText.post(ShowKeyboardRunnable(editText))
            }
        }
    }
}
