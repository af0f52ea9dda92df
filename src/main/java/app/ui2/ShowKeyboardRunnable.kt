/*
 * Requests the keyboard for the view implicitly, attaching a receiver that forces it if it is not
 * shown. If the request is refused at once and the view still has focus, a new runnable is posted
 * to retry.
 */
package app.ui2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

internal class ShowKeyboardRunnable(val view: View) : Runnable {

    override fun run() {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        if (!inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT, ShowKeyboardViewReceiver(inputMethodManager, view)))
            if (view.isFocused) view.post(ShowKeyboardRunnable(view))
    }
}
