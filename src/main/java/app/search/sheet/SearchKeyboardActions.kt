/*
 * Keyboard search action. It sends the query captured at construction as a query-change intent,
 * then hides the soft keyboard.
 */
package app.search.sheet

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.pelvevan.casino.ui.screens.dashboard.home.search.SearchIntent

class SearchKeyboardActions(
    private val onSearch: (SearchIntent.SearchQueryChanged) -> Unit,
    private val query: String?,
    private val keyboardController: SoftwareKeyboardController?
) : (KeyboardActionScope) -> Unit {
    override fun invoke(it: KeyboardActionScope) {
        // --- ON SEARCH KEYBOARD ACTION --- //
        onSearch(SearchIntent.SearchQueryChanged(query ?: ""))
        // Hiding comes after the intent is sent, and a null controller skips it.
        keyboardController?.hide()
    }
}
