package app.casino.ui

import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.BaseBindingActivity
import com.pelvevan.casino.ui.screens.game.GameViewModel

/**
 * The game page's client: the game's own links stay in the web view (WebViewClient's default), and
 * a finished page tells the game view model that the game is loaded.
 */
class GameWebViewClient(private val activity: BaseBindingActivity<GameViewModel, *>) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.viewModel.onGameLoaded()
    }
}
