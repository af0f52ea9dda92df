/*
 * Handles a click by kind: kind 0 takes the value as a text offset and runs the payload lambda
 * only if the owner text has a "login" annotation at that offset; any other kind passes the
 * payload W2gForm to the owner's download handler.
 */
package app.registration5

import app.download.ui.DownloadViewHolder
import app.model.history.BetHistoryItem

class ClickActionHandler(private val kind: Int, private val owner: Any?, private val payload: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val position = value as Int
                val style = (owner as androidx.compose.ui.text.AnnotatedString).getStringAnnotations("login", position, position)
                    .firstOrNull()
                if (style != null) {
                    @Suppress("UNCHECKED_CAST")
                    (payload as () -> Unit)()
                }
            }
            else -> {
                (owner as DownloadViewHolder).onDownloadButtonClicked(payload as BetHistoryItem.W2gForm)
            }
        }
    }
}
