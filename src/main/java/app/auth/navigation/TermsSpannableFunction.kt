/*
 * Adds a clickable span over the given phrase inside a SpannableStringBuilder. The styling comes
 * from ToolbarTextStyle and the click from ViewEventDispatcher, both bound to the personal info
 * fragment.
 */
package app.auth.navigation

import android.text.SpannableStringBuilder
import app.confetti.ToolbarTextStyle
import app.account.ViewEventDispatcher
import app.ui2.applyClickableSpan
import com.pelvevan.app.screens.auth.multiselect.register.RegisterPersonalInfoFragment

class TermsSpannableFunction(
    private val text: String,
    private val fragment: RegisterPersonalInfoFragment,
) : Function1<SpannableStringBuilder, Unit> {

    override fun invoke(builder: SpannableStringBuilder) {

        // The builder is modified in place, and the function returns nothing.
        builder.applyClickableSpan(
            phrase = text,
            ToolbarTextStyle(fragment, 1),
            ViewEventDispatcher(fragment, 4)
        )
    }

}
