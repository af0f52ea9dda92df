/*
 * Suspend handler for navigation events that forwards redirect deep links to the view model's HTML
 * content LiveData.
 */
package app.deposit.webview

import com.pelvevan.app.screens.mainmenu.main.deposit.depositwebview.DepositWebViewViewModel

import app.navigation2.NavigationEventChannel

class DepositWebViewEventLambda(
    private val viewModel: DepositWebViewViewModel
) : suspend (NavigationEventChannel.NavigationEvent?) -> Unit {

    override suspend fun invoke(event: NavigationEventChannel.NavigationEvent?) {
        // Null and every event other than UrlRedirect are dropped; postValue hands the value to
        // LiveData asynchronously, so it may be called off the main thread.
        if (event is NavigationEventChannel.NavigationEvent.UrlRedirect) {
            viewModel.htmlContentMutable.postValue(event.deepLink)
        }
    }

}
