/*
 * Serves as the tap callback of a Compose ClickableText. It receives the character offset of a tap
 * and fires the email or contact callback, depending on which tagged annotation covers that
 * offset.
 */
package app.registration.unsuccessful

import androidx.compose.ui.text.AnnotatedString

// Calls the callback of the phrase whose annotation covers the clicked offset.
class PhraseClickHandler(
    val phrases: List<Pair<String, String>>,
    val annotatedText: AnnotatedString,
    val onEmailClick: () -> Unit,
    val onContactClick: () -> Unit
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        // Each pair's tag narrows the lookup, and the phrase text is ignored. Only emailPhrase and
        // contactPhrase map to a callback; any other tag does nothing.
        phrases.forEach { (_, tag) ->
            annotatedText.getStringAnnotations(tag = tag, start = offset, end = offset).firstOrNull()?.let { range ->
                when (range.tag) {
                    "emailPhrase" -> onEmailClick()
                    "contactPhrase" -> onContactClick()
                }
            }
        }
    }
}
