package app.testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.annotation.StringRes
import androidx.compose.ui.semantics.SemanticsActions
import com.pelvevan.app.R
import com.pelvevan.app.screens.lobby.LobbyActivity
import org.robolectric.Shadows.shadowOf

/**
 * Picks a page in the lobby's bottom menu as a player does: its middle item (showing the casino page the
 * lobby opens on) opens the row of pages, whose item labelled [page] opens that page.
 */
internal fun openLobbyPage(lobby: LobbyActivity, @StringRes page: Int) {
    fun tap(text: String) = clickables(lobby.binding.topCompose).first { label(it) == text }
        .config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
    tap(lobby.getString(R.string.casino))
    shadowOf(Looper.getMainLooper()).idle()
    tap(lobby.getString(page))
    shadowOf(Looper.getMainLooper()).idle()
}

/** The web view in [view]'s tree, if any. */
internal fun webViewIn(view: View?): WebView? = when (view) {
    is WebView -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
    else -> null
}
