package app.personaldetails

import android.webkit.WebView
import app.addressform.ProfileOptions
import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsFragment

/** Applies a postcode suggestion (kind 0) or loads a URL into a web view. */
class ActionLambda(
    val target: Any?,
    val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        // kind fixes the types of both target and p1; a mismatch throws ClassCastException.
        when (this.kind) {
            0 -> (target as PersonalDetailsFragment).viewModel.onSuggestionSelected(p1 as ProfileOptions.OptionsGroup.SelectedOption)
            else -> {
                // A null target string leaves the web view without loading anything.
                val view = p1 as WebView
                (target as String?)?.let { view.loadUrl(it) }
            }
        }
    }
}
