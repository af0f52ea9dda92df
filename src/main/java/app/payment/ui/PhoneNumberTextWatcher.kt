/*
 * Keeps the edit text's rawText in step with typing and formats phone numbers in place. Text that
 * is not phone input, or phone input with phoneFormat off, is stored as typed. Phone input that is
 * already formatted has only its digits stored and reported to the action listener. When
 * skipNextChange is set, one change passes without updating rawText and the flag is cleared.
 */
package app.payment.ui

import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import com.pelvevan.app.common.views.AppEditText
import java.util.Locale

internal class PhoneNumberTextWatcher(
    private val editText: AppEditText,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        s ?: return
        val originalText = s.toString()

        // This is a bit mask test: all TYPE_CLASS_PHONE bits must be set in inputType.
        if (
            editText.inputType and InputType.TYPE_CLASS_PHONE != InputType.TYPE_CLASS_PHONE ||
            !editText.phoneFormat
        ) {
            if (editText.skipNextChange) {
                editText.skipNextChange = false
                return
            }
            editText.rawText = originalText
            // The second argument is true when the field has no focus.
            editText.actionListener?.onTextChanged(originalText, !editText.hasFocus())
            return
        }

        // Ten all-digit characters, such as "5551234567", become "(555) 123-4567"; text of any
        // other length uses the platform formatter with US rules.
        val formattedNumber: String? = if (s.length == 10) {
            Regex("(\\d{3})(\\d{3})(\\d{4})").replace(originalText, "($1) $2-$3")
        } else {
            PhoneNumberUtils.formatNumber(originalText, Locale.US.country)
        }

        // A null or unchanged result leaves the text as it is, so only its digits are kept: "(555)
        // 123-4567" stores "5551234567".
        if (formattedNumber == null || originalText == formattedNumber) {
            val decimalChars = StringBuilder()
            for (index in 0 until originalText.length) {
                val char = originalText[index]
                if (char.isDigit()) {
                    decimalChars.append(char)
                }
            }
            val decimals = decimalChars.toString()

            if (editText.skipNextChange) {
                editText.skipNextChange = false
            } else {
                editText.rawText = decimals
                editText.actionListener?.onTextChanged(decimals, !editText.hasFocus())
            }
        } else {
            // Both selection ends are mapped from the original text to the formatted text before
            // setText replaces the content.
            val oldCursorStart = editText.binding.supportEdit.selectionStart
            val adjustedCursorStart =
                AppEditText.adjustCursor(oldCursorStart, originalText, formattedNumber)

            val oldCursorEnd = editText.binding.supportEdit.selectionEnd
            val adjustedCursorEnd =
                AppEditText.adjustCursor(oldCursorEnd, originalText, formattedNumber)

            editText.binding.supportEdit.setText(formattedNumber)
            editText.binding.supportEdit.setSelection(adjustedCursorStart, adjustedCursorEnd)
        }
    }
}
