/*
 * Renders a panel of route tiles that slides and fades in from the right when shown, and out again
 * when hidden. PageTabRow puts an AnimatedVisibility around a column of two-column rows. Each tile
 * is a PageTabItem that takes its icon and title from its route. Every tile reports its route
 * through the same onPageSelected callback. Sizes, colors, shapes and text styles all come from
 * the app theme accessors.
 */
package app.pager

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import app.navigation.NavRoute
import app.ui.theme.getLocalColors as getAppColors
import app.ui.theme.getLocalShapes as getAppShapes
import app.ui.theme.getLocalDimension as getAppSizes
import app.ui.theme.getLocalSpacing as getAppSpacing
import app.ui.theme.getLocalTypography as getAppTypography
import app.ui2.debouncedClickable
import app.ui2.getStringResource

/**
 * Draws one tile as an icon followed by its title. When selected is true, the tile gets the card
 * background with the medium shape; when false, it has no background. Callers that omit selected
 * get the highlighted look.
 */
@Composable
fun PageTabItem(
    modifier: Modifier,
    route: NavRoute,
    selected: Boolean = true,
    onSelect: (NavRoute) -> Unit,
) {
    val backgroundModifier = if (selected) Modifier.background(
        getAppColors().bgCard, getAppShapes().medium
    )
    else Modifier
    // The background is applied before the padding, so it fills the whole padded tile. The click
    // handler comes after the padding, so its hit area is the inner content region only. Each tap
    // passes this tile's route to onSelect, with 600L given to debouncedClickable.
    Row(modifier = modifier.then(backgroundModifier).padding(getAppSpacing().small).debouncedClickable(600L) { onSelect(route) },
        horizontalArrangement = Arrangement.spacedBy(getAppSpacing().small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null contentDescription leaves the icon without its own accessibility label; the
        // title text next to it carries the name.
        Image(
            painter = painterResource(iconRes(route)),
            contentDescription = null,
            modifier = Modifier
                .padding(getAppSpacing().small)
                .size(getAppSizes().icon)
        )

        Text(
            text = getStringResource(titleRes(route)),
            color = getAppColors().fgPrimary,
            style = getAppTypography().labelSmall,
            textAlign = TextAlign.Start,
        )
    }
}

/**
 * Here selected controls whether the whole panel is visible, not which tile is highlighted. When
 * it turns false, the panel plays its exit animation.
 */
@Composable
fun PageTabRow(
    selected: Boolean,
    onPageSelected: (NavRoute) -> Unit
) {
    // The offset equals the content's own width on the x axis. For a 360 px wide panel, entry
    // starts at x=360 and slides to 0, while exit slides back out to 360. Both slides are combined
    // with fades.
    val enterTransition = slideIn(
        initialOffset = { IntOffset(it.width, 0) }) + fadeIn()
    val exitTransition = slideOut(
        targetOffset = { IntOffset(it.width, 0) }) + fadeOut()


    AnimatedVisibility(visible = selected, enter = enterTransition, exit = exitTransition) {
        // The same small spacing serves as the panel padding and as the gap between rows and
        // between tiles, which keeps the spacing uniform.
        val dp1 = getAppSpacing().small
        // The shadow and the background use the same top-rounded shape, so the shadow follows the
        // visible outline; the bottom corners stay square.
        Column(
            modifier = Modifier
                .shadow(
                    getAppSpacing().extraSmall,
                    RoundedCornerShape(topStart = getAppSpacing().medium, topEnd = getAppSpacing().medium)
                )
                .background(getAppColors().bgSurface, RoundedCornerShape(topStart = getAppSpacing().medium, topEnd = getAppSpacing().medium))
                .padding(dp1)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(dp1),
            horizontalAlignment = Alignment.Start
        ) {
            // Row 1
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dp1),
                verticalAlignment = Alignment.Top
            ) {
                // Giving weight(1f) to both tiles splits whatever width remains after the dp1 gap
                // equally between them.
                PageTabItem(Modifier.weight(1f), NavRoute.Sports, onSelect = onPageSelected)
                PageTabItem(Modifier.weight(1f), NavRoute.LiveSports, onSelect = onPageSelected)
            }

            // Row 2
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dp1),
                verticalAlignment = Alignment.Top
            ) {
                PageTabItem(Modifier.weight(1f), NavRoute.RenbeVia, onSelect = onPageSelected)
                PageTabItem(Modifier.weight(1f), NavRoute.Casino(null), onSelect = onPageSelected)
            }

            // Row 3
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dp1),
                verticalAlignment = Alignment.Top
            ) {
                PageTabItem(Modifier.weight(1f), NavRoute.LiveCasino, onSelect = onPageSelected)
                PageTabItem(Modifier.weight(1f), NavRoute.CrashGames, onSelect = onPageSelected)
            }

            // Row 4
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dp1),
                verticalAlignment = Alignment.Top
            ) {
                PageTabItem(Modifier.weight(1f), NavRoute.GGPoker, onSelect = onPageSelected)
                // This tile passes selected = false, so it draws without the card background that
                // the earlier tiles get from the default.
                PageTabItem(
                    Modifier.weight(1f),
                    NavRoute.Twain,
                    selected = false,
                    onSelect = onPageSelected,
                )
            }
            // The last row holds only one tile, so a weighted Spacer fills the second column.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dp1),
                verticalAlignment = Alignment.Top
            ) {
                PageTabItem(
                    Modifier.weight(1f),
                    NavRoute.VelriMex,
                    selected = false,
                    onSelect = onPageSelected,
                )
                Spacer(modifier = Modifier.weight(1f)) // Keeps the single item at half width
            }
        }
    }
}
