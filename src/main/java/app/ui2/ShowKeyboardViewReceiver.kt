/*
 * Works like the EditText receiver but for any View. If the input method reports the keyboard as
 * not shown, it is requested again with SHOW_FORCED.
 */
package app.ui2

import android.os.Bundle
import android.os.ResultReceiver
import android.view.View
import android.view.inputmethod.InputMethodManager

class ShowKeyboardViewReceiver(
    val inputMethodManager : InputMethodManager,
    val view : View
    ) : ResultReceiver(null) {

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // ShowKeyboardRunnable attaches this receiver to its implicit request, so the forced
        // request follows only that request.
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_SHOWN || resultCode == InputMethodManager.RESULT_SHOWN) return

        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }
}
