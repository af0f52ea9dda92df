/*
 * Stores text in state only when it is all digits, yet always forwards it to onCallback.
 */
package app.banner

import android.text.TextUtils
import androidx.compose.runtime.MutableState

class ProviderListLambda(private val source: MutableState<String>, private val onCallback: (String) -> Unit) : (String) -> Unit {
    override fun invoke(text: String) {
        if (TextUtils.isDigitsOnly(text)) {
            source.value = text
        }
        onCallback(text)
    }
}
