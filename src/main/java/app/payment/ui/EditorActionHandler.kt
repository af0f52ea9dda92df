/*
 * Handles the keyboard Done action for the app edit text: it hides the soft keyboard, syncs the
 * phone format state, tells the action listener and clears focus.
 */
package app.payment.ui

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.pelvevan.app.common.views.AppEditText

internal class EditorActionHandler(
    private val editText: AppEditText
) : TextView.OnEditorActionListener {

    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Other actions return false, so their default handling still runs.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false
        }

        val inputMethodManager =
            editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)

        editText.syncPhoneFormatState()

        editText.actionListener?.onDoneClicked()
        v?.clearFocus()

        // Returning true marks Done as handled.
        return true
    }
}
