/*
 * Opens an email compose screen addressed to the matched text when a link annotation is clicked.
 */
package app.ui.components

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import kotlin.text.MatchResult

class MailtoLinkHandler(
    private val context: Context,
    private val emailMatch: MatchResult
) : LinkInteractionListener {
    override fun onClick(it: LinkAnnotation) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // The whole matched text becomes the mailto address, and ACTION_SENDTO with a mailto
            // URI is answered only by apps that send mail.
            data = Uri.parse("mailto:${emailMatch.value}")
        }
        try {
            // If no activity can handle the intent, the exception is caught and the click has no
            // effect.
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app on the device can send email; the click does nothing.
        }
    }
}
