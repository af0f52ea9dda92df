/*
 * Resizes the amount field and its secondary text after every edit: text of up to five characters
 * gets the view's small size, longer text gets the large size.
 */
package app.payment.ui

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.EnterAmountBinding
import com.pelvevan.app.common.views.EnterAmountView

internal class AmountTextSizeWatcher(
    private val binding: EnterAmountBinding,
    private val view: EnterAmountView,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val textLength = s.toString().length
        // Example: "12345" has length 5 and gets smallTextSize, while "123456" gets largeTextSize;
        // a null Editable reads as "null", which has length 4.
        if (textLength <= 5) {
            binding.amountInput.textSize = view.smallTextSize
            binding.secondaryText.textSize = view.smallTextSize
        } else {
            binding.amountInput.textSize = view.largeTextSize
            binding.secondaryText.textSize = view.largeTextSize
        }
    }
}
