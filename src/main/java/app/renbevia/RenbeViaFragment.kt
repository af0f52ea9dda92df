/*
 * Hosts a Compose tree in a fragment. The view is a ComposeView whose content, wrapped in the app
 * theme, draws DepositContent with the RenbeViaViewModel that Koin supplies.
 */
package app.renbevia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.ui.theme.ThemeHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The lobby's RenbeVia page: the page that [RenbeViaViewModel] gives the url of, in a web view. */
class RenbeViaFragment : Fragment() {

    private val viewModel: RenbeViaViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so a
            // recreated view builds a fresh composition rather than keeping the old one.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ThemeHolder.ThemeContent {
                    DepositContent(viewModel)
                }
            }
        }
    }
}
