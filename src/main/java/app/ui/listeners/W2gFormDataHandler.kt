/*
 * Downloads the W2G form file for a bet history item inside launchWithCallbacks. Loading changes
 * go to the progress observer and failures go to the error observer.
 */
package app.ui.listeners

import app.base.launchWithCallbacks
import app.model.history.BetHistoryItem
import com.pelvevan.app.screens.mainmenu.main.taxinformation.w2gform.W2gFormViewModel

class W2gFormDataHandler(private val receiver: W2gFormViewModel): (BetHistoryItem.W2gForm) -> Unit {
    override fun invoke(item: BetHistoryItem.W2gForm) {
        receiver.launchWithCallbacks(W2gFormLoadingObserver(receiver), W2gFormErrorObserver(receiver)) { W2gFormFileDownloader(receiver, item).download() }
    }
}
