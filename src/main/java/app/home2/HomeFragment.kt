/*
 * Hosts the home screen as a Compose view and turns each destination the view model emits into
 * navigation: a bottom sheet on the parent fragment manager, the game activity, or an event posted
 * to CasinoLauncher. Koin resolves the view model lazily, passing the fragment's live flag and the
 * preselected category argument, so casinoLive must be set before the view model is first touched.
 * The composable receives the fragment itself, and the fragment also builds a Coil image loader
 * with memory and disk caches. Destinations are observed from onViewCreated, and the games job is
 * cancelled when the view is destroyed.
 */
package app.home2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import app.base.launchWithCallbacks
import app.betting.Brand
import app.cache.refresh.BaseCacheFragment
import app.cache.refresh.CacheRefreshListener
import app.casino.launcher.CasinoLauncher
import app.dashboard.filters.FiltersBottomSheet
import app.gamedetails.ui.GameDetailsBottomSheet
import app.search.sheet.SearchCasinoBottomSheetFragment
import app.ui.theme.ThemeHolder
import app.ui2.observeInFragment
import auth.AuthDestination
import categorylist.CategoryListBottomSheet
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import com.pelvevan.casino.domain.model.Tenant
import com.pelvevan.casino.ui.screens.game.GameActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import coil.ImageLoaderFactory
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class HomeFragment : BaseCacheFragment(), ImageLoaderFactory {
    /**
     * The live flag and the preselected category go to the view model as its Koin parameters, in
     * the order its definition reads them.
     */
    val viewModel: HomeViewModel by inject { parametersOf(casinoLive, arguments?.getString("preselected_category").orEmpty()) }

    /**
     * Read into the view model's parameters only on its first access; later changes reach only the
     * category list sheet's argument.
     */
    var casinoLive: Boolean = false

    /**
     * Starts from a default loader, then rebuilds it with memory caching on and a disk cache in an
     * image_cache folder under the app's cache directory.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(requireContext()).build()
            .newBuilder()
            .memoryCachePolicy(CachePolicy.ENABLED)
            .memoryCache {
                MemoryCache.Builder(requireContext()).build()
            }
            .diskCachePolicy(CachePolicy.ENABLED)
            .diskCache {
                DiskCache.Builder()
                    .directory(requireContext().cacheDir.resolve("image_cache"))
                    .build()
            }
            .build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // With this strategy the composition lives as long as the fragment's view lifecycle
            // rather than the view's window attachment, so it is disposed in step with
            // onDestroyView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ThemeHolder.ThemeContent {
                    HomeScreenContent(fragment = this@HomeFragment)
                }
            }
        }
    }

    override fun onDestroyView() {
        // The null-safe call skips cancelling when no games job is set; it runs before super so
        // the job stops while the view still exists.
        viewModel.getAllGamesJob?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each sheet goes to parentFragmentManager with its own fixed tag.
        viewModel.observeHomeDestinations.observeInFragment(this) { destination ->
            when (destination) {
                HomeViewModel.HomeDestination.Filters -> {
                    FiltersBottomSheet().show(parentFragmentManager, "FiltersBottomSheet")
                }

                is HomeViewModel.HomeDestination.Search -> {
                    // With a provider id the search sheet opens for that provider; with none, no
                    // sheet opens and every fragment in the parent manager that implements
                    // CacheRefreshListener gets onCacheUpdated.
                    if (destination.providerId != null) {
                        // The two known brands map to their tenants; any other brand gets UNKNOWN.
                        val brandTenant = when (Brand.current()) {
                            Brand.BETARABIA -> Tenant.BETARABIA
                            Brand.BETSAFE -> Tenant.BETSAFELT
                            else -> Tenant.UNKNOWN
                        }

                        // The search sheet's live flag comes from CasinoLauncher.keepSelection,
                        // not from casinoLive as the category list's does.
                        val isLive = CasinoLauncher.keepSelection
                        val providerId = destination.providerId

                        SearchCasinoBottomSheetFragment().apply {
                            arguments = bundleOf(
                                "tenant" to brandTenant,
                                "isLive" to isLive,
                                "providerId" to providerId
                            )
                        }.show(parentFragmentManager, "SearchBottomSheet")
                    } else {
                        parentFragmentManager.fragments
                            .forEach {
                                if (it is CacheRefreshListener) {
                                    it.onCacheUpdated()
                                }
                            }
                    }
                }

                is HomeViewModel.HomeDestination.CategoryList -> {
                    // Copied at event time so the sheet's argument holds the flag as it is when
                    // the sheet opens.
                    val isLive = casinoLive
                    CategoryListBottomSheet().apply {
                        arguments = Bundle().apply {
                            putBoolean("casino_live", isLive)
                        }
                        // A pick from the sheet comes back as a one-item set, processed with this
                        // fragment as context.
                        listener = { categoryItem ->
                            viewModel.processItems(
                                items = setOf(categoryItem),
                                fragment = this@HomeFragment
                            )
                        }
                    }.show(parentFragmentManager, "CategoriesBottomSheet")
                }

                is HomeViewModel.HomeDestination.GameDetails -> {
                    GameDetailsBottomSheet().apply {
                        arguments = bundleOf("gameId" to destination.gameId)
                    }.show(parentFragmentManager, "GameDetailsBottomSheet")
                }

                is HomeViewModel.HomeDestination.OpenGame -> {
                    GameActivity.GameLauncher.launch(requireContext(), destination.gameId, false)
                }

                is HomeViewModel.HomeDestination.PromotionDetails -> {
                    // Promotion, registration, login and the last redirect are not handled here;
                    // each only posts an event to CasinoLauncher.
                    val events = CasinoLauncher.CasinoEvent.RedirectToPromotionDetails(destination.slug)
                    CasinoLauncher.post(events)
                }

                HomeViewModel.HomeDestination.Registration -> {
                    CasinoLauncher.post(CasinoLauncher.CasinoEvent.RedirectToRegistration)
                }

                is HomeViewModel.HomeDestination.Login -> {
                    // A Login destination must carry a game id, or the non-null assertion throws;
                    // the auth destination names that game.
                    CasinoLauncher.post(CasinoLauncher.CasinoEvent.RedirectToLogin(false, authDestination = AuthDestination.Game(destination.gameId!!)))
                }

                HomeViewModel.HomeDestination.VelriMex -> {
                    CasinoLauncher.post(CasinoLauncher.CasinoEvent.RedirectToVelrimex)
                }

                is HomeViewModel.HomeDestination.Category -> {
                    val homeViewModel = viewModel
                    val slug = destination.slug
                    // The loading flag drives the global progress indicator; the matching category
                    // is picked as a tapped one is; if none matches the slug, nothing is refreshed.
                    homeViewModel.launchWithCallbacks(
                        onProgressChanged = homeViewModel::setGlobalProgressVisibility
                    ) {
                        FilterByNameAction(slug, homeViewModel).run()
                    }
                }
            }
        }
    }
}
