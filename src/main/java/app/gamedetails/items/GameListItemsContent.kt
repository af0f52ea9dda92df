package app.gamedetails.items

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.state.HomeSection
import app.home2.HomeEvent
import app.ui.theme.ThemeHolder.LocalProviderCard
import app.ui.theme.ThemeHolder.LocalProviderDialog
import app.ui2.getStringResource
import com.pelvevan.app.R
import components.ChipItem
import components.ProviderList

/**
 * Renders items by index; allItems is only searched to decide which games-by-category section
 * comes first.
 */
class GameListItemsContent(
    private val items: List<HomeSection>,
	private val allItems: List<HomeSection>,
	private val onStateClick: (HomeEvent) -> Unit,
	) : @Composable LazyItemScope.(index: Int) -> Unit {
	@Composable
	override fun LazyItemScope.invoke(index: Int) {
		val item = items[index]
		// Banner, category and loading sections render nothing here.
		when (item) {
			is HomeSection.BannersSection -> {
			}

			is HomeSection.CategoriesSection -> {
			}

			is HomeSection.CategoryWithGamesSection -> {
				// Position in allItems, compared against an index into items; when allItems has no
				// such section this is -1 and no row is flagged.
				val firstIndex =
					allItems.indexOfFirst { it is HomeSection.CategoryWithGamesSection }
				CategorySection(
					section = item,
					onAction = onStateClick,
					index == firstIndex
				)
			}

			is HomeSection.GameOfTheWeekSection -> {
				// Without a banner the section renders nothing; the chip is always unselected with
				// a zero count.
				item.banner?.let {
					ChipItem(
						label = getStringResource(id = R.string.gamesOfTheWeek),
						textStyle = LocalProviderDialog.current.titleStyle,
						modifier = Modifier.padding(vertical = LocalProviderCard.current.medium),
						count = 0,
						isSelected = false
					)
					CategoryTitle(
						category = it,
						allCount = null,
						onClick = {
							onStateClick(HomeEvent.BannerClick(item.banner))
						}
					)
				}
			}

			is HomeSection.LoadingSection -> {
			}

			is HomeSection.ProvidersSection -> {
				// A single provider gets no bottom padding; zero or several get the medium card
				// spacing.
				val width =
					if (item.homeScreenProviders.size != 1) LocalProviderCard.current.medium else 0.dp
				ProviderList(
					list = item.homeScreenProviders,
					onClick = {
						onStateClick(HomeEvent.ProviderClick(it))
					},
					modifier = Modifier.padding(bottom = width)
				)
			}

			is HomeSection.ThreeGamesSection -> {
				// Three-game and two-game sections differ only in items per row; edit mode and
				// my-games are always off here.
				GameGrid(
					gamesList = item.gamesDetails,
					itemPerRow = 3,
					onClick = {
						onStateClick(HomeEvent.GameClick(it))
					},
					isMyGames = false,
					onClickFav = {
						onStateClick(HomeEvent.FavoriteClick(it))
					},
					isEditMode = false
				)
			}

			is HomeSection.TwoGamesSection -> {
				GameGrid(
					gamesList = item.gamesDetails,
					itemPerRow = 2,
					onClick = {
						onStateClick(HomeEvent.GameClick(it))
					},
					isMyGames = false,
					onClickFav = {
						onStateClick(HomeEvent.FavoriteClick(it))
					},
					isEditMode = false
				)
			}
		}


	}

}
