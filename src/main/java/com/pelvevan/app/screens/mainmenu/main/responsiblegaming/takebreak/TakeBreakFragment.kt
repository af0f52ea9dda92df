/*
 * Hosts the take-break screen: a ComposeView renders TakeBreakUI, imported as TakeBreakScreen,
 * inside ThemeHolder.ThemeContent, fed by a ResponsibleGamingViewModel that Koin creates lazily
 * for this fragment.
 */
package com.pelvevan.app.screens.mainmenu.main.responsiblegaming.takebreak

import androidx.compose.ui.platform.ViewCompositionStrategy
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.actions.ResponsibleGamingViewModel
import app.actions.TakeBreakUI as TakeBreakScreen
import app.ui.theme.ThemeHolder

class TakeBreakFragment : Fragment() {
    private val viewModel by viewModel<ResponsibleGamingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so composed state
            // is released when the view is destroyed even while the fragment stays on the back
            // stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ThemeHolder.ThemeContent {
                    TakeBreakScreen(viewModel)
                }
            }
        }
    }
}
