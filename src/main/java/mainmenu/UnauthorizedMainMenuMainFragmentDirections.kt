package mainmenu

import androidx.navigation.NavDirections
import app.compose.NavigateToInternalWebView
import com.pelvevan.app.screens.common.webview.InternalWebViewData

/**
 * The signed-out main menu's navigation to the internal web view, in the Directions form its
 * fragment calls; the action is the tree's NavigateToInternalWebView.
 */
class UnauthorizedMainMenuMainFragmentDirections private constructor() {
    companion object {
        fun actionMainMenuFragmentToInternalWebViewFragment(internalWebViewData: InternalWebViewData): NavDirections =
            NavigateToInternalWebView(internalWebViewData)
    }
}
