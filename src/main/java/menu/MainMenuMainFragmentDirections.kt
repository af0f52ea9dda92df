package menu

import androidx.navigation.NavDirections
import app.compose.NavigateToInternalWebView
import com.pelvevan.app.screens.common.webview.InternalWebViewData

/**
 * The signed-in main menu's navigation to the internal web view, in the Directions form its
 * fragment calls; the action is the tree's NavigateToInternalWebView.
 */
class MainMenuMainFragmentDirections private constructor() {
    companion object {
        fun actionToInternalWebView(internalWebViewData: InternalWebViewData): NavDirections =
            NavigateToInternalWebView(internalWebViewData)
    }
}

/** The signed-in main menu's live chat page, opened in the same internal web view. */
class MainMenuChatDirections private constructor() {
    companion object {
        fun actionToChatWebView(internalWebViewData: InternalWebViewData): NavDirections =
            NavigateToInternalWebView(internalWebViewData)
    }
}
