/*
 * A text callback that ignores the new text and re-syncs the edit text's phone format state.
 */
package app.payment.ui

import com.pelvevan.app.common.views.AppEditText

internal class TextChangeCallback(
    private val editText: AppEditText,
) : (String) -> Unit {
    override fun invoke(text: String) {
        editText.syncPhoneFormatState()
    }
}
