/*
 * Applied to a SpannableStringBuilder, it adds two clickable spans to the same builder in order.
 * firstText gets SpanAction built from the context and FragmentActionFunction built from the
 * fragment. secondText gets MainMenuActionHandler built from the context and a ClickableLinkSpan
 * built from the email and contact texts.
 */
package app.registration.unsuccessful

import app.mainmenu.handlers.MainMenuActionHandler
import app.welcome.FragmentActionFunction
import app.ui.applyClickableSpan
import app.maps.ui.SpanAction
import com.pelvevan.app.screens.auth.register.unsuccessful.RegistrationUnsuccessfulFragment
import android.content.Context
import android.text.SpannableStringBuilder

class ContactTextBuilder(
    val firstText: String,
    val secondText: String,
    val context: Context,
    val fragment: RegistrationUnsuccessfulFragment,
    val emailText: String,
    val contactText: String
) : Function1<SpannableStringBuilder, Unit> {
    override fun invoke(builder: SpannableStringBuilder) {
        builder.applyClickableSpan(
            firstText,
            SpanAction(context, 1),
            FragmentActionFunction(fragment, 2)
        )

        builder.applyClickableSpan(
            secondText,
            MainMenuActionHandler(context, 2),
            ClickableLinkSpan(context, emailText, contactText)
        )
    }
}
