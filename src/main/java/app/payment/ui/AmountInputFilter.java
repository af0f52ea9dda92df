/*
 * InputFilter that limits the fractional part of an amount to two digits. It splits on the decimal
 * separator configured on the owning AppEditText.
 */
package app.payment.ui;

import android.text.InputFilter;
import android.text.Spanned;

import com.pelvevan.app.common.views.AppEditText;

import java.util.List;

import kotlin.text.StringsKt;

public final class AmountInputFilter implements InputFilter {
    public final AppEditText editText;

    public AmountInputFilter(AppEditText appEditText) {
        this.editText = appEditText;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int flag = AppEditText.DEFAULT_FLAGS;
        String text = dest.toString();

        // Only the text already in the field is examined. For example, with '.' as the separator,
        // "12.34" splits into "12" and "34"; the second part has two characters, so the edit is
        // rejected.
        if (StringsKt.contains(text, this.editText.decimalSeparator, false)) {
            List parts = StringsKt.split(text, new char[]{this.editText.decimalSeparator}, false, 0);
            if (parts.size() == 2 && ((String) parts.get(1)).length() >= 2) {
                // Returning an empty string tells Android to insert nothing in place of the typed
                // text.
                return ""; // Reject input
            }
        }
        // Returning null keeps the source text exactly as typed.
        return null; // Accept input
    }
}
