/*
 * Offers four factories for an (Any) -> Unit action; three cast the argument to what they need: a
 * WebView that loads the URL if one is given, a list entry dispatched to the rules view model, and
 * a draw scope drawn only in edit mode. The fourth ignores its argument and emits the contact-us
 * action.
 */
package app.withdrawal

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.actions2.BettingRulesViewModel
import app.actions2.HelpEvent
import app.itemlist.ItemList
import com.pelvevan.app.screens.mainmenu.main.help.HelpFragment
import com.pelvevan.app.screens.mainmenu.main.help.HelpViewModel

fun interface TextActionButtonArgs : (Any) -> Unit {

    fun handle(arg: Any)

    override fun invoke(p1: Any) = handle(p1)

    companion object {

        operator fun invoke(url: String?): TextActionButtonArgs = TextActionButtonArgs {
            val view = it as WebView
            if (url != null) {
                view.loadUrl(url)
            }
        }

        operator fun invoke(viewModel: BettingRulesViewModel): TextActionButtonArgs =
            TextActionButtonArgs {
                viewModel.dispatch(HelpEvent.OnMenuItemOptionClicked(it as ItemList.ItemListEntry))
            }

        operator fun invoke(isEditMode: MutableState<Boolean>): TextActionButtonArgs =
            TextActionButtonArgs {
                // The bare cast smart-casts the argument for the call below and throws if it is
                // another type.
                it as ContentDrawScope

                if (isEditMode.value) {
                    it.drawContent()
                }
            }

        operator fun invoke(fragment: HelpFragment): TextActionButtonArgs = TextActionButtonArgs {
            fragment.viewModel.events.emit(HelpViewModel.HelpAction.ContactUsAction)
        }
    }
}
