package app.withdrawal

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.navigation3.SlideDirection as NavAnimation
import navigation.navigateWithAnimation
import com.pelvevan.app.screens.auth.lock.AuthLockFragment
import kotlin.jvm.functions.Function1

class AuthLockListener(
    private val callback: Any,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(callback: Any) {
        // Kind 0 expects a TextFieldValue argument and a callback taking TextFieldValue.
        if (this.kind == 0) {
            val onChangeValue = callback as TextFieldValue
            // Keeps digits only. For example, "12-34" with the cursor at 5 becomes "1234" with the
            // cursor at 4. The shift counts only removed characters before each selection bound.
            val replace = onChangeValue.text.replace(Regex("[^0-9]"), "")
            val length = onChangeValue.text.take(onChangeValue.selection.start).count { it !in '0'..'9' }
            val endLength = onChangeValue.text.take(onChangeValue.selection.end).count { it !in '0'..'9' }
            val selection = onChangeValue.selection
            // Shift each selection bound by the number of removed non-digit characters before it
            (this.callback as (TextFieldValue) -> Unit).invoke(TextFieldValue(replace, TextRange(selection.start - length, selection.end - endLength)))
        } else {
            // Any other kind navigates from the lock fragment, sliding in from the right.
            val navController = (this.callback as AuthLockFragment).findNavController()
            navController.navigateWithAnimation(ActionOnlyNavDirections(2131361912), NavAnimation.RIGHT)
        }
    }
}
