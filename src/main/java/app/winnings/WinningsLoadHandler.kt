/*
 * Acts as a View click listener that runs claimWinnings through launchWithCallbacks, sending
 * progress changes to setGlobalProgressVisibility and errors to showErrorDialog on the same view
 * model.
 */
package app.winnings

import android.view.View
import app.base.launchWithCallbacks
import com.pelvevan.app.screens.lobby.w2g.winnings.W2gWinningsFragment

class WinningsLoadHandler(
    val fragment: W2gWinningsFragment
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        with(fragment.viewModel) {
            launchWithCallbacks(
                onProgressChanged = ::setGlobalProgressVisibility,
                onError = ::showErrorDialog
            ) { claimWinnings() }
        }
    }
}
