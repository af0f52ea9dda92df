package app.registration.unsuccessful

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.ui2.getLocalizedString
import com.pelvevan.app.R

/** A mail link's tap: writes a mail to [address] with [subject] (and [message] as its text) in a mail app. */
class ClickableLinkSpan(
    val context: Context,
    val address: String,
    val subject: String,
    val message: String = ""
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, message)
        // No mail app: a toast says so, as Context.sendEmail does.
        runCatching { context.startActivity(intent) }.onFailure {
            Toast.makeText(context, context.getLocalizedString(R.string.toastNoEmailApp), Toast.LENGTH_SHORT).show()
        }
    }
}
