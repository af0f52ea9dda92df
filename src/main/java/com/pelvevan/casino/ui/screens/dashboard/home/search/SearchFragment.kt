/*
 * Hosts the casino search screen as Compose content in a fragment and turns the view model's
 * navigation events into actions. The view model is injected with a SearchStateFormatter built
 * from this fragment. The screen sends user input to the view model, and the events it posts are
 * observed here for the view's lifetime. A plain game opens GameActivity, a login-gated game
 * becomes a login redirect posted to CasinoLauncher, and closing refreshes sibling fragments
 * before dismissing the enclosing bottom sheet.
 */
package com.pelvevan.casino.ui.screens.dashboard.home.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import app.cache.refresh.BaseCacheFragment
import app.cache.refresh.CacheRefreshListener
import app.casino.launcher.CasinoLauncher
import app.search.sheet.SearchCasinoBottomSheetFragment
import app.search.sheet.SearchFragmentArgs
import app.search.sheet.SearchFragmentBackCallback
import app.search.sheet.SearchStateFormatter
import app.ui.theme.ThemeContent
import app.ui2.hideKeyboard
import app.ui2.observeInFragment
import auth.AuthDestination
import com.pelvevan.casino.ui.screens.game.GameActivity
import org.koin.android.ext.android.inject

class SearchFragment : BaseCacheFragment() {

    val navArgs by navArgs<SearchFragmentArgs>()

    val searchViewModel: SearchViewModel by inject(parameters = SearchStateFormatter(this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, which ties
            // it to the fragment's view rather than to the fragment, since the fragment can
            // outlive its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ThemeContent {
                    CasinoSearchScreen(searchViewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back handler is registered against viewLifecycleOwner, so it is removed together
        // with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = SearchFragmentBackCallback(this)
        )

        observeInFragment(searchViewModel.navigationEvents, ::handleNavigation)
    }

    private fun handleNavigation(navigation: SearchViewModel.Navigation) {
        when (navigation) {
            is SearchViewModel.Navigation.OpenGame -> {
                GameActivity.GameLauncher.launch(
                    requireContext(),
                    navigation.gameId,
                    false
                )
            }
            SearchViewModel.Navigation.Close -> {
                // Every fragment in the parent's manager that implements CacheRefreshListener is
                // asked to refresh before the sheet closes.
                val fragments = parentFragmentManager.fragments
                fragments.forEach { child ->
                    if(child is CacheRefreshListener) {
                        child.onRefreshRequested()
                    }
                }

                (parentFragment?.parentFragment as? SearchCasinoBottomSheetFragment)
                    .also { hideKeyboard() }
                    ?.dismissAllowingStateLoss()
            }
            is SearchViewModel.Navigation.Login -> {
                CasinoLauncher.post(
                    CasinoLauncher.CasinoEvent.RedirectToLogin(
                        false,
                        AuthDestination.Game(navigation.gameId!!)
                    )
                )
            }

            is SearchViewModel.Navigation.EmptyNavigation -> Unit
        }
    }
}
