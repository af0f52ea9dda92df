/*
 * Draws a square game tile: a cropped, clickable cover image loaded through Coil, with feature
 * badges on top of it. For one brand, and only when the section allows it, a favorite toggle also
 * appears in the top-end corner. The favorite state is held locally so the heart icon flips as
 * soon as it is tapped, and the parent is told through onFavoriteClick. Children of the Box are
 * drawn in order, so the badges cover the image and the favorite button covers both.
 */
package app.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.betting.Brand
import app.casino.games.FeatureType
import app.home.state.HomeSection
import app.ui.theme.ThemeHolder.LocalCasinoStyle
import app.ui.theme.ThemeHolder.LocalSpacing
import com.pelvevan.app.R
import app.ui2.debouncedClickableDefault
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * size defaults to the theme's game size, read from LocalCasinoStyle at the call site; the same
 * value sets width and height, and the tile is clipped to the theme's rounded corners.
 */
@Composable
fun GameCard(
    gameDetails: HomeSection.GameDetailsWithFavorites,
    onGameClick: (HomeSection.GameDetailsWithFavorites) -> Unit,
    modifier: Modifier = Modifier,
    onFavoriteClick: (HomeSection.GameDetailsWithFavorites) -> Unit,
    size: Dp =
        LocalCasinoStyle.current.categoryWithGamesStyle.gameSize
) {
    val context = LocalContext.current
    // This is seeded again from gameDetails.isFavorite whenever gameDetails changes, so changes are
    // picked up. neverEqualPolicy makes every write recompose, even when the value is the same.
    var isFavourite by remember(gameDetails) {
        mutableStateOf(
            gameDetails.isFavorite,
            neverEqualPolicy()
        )
    }
    val gameCardStyle = LocalCasinoStyle.current.categoryWithGamesStyle
    val gameDetail = gameDetails.details
    // The request is rebuilt only when the image URL changes, which keeps it stable across
    // recompositions. crossfade(100) fades the loaded image in over 100 milliseconds, and the
    // placeholder shows until the image has loaded.
    val imageRequest =
        remember(gameDetail.imageUrl) {
            ImageRequest.Builder(context)
                .data(gameDetail.imageUrl)
                .crossfade(100)
                .build()
        }
    Box(
        modifier =
            modifier
                .size(size)
                .clip(RoundedCornerShape(gameCardStyle.gameImageCornerRadius))
    ) {
        AsyncImage(
            model = imageRequest,
            placeholder = painterResource(id = R.drawable.ic_placeholder),
            contentScale = ContentScale.Crop,
            contentDescription = null,
            modifier =
                Modifier
                    .fillMaxSize()
                    .debouncedClickableDefault(
                        {
                            onGameClick(gameDetails)
                        }
                    )
        )

        FeatureIcons(gameDetail.features)
        // Both conditions must hold: the section must enable favorites and the running brand must
        // be the one checked here, otherwise no favorite control is drawn.
        if (gameDetails.showFavorites && Brand.current() == Brand.Betsafe) {
            val icon =
                if (isFavourite) {
                    R.drawable.ic_favorite_fill
                } else {
                    R.drawable.ic_outline_favorite
                }
            val spacing = LocalSpacing.current
            // The background is applied before the inner padding, so the circle fills
            // favoriteGameButtonSize while the heart icon sits inset by extraSmall on each side.
            AsyncImage(
                model = icon,
                placeholder = painterResource(id = R.drawable.ic_placeholder),
                contentScale = ContentScale.Fit,
                contentDescription = null,
                modifier =
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = spacing.extraSmall, end = spacing.extraSmall)
                        .size(gameCardStyle.favoriteGameButtonSize)
                        .background(gameCardStyle.favoriteButtonBackgroundColor, CircleShape)
                        .padding(spacing.extraSmall)
                        .debouncedClickableDefault(
                            {
                                // The local flag flips before the callback so the icon updates at
                                // once; the parent receives the same gameDetails object, and when
                                // it later supplies a new one the flag is seeded again from it.
                                isFavourite = !isFavourite
                                onFavoriteClick(gameDetails)
                            }
                        )
            )
        }
    }
}

/**
 * Emits one badge for each New or Hot entry and nothing for Jackpot. The badges have no alignment,
 * so inside GameCard's Box each one lands at the top-start corner, and several badges overlap,
 * with later ones drawn over earlier ones.
 */
@Composable
fun FeatureIcons(features: List<FeatureType>) {
    features.forEach {
        when (it) {
            FeatureType.New -> {
                AsyncImage(
                    model = R.drawable.ic_new_feature_icon,
                    contentDescription = "",
                    contentScale = ContentScale.Fit
                )
            }

            FeatureType.Hot -> {
                AsyncImage(
                    model = R.drawable.ic_hot_feature_icon,
                    contentDescription = "",
                    contentScale = ContentScale.Fit
                )
            }

            FeatureType.Jackpot -> {
            }
        }
    }
}
