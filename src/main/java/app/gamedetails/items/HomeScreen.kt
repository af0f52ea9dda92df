/*
 * Builds the casino home screen in Compose. HomeScreen turns the view model's LiveData streams
 * into state. HomeContent lays that state out in one vertical lazy list, and homeItems fills the
 * list with banners, categories and the home sections in turn. CategoryWithGames draws a category
 * header with a see-all link over a horizontally scrolling strip of GamesColumn stacks, while
 * GamesRow lays games side by side at equal widths. Clicks reach the view model as HomeAction
 * values through onAction. GamesColumn, GamesRow and CategoryBanner take plain callbacks, which
 * their callers wrap.
 */
@file:JvmName("HomeScreenKt")

package app.gamedetails.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import app.casino.games.Banner as CasinoBanner
import app.casino.games.FilterOption as HomeScreenCategory
import app.gamedetails.components.CategoryHeader
import app.banner.GameCard
import app.home.state.HomeSection
import app.home2.HomeViewModel
import app.ui.theme.ThemeContent as CasinoTheme
import app.ui.theme.ThemeHolder.LocalColorPalette as LocalCasinoColors
import app.ui.theme.ThemeHolder.LocalShapes as LocalCasinoShapes
import app.ui.theme.ThemeHolder.LocalSpacing as LocalCasinoSpacing
import app.ui.theme.ThemeHolder.LocalCasinoStyle
import app.ui.theme.ThemeHolder.LocalTypography as LocalCasinoTypography
import app.ui2.debouncedClickableDefault
import app.ui2.getStringResource
import coil.compose.AsyncImage
import app.banner.CategoryRow
import app.home2.HomeEvent as HomeAction

/**
 * Draws one category: a header row with the category image and name on the left and a see-all link
 * on the right, then a horizontal strip of game columns. The header image prefers mobileImageUrl,
 * then imageUrl, then an empty URL. showFavorites only picks the card size inside each column.
 */
@Composable
fun CategoryWithGames(
    section: HomeSection.CategoryWithGamesSection,
    onAction: (HomeAction) -> Unit,
    showFavorites: Boolean
) {
    Column {
        val style = LocalCasinoStyle.current.categoryWithGamesStyle
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = style.headerGamesVerticalPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val category = section.category
            CategoryHeader(
                title = category.name,
                imageUrl = category.mobileImageUrl ?: category.imageUrl ?: "",
                textStyle = LocalCasinoTypography.current.title,
                onClick = null,
                imageSize = style.headerIconSize,
                showArrow = false
            )
            // The weighted spacer takes all free width, which pushes the see-all text to the end
            // of the row.
            Spacer(modifier = Modifier.weight(1f))
            // Tapping this text sends SeeAllClick with this section's category, through the
            // debounced click modifier.
            Text(
                text = getStringResource(2132018604),
                modifier = Modifier.debouncedClickableDefault { onAction(HomeAction.SeeAllClick(section.category)) },
                color = LocalCasinoColors.current.textAccent,
                textAlign = TextAlign.Center,
                style = LocalCasinoTypography.current.buttonMedium
            )
        }
        // gameGridColumns sets how many games each column holds. chunked needs a value above zero
        // and throws on zero or a negative value. With 7 games and a value of 3, the strip gets
        // columns of 3, 3 and 1 games.
        val rowCount = LocalCasinoStyle.current.categoryWithGamesStyle.gameGridColumns
        LazyRow {
            // Each column of the row stacks up to rowCount games.
            items(section.gamesDetails.chunked(rowCount)) { games ->
                GamesColumn(
                    gamesList = games,
                    onGameClick = { onAction(HomeAction.GameClick(it)) },
                    count = rowCount,
                    onFavoriteClick = { onAction(HomeAction.FavoriteClick(it)) },
                    showFavorites = showFavorites
                )
            }
        }
    }
}

/**
 * Shows a banner image that fills a full-width box of the theme's banner height, and passes the
 * banner to onClick when tapped. The caller's modifier is chained after the height and click
 * modifiers, so it adds to them rather than replacing them. The image is cropped to fill the box
 * and clipped to the medium shape.
 */
@Composable
fun CategoryBanner(
    item: CasinoBanner,
    modifier: Modifier = Modifier,
    onClick: (CasinoBanner) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(LocalCasinoStyle.current.bannerStyle.height)
            .debouncedClickableDefault { onClick(item) }
            .then(modifier)
    ) {
        AsyncImage(
            model = item.imageUrl,
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .clip(LocalCasinoShapes.current.medium),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Collects the view model's four LiveData streams as Compose state inside the casino theme and
 * hands them to HomeContent. Until a stream emits, sections read as an empty list, banners and
 * categories as null, and the filter as Favorites. A null filter value is also replaced by
 * Favorites. Actions go straight to viewModel.onAction.
 */
@Composable
fun HomeScreen(viewModel: HomeViewModel) {
    CasinoTheme {
        val homeSections by viewModel.observeHomeScreenItems.observeAsState(emptyList())
        val bannersSection by viewModel.observeBannersItem.observeAsState(null)
        val currentHomeScreenCategory by viewModel.observeCurrentFiltersOption.observeAsState(HomeScreenCategory.Favorites)
        val categoriesSection by viewModel.observeCategoriesItem.observeAsState(null)
        Box(modifier = Modifier.fillMaxSize()) {
            HomeContent(
                viewModel::onAction,
                bannersSection,
                currentHomeScreenCategory ?: HomeScreenCategory.Favorites,
                homeSections,
                categoriesSection
            )
        }
    }
}

/**
 * Fills the screen with the home background and hosts one vertical lazy list, padded horizontally
 * by the medium spacing, whose items come from homeItems.
 */
@Composable
fun HomeContent(
    onAction: (HomeAction) -> Unit,
    bannersSection: HomeSection.BannersSection?,
    currentHomeScreenCategory: HomeScreenCategory,
    homeScreenCategoryList: List<HomeSection>?,
    categoriesSection: HomeSection.CategoriesSection?
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalCasinoStyle.current.homeBackgroundColor, RectangleShape)
    ) {
        LazyColumn(
            modifier = Modifier.padding(horizontal = LocalCasinoSpacing.current.medium)
        ) {
            homeItems(homeScreenCategoryList, bannersSection, onAction, categoriesSection)
        }
    }
}

/**
 * Adds two fixed leading items plus one item per home section, so the lazy list holds
 * sections.size + 2 items.
 */
private fun LazyListScope.homeItems(
    homeScreenCategoryList: List<HomeSection>?,
    bannersSection: HomeSection.BannersSection?,
    onAction: (HomeAction) -> Unit,
    categoriesSection: HomeSection.CategoriesSection?
) {
    // Sections stack in a fixed order: banners, then categories, then the home list. A null
    // section shows nothing; banners show whenever their section is loaded.
    item {
        with(GameDetailsItemContent(bannersSection, true, onAction)) { invoke() }
    }
    item {
        with(BannerItem(categoriesSection, onAction)) { Content() }
    }
    // A null list renders nothing. Each section of the list draws as its kind asks.
    val sections = homeScreenCategoryList.orEmpty()
    // Items get no keys, so the lazy list identifies each section by its position, and a section
    // inserted ahead of others shifts the identity of those after it. Each item passes the full
    // list and its own index to GameListItemsContent.
    items(sections.size) { index ->
        with(GameListItemsContent(sections, sections, onAction)) { invoke(index) }
    }
}

/**
 * Stacks up to count game cards vertically with medium spacing between them. A list of 1 with
 * count 3 draws one card and leaves no placeholder, and games past count are not shown. When
 * showFavorites is set, every card uses firstGameSize.
 */
@Composable
fun GamesColumn(
    gamesList: List<HomeSection.GameDetailsWithFavorites>,
    onGameClick: (HomeSection.GameDetailsWithFavorites) -> Unit,
    count: Int,
    onFavoriteClick: (HomeSection.GameDetailsWithFavorites) -> Unit,
    showFavorites: Boolean
) {
    val style = LocalCasinoStyle.current.categoryWithGamesStyle
    val size = gamesList.size
    val spacing = LocalCasinoSpacing.current.medium
    // There is no start padding, so only the end padding spaces neighbouring columns in the
    // LazyRow.
    Column(
        modifier = Modifier.padding(top = spacing, end = spacing, bottom = spacing),
        verticalArrangement = Arrangement.spacedBy(spacing)
    ) {
        for (index in 0 until count) {
            // True exactly when index < min(size, count). The first clause covers full columns and
            // the second covers partial ones.
            if (size >= count || index < size) {
                GameCard(
                    gameDetails = gamesList[index],
                    onGameClick = onGameClick,
                    onFavoriteClick = { onFavoriteClick(gamesList[index]) },
                    size = if (showFavorites) style.firstGameSize else style.gameSize
                )
            }
        }
    }
}

/**
 * Lays out up to count game cards in one row. Each card has equal weight so they share the width,
 * with style spacing between cards and below the row. Games past count are not drawn.
 */
@Composable
fun GamesRow(
    gamesList: ArrayList<HomeSection.GameDetailsWithFavorites>,
    count: Int,
    onGameClick: (HomeSection.GameDetailsWithFavorites) -> Unit,
    onFavoriteClick: (HomeSection.GameDetailsWithFavorites) -> Unit,
    showFavorites: Boolean = false,
    isCompact: Boolean = false
) {
    val style = LocalCasinoStyle.current.categoryWithGamesStyle
    val size = gamesList.size
    Row(
        modifier = Modifier.padding(bottom = style.gamesVerticalSpacing),
        horizontalArrangement = Arrangement.spacedBy(style.gamesHorizontalSpacing)
    ) {
        for (index in 0 until count) {
            // Example: 2 games with count 3 draw two cards and one spacer, each a third of the
            // row's width.
            if (size < count && index >= size) {
                // Empty slots keep the remaining cards at the same width.
                Spacer(modifier = Modifier.weight(1f))
            } else {
                // Each card's favorite callback captures its own list element by index.
                GameCard(
                    gameDetails = gamesList[index],
                    onGameClick = onGameClick,
                    modifier = Modifier.weight(1f),
                    onFavoriteClick = { onFavoriteClick(gamesList[index]) },
                    size = style.gameSize
                )
            }
        }
    }
}
