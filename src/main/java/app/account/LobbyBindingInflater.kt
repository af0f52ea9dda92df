/*
 * Builds the lobby screen binding by inflating activity_lobby and looking up its required child
 * views in a fixed order. Before each lookup, the ID it is about to search for is stored in
 * missingId. When a lookup returns null, the nested ifs fall through with that ID still set. The
 * binding is returned only when every view is found. Otherwise a NullPointerException is thrown
 * that names the first missing view's resource.
 */
package app.account

import android.view.LayoutInflater
import android.widget.Space
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import com.pelvevan.app.R
import app.ui.binding.LobbyMainBinding as ActivityLobbyBinding
import com.pelvevan.app.screens.lobby.bottommenu.BottomMenu
import com.pelvevan.app.screens.lobby.main.LobbyMainToolbar
import com.pelvevan.app.screens.lobby.view.BannerView
import com.pelvevan.featurecommon.view.infobar.InfoBarLayoutView

object LobbyBindingInflater : (LayoutInflater) -> ActivityLobbyBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityLobbyBinding {
        // With a null parent and attachToRoot false, the root comes back detached, and its own
        // layout_* attributes are not applied until the caller attaches it.
        val root = layoutInflater.inflate(R.layout.activity_lobby, null, false)
        // ID of the view being looked up, reported if it is missing
        var missingId = R.id.gameFragmentContainer
        val gameFragmentContainer = root.findViewById<FragmentContainerView>(R.id.gameFragmentContainer)
        if (gameFragmentContainer != null) {
            // Example: if bottomMenu is absent, the chain exits here with missingId equal to
            // R.id.bottomMenu, so the message names bottomMenu rather than a later view.
            missingId = R.id.bottomMenu
            val bottomMenu = root.findViewById<BottomMenu>(R.id.bottomMenu)
            if (bottomMenu != null) {
                missingId = R.id.menuFragmentContainer
                val menuFragmentContainer = root.findViewById<ComposeView>(R.id.menuFragmentContainer)
                if (menuFragmentContainer != null) {
                    missingId = R.id.navHostGap
                    val navHostGap = root.findViewById<Space>(R.id.navHostGap)
                    if (navHostGap != null) {
                        missingId = R.id.infoBarLayout
                        val infoBarLayout = root.findViewById<InfoBarLayoutView>(R.id.infoBarLayout)
                        if (infoBarLayout != null) {
                            missingId = R.id.banner
                            val banner = root.findViewById<BannerView>(R.id.banner)
                            if (banner != null) {
                                missingId = R.id.noInternetConnectionBanner
                                val noInternetConnectionBanner = root.findViewById<ComposeView>(R.id.noInternetConnectionBanner)
                                if (noInternetConnectionBanner != null) {
                                    missingId = R.id.topToolbar
                                    val topToolbar = root.findViewById<LobbyMainToolbar>(R.id.topToolbar)
                                    if (topToolbar != null) {
                                        // The cast throws ClassCastException, not the
                                        // NullPointerException below, if the layout's root element
                                        // is not a ConstraintLayout.
                                        return ActivityLobbyBinding(root as ConstraintLayout, gameFragmentContainer, bottomMenu, menuFragmentContainer, infoBarLayout, banner, noInternetConnectionBanner, topToolbar)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name for the message, and throws
        // Resources.NotFoundException for an unknown ID.
        val missingName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + missingName)
    }
}
