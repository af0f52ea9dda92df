/*
 * Draws one home-section row of a lazy list, picked by index from items, and sends every click to
 * onStateClick as a HomeEvent. Banners, categories and loading sections draw nothing. Other
 * sections map to a category block, a game-of-the-week banner, a provider list or a two-game or
 * three-game row.
 */
package app.gamedetails.items

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.state.HomeSection
import app.home2.HomeEvent
import app.ui.theme.ThemeHolder.LocalProviderCard
import app.ui.theme.ThemeHolder.localProviderDialog as LocalProviderDialog
import app.ui2.getStringResource
import com.pelvevan.app.R
import app.banner.ChipItemView.ChipItem
import app.banner.ProviderList

class GameListItemsContent(
    private val items: List<HomeSection>,
	private val allItems: List<HomeSection>,
	private val onStateClick: (HomeEvent) -> Unit,
	) {
	@Composable
	operator fun LazyItemScope.invoke(index: Int) {
		// An index outside items throws before anything is drawn.
		val item = items[index]
		when (item) {
			is HomeSection.BannersSection -> {
			}

			is HomeSection.CategoriesSection -> {
			}

			is HomeSection.CategoryWithGamesSection -> {
				// This searches allItems rather than items, and gives -1 when allItems has no such
				// section, so the flag is then never true. Example: allItems [Banners,
				// CategoryWithGames, CategoryWithGames] gives 1, so only index 1 passes true.
				val firstIndex =
					allItems.indexOfFirst { it is HomeSection.CategoryWithGamesSection }
				CategoryWithGames(
					section = item,
					onAction = onStateClick,
					index == firstIndex
				)
			}

			is HomeSection.GameOfTheWeekSection -> {
				// With a null banner, neither the heading chip nor the banner is drawn.
				item.banner?.let {
					ChipItem(
						name = getStringResource(id = R.string.gamesOfTheWeek),
						titleStyle = LocalProviderDialog.current.title,
						modifier = Modifier.padding(vertical = LocalProviderCard.current.medium),
						spacing = 0f
					)
					CategoryBanner(
						item = it,
						onClick = {
							onStateClick(HomeEvent.BannerClick(item.banner))
						}
					)
				}
			}

			is HomeSection.LoadingSection -> {
			}

			is HomeSection.ProvidersSection -> {
				// The medium bottom gap is dropped only for exactly one provider. Example: 3
				// providers, or an empty list, keep it, and 1 provider gets 0.dp.
				val width =
					if (item.homeScreenProviders.size != 1) LocalProviderCard.current.medium else 0.dp
				ProviderList(
					providerList = item.homeScreenProviders,
					onProviderClick = {
						onStateClick(HomeEvent.ProviderClick(it))
					},
					modifier = Modifier.padding(bottom = width)
				)
			}

			is HomeSection.ThreeGamesSection -> {
				// The favorite callback is still wired, but showFavorites is false for both game
				// rows.
				GamesRow(
					gamesList = item.gamesDetails,
					count = 3,
					onGameClick = {
						onStateClick(HomeEvent.GameClick(it))
					},
					showFavorites = false,
					onFavoriteClick = {
						onStateClick(HomeEvent.FavoriteClick(it))
					},
					isCompact = false
				)
			}

			is HomeSection.TwoGamesSection -> {
				GamesRow(
					gamesList = item.gamesDetails,
					count = 2,
					onGameClick = {
						onStateClick(HomeEvent.GameClick(it))
					},
					showFavorites = false,
					onFavoriteClick = {
						onStateClick(HomeEvent.FavoriteClick(it))
					},
					isCompact = false
				)
			}
		}


	}

}
