/*
 * Shows a Compose screen inside a fragment. Each time the view is created, it launches
 * CustomMenuFragmentObserver in the view lifecycle scope. It then returns a ComposeView that
 * renders CustomMenuScreen with a view model resolved by Koin.
 */
package com.pelvevan.app.screens.mainmenu.main.customMenuMain

import androidx.compose.ui.platform.ViewCompositionStrategy
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.actions2.CustomMenuFragmentObserver
import app.actions2.LanguageScreen as CustomMenuScreen
import app.actions2.BettingRulesViewModel as CustomMenuViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomMenuFragment : Fragment() {

    val viewModel: CustomMenuViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The launch is tied to the view lifecycle, so the observer is cancelled when this view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            CustomMenuFragmentObserver(fragment = this@CustomMenuFragment).observe()
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree lifecycle is destroyed, rather than when
            // the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CustomMenuScreen(viewModel = viewModel)
            }
        }
    }
}
