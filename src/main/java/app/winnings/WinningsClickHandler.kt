/*
 * Acts as a View click listener that ignores the view and emits the Claim navigation event from
 * the winnings fragment's view model.
 */
package app.winnings

import android.view.View
import com.pelvevan.app.screens.lobby.w2g.winnings.W2gWinningsFragment
import com.pelvevan.app.screens.lobby.w2g.winnings.W2gWinningsViewModel

class WinningsClickHandler(
    val fragment: W2gWinningsFragment
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        with(fragment) {
            viewModel.navigation.emit(W2gWinningsViewModel.Navigation.Claim)
        }
    }
}
