/*
 * Result receiver for a soft-keyboard request on an EditText. When the input method reports that
 * the keyboard was not shown, it asks again with SHOW_FORCED.
 */
package app.ui2

import android.os.Bundle
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class ShowKeyboardEditTextReceiver(
    val inputMethodManager : InputMethodManager,
    val editText : EditText
    ) : ResultReceiver(null) {

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // Both "shown" codes mean the keyboard is up, so nothing more is done. With a null
        // handler, this runs on whichever thread delivers the result.
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_SHOWN || resultCode == InputMethodManager.RESULT_SHOWN) return

        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
    }
}
