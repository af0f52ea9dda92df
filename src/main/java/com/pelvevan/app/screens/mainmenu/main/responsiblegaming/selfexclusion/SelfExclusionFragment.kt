/*
 * Hosts the self-exclusion screen in a fragment by returning a ComposeView that draws
 * SelfExclusionScreen inside ThemeHolder.ThemeContent, passing it a SelfExclusionViewModel that
 * Koin creates lazily for this fragment.
 */
package com.pelvevan.app.screens.mainmenu.main.responsiblegaming.selfexclusion

import androidx.compose.ui.platform.ViewCompositionStrategy
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import exclusion.SelfExclusionScreen
import limits2.SelfExclusionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.theme.ThemeHolder

class SelfExclusionFragment : Fragment() {
    private val viewModel by viewModel<SelfExclusionViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposing when the view tree lifecycle is destroyed releases the composition with
            // the fragment's view, so a re-created view starts a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ThemeHolder.ThemeContent {
                    SelfExclusionScreen(viewModel)
                }
            }
        }
    }
}
