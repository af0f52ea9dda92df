/*
 * Handles two callbacks, chosen by kind. Kind 0 casts its target to an intent sink, and any other
 * kind casts it to the age verification fragment. A target or argument of the wrong type fails at
 * the cast.
 */
package app.search.sheet

import com.pelvevan.casino.ui.screens.dashboard.home.search.SearchIntent
import app.verifyage.VerifyYourAgeBottomSheetFragment
import app.verifyage.VerifyYourAgeBottomSheetViewModel

/**
 * kind=0: Long → intent(ResetSearch("reset_provider"))
 * otherwise: view click → closes the age verification sheet
 */
class SearchActionHandler(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // A null or non-Long argument throws here before any intent is sent.
                val id = arg as Long
                @Suppress("UNCHECKED_CAST")
                val intent = target as (SearchIntent) -> Unit
                intent(SearchIntent.ResetSearch("reset_provider", providerId = id))
            }
            else -> {
                val frag = target as VerifyYourAgeBottomSheetFragment
                // Close is posted on the view model's navigation events, and observers of that
                // stream act on it.
                frag.viewModel
                    .navigationEvents.setValue(VerifyYourAgeBottomSheetViewModel.Navigation.Close)
            }
        }
    }
}
