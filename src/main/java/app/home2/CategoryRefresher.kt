/*
 * Handles one emission of auth status, optional category and optional filter for HomeViewModel. It
 * records the selected category and notes any change of authorization through bannersLoaded. It
 * then either loads the restricted list, refreshes part of the existing sections, or runs a full
 * load. Finally it consumes any pending game destination. Every step reads or writes HomeViewModel
 * state.
 */
package app.home2

import app.account2.isRestricted
import auth.AuthDestination
import auth.AuthStatus
import app.base.launchWithCallbacks
import app.casino.games.FilterOption
import app.casino.games.Filters
import app.ixnelia.launchSafely
import app.home.state.HomeSection
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber
import java.util.UUID

class CategoryRefresher(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(data: Triple<AuthStatus, FilterOption?, Filters?>) {
        val authStatus = data.first
        val category = data.second
        val filter = data.third
        // A null category is shown as ForYou, but the when below still switches on the raw
        // nullable category.
        val categoryToShow = category ?: FilterOption.ForYou

        viewModel.selectedCategory.value = categoryToShow

        // A change of the authorization state forces a full reload further down
        val isAuthorized = authStatus is AuthStatus.Authorized
        // bannersLoaded holds the authorization seen on the previous call. For example, after
        // logging in it is false while isAuthorized is true, so categoriesLoaded becomes true.
        // That fails the check below and takes the full loadItems branch.
        if (viewModel.bannersLoaded != isAuthorized) {
            viewModel.categoriesLoaded = true
        }
        if (!isAuthorized) {
            viewModel.bannersLoaded = false
        } else {
            // User data is loaded only for authorized users, before bannersLoaded records the new
            // state.
            viewModel.loadUserDataUseCase.repository.loadUserData()
            viewModel.bannersLoaded = true
        }

        val favouriteGameIds = viewModel.getFavouriteGameIdsUseCase.repository.getIds()
        // Only the first emitted status is read; an empty flow gives null, which counts as not
        // restricted.
        val userStatus = viewModel.userStatusUseCase.repository.observeUserStatus().firstOrNull()
        if (userStatus != null && userStatus.isRestricted()) {
            // Restricted users only get their own list; nothing else is refreshed
            viewModel.launchWithCallbacks(viewModel.isLoading3::setValue) {
                viewModel.loadRestrictedItems(favouriteGameIds)
            }
            return
        }

        // A partial refresh needs an existing section list and no pending full-load request.
        if (viewModel.categoriesState.value != null && !viewModel.categoriesLoaded) {
            val sections = viewModel.categoriesState
            val refreshScope = viewModel.refreshScope
            when (category) {
                is FilterOption.ByCategory, is FilterOption.ByProvider -> {
                    Timber.d("*CAT* Running refreshItemsForOneCategory $category")
                    // Pending jobs in refreshScope are cancelled before the section list is
                    // rewritten and a new refresh is launched.
                    refreshScope.cancelJobs()
                    val current = sections.value
                    // Only the CategoryGames for this same filter option is dropped, and a
                    // LoadingSection keyed by a fresh random UUID is appended. For example, [X,
                    // CategoryGames(A), CategoryGames(B)] refreshed for A becomes [X,
                    // CategoryGames(B), Loading].
                    sections.value = current?.let {
                        HomeViewModel.copySections(it).asSequence()
                            .filterNot { section -> section is HomeSection.CategoryGames && section.filterOption == category }
                            .plus(HomeSection.LoadingSection(UUID.randomUUID().toString()))
                            .toList()
                    }
                    viewModel.refreshScope.launchSafely {
                        viewModel.refreshItemsForOneCategory(category, filter, favouriteGameIds)
                    }
                }

                FilterOption.ForYou -> {
                    Timber.d("*CAT* Running refreshItems")
                    refreshScope.cancelJobs()
                    val current = sections.value
                    // ForYou drops all loading, category and provider sections, keeps the rest,
                    // and appends one new loading placeholder.
                    sections.value = current?.let {
                        HomeViewModel.copySections(it).asSequence()
                            .filter { section -> section !is HomeSection.LoadingSection }
                            .filter { section -> section !is HomeSection.CategoryGames }
                            .filter { section -> section !is HomeSection.ProvidersSection }
                            .plus(HomeSection.LoadingSection(UUID.randomUUID().toString()))
                            .toList()
                    }
                    viewModel.refreshScope.launchSafely {
                        viewModel.refreshItems(category, filter, favouriteGameIds)
                    }
                }

                // With a null category, this branch leaves the sections untouched and launches
                // nothing.
                null -> Unit
            }
        } else {
            val myCategoryOption = category ?: FilterOption.ForYou
            viewModel.launchWithCallbacks(viewModel.isLoading3::setValue) {
                viewModel.loadItems(myCategoryOption, filter, favouriteGameIds)
            }
            // Clearing the flag after launching lets the next call take the partial-refresh path
            // once sections exist.
            viewModel.categoriesLoaded = false
        }

        if (authStatus is AuthStatus.Authorized) {
            val destination = authStatus.authDestination
            // The destination is reset before it is checked, so the same Authorized status opens
            // the game only once; later calls see DefaultDestination.
            authStatus.authDestination = AuthDestination.DefaultDestination
            if (destination is AuthDestination.Game) {
                viewModel.openGame.value =
                    HomeViewModel.HomeDestination.OpenGameDestination(destination.gameId)
            }
        }
    }
}
