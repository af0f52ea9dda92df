/*
 * Draws a promotion's leaderboard in Compose: a title with the last-update text, a three-column
 * header, one row per entry, an optional status badge, an animated action card and, when the
 * player ranks beyond the listed entries, a trailing row for them. renderLeaderboard reads the
 * entry list and the player's own entry from PromotionLeaderboardState and passes each row to
 * renderRankItem with its zero-based index and a flag marking the player. Clicks on the action
 * card travel back out only through the onAction callback handed down from renderLeaderboard, so
 * the caller decides what they do.
 */
@file:JvmName("LeaderboardScreenKt")

package com.pelvevan.app.screens.mainmenu.main.promotions.details

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.buttons.StatusBadge
import app.ui.theme.LocalColors
import app.ui.theme.localSizes as LocalDimensions
import app.ui.theme.LocalSpacing
import app.ui.theme.LocalTypography
import app.ui.theme.colors
import app.ui.theme.dimensions
import app.ui.theme.localShapes
import app.ui.theme.spacing
import app.ui.theme.typography
import app.ui2.debouncedClickable as clickableWithDebounce
import app.ui2.getStringResource
import coil.compose.AsyncImage
import com.pelvevan.app.R
import promotion.leaderboard.PromotionLeaderboardEntry
import promotion.leaderboard.PromotionLeaderboardState

/**
 * Centred row with the prize text and a tinted icon; the whole row is the click target, sends
 * OnActionCardClick through onAction and gets 600L as its debounce value.
 */
@Composable
fun renderActionCard(
    onAction: (PromotionDetailsAction) -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(vertical = LocalSpacing.current.medium)
                .clickableWithDebounce(600L) { onAction(PromotionDetailsAction.OnActionCardClick) },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Title
        Text(
            text = getStringResource(R.string.promo_win_iphone),
            style = LocalTypography.current.headlineSmall,
            color = LocalColors.current.fgAccent,
            textAlign = TextAlign.Center,
        )
        // Tinted with the same accent colour as the text; a null contentDescription leaves the
        // icon out of accessibility announcements.
        AsyncImage(
            modifier =
                Modifier
                    .size(LocalDimensions.current.iconLarge),
            colorFilter = ColorFilter.tint(LocalColors.current.fgAccent),
            model = R.drawable.ic_iphone,
            contentDescription = null,
        )
    }
}

/**
 * pos is the zero-based index in the list and picks both the medal and the stripe colour, while
 * the visible number comes from item.position; isPlayer swaps the name for the "you" string,
 * switches text to the accent colour and adds a border.
 */
@Composable
fun renderRankItem(pos: Int, item: PromotionLeaderboardEntry, isPlayer: Boolean) {
    val highlight = colors.bgContainerActive
    // Even pos always gets highlight; odd pos gets bg, which is also bgContainerActive for the
    // player. Example: non-player at pos 3 gets bgContainerDefault, at pos 4 bgContainerActive;
    // the player at pos 3 still gets bgContainerActive.
    val bg = if (isPlayer) colors.bgContainerActive else colors.bgContainerDefault
    // Alternating row stripes, fixed at first composition
    val isEvenRow = remember { mutableStateOf(pos % 2 == 0) }
    Row(
        modifier =
            Modifier
                .heightIn(min = dimensions.inputMinHeight)
                .fillMaxWidth()
                .then(
                    if (isPlayer) {
                        // Uses the same shape as the background below, so the outline follows the
                        // same rounded corners.
                        Modifier.border(dimensions.borderWidth, colors.outlineActive, localShapes.current.medium)
                    } else {
                        Modifier
                    },
                )
                .background(if (!isEvenRow.value) bg else highlight, localShapes.current.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each of the three cells takes weight 1f, giving equal thirds that line up with the
        // header cells in renderLeaderboard, which use the same weight and padding.
        Row(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(horizontal = spacing.medium),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Indices 0, 1 and 2 show gold, silver and bronze medals instead of a number, chosen
            // by index rather than by item.position; the trailing player row passes 11, so it
            // always lands in the number branch.
            when (pos) {
                0 ->
                    AsyncImage(
                        model = R.drawable.ic_medal_gold,
                        contentDescription = null,
                        modifier = Modifier.size(dimensions.iconMedium),
                    )
                1 ->
                    AsyncImage(
                        model = R.drawable.ic_medal_silver,
                        contentDescription = null,
                        modifier = Modifier.size(dimensions.iconMedium),
                    )
                2 ->
                    AsyncImage(
                        model = R.drawable.ic_medal_bronze,
                        contentDescription = null,
                        modifier = Modifier.size(dimensions.iconMedium),
                    )
                else ->
                    Text(
                        text = item.position.toString(),
                        style = typography.bodyLarge,
                        color = if (isPlayer) colors.fgAccent else colors.fgSecondary,
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.Center,
                    )
            }
        }
        Row(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(horizontal = spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The player sees the "you" string instead of their own name.
            Text(
                text = if (isPlayer) getStringResource(R.string.leaderboard_you) else item.player.name,
                style = typography.bodyLarge,
                color = if (isPlayer) colors.fgAccent else colors.fgPrimary,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
            )
        }
        Row(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(horizontal = spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // points is already a String and is shown without formatting.
            Text(
                text = item.points,
                style = typography.bodyLarge,
                color = if (isPlayer) colors.fgAccent else colors.fgPrimary,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * isOddRow only decides whether the status badge is shown; it has no effect on the row stripes,
 * which come from each index inside renderRankItem.
 */
@Composable
fun renderLeaderboard(
    leaderboardData: PromotionLeaderboardState,
    onAction: (PromotionDetailsAction) -> Unit,
    isOddRow: Boolean,
) {
    val items = leaderboardData.leaderboard
    // The player's own entry, or null when there is none; its position is compared as a one-based
    // Long.
    val player = leaderboardData.playerPosition

    Column(
        modifier =
            Modifier.padding(vertical = spacing.medium),
    ) {
        Text(
            text = getStringResource(R.string.leaderboard_top_10),
            style = typography.titleLarge,
            color = colors.fgPrimary,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = spacing.small),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(spacing.small))
        // The label and the updated value are joined with a single space.
        Text(
            text = "${getStringResource(R.string.leaderboard_awarded_updated_time)} ${leaderboardData.updated}",
            style = typography.bodyMedium,
            color = colors.fgSecondary,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(spacing.medium))
        // Column headers
        Row(
            modifier =
                Modifier
                    .heightIn(min = dimensions.inputMinHeight)
                    .fillMaxWidth()
                    .background(colors.bgContainerDefault, localShapes.current.medium)
                    .padding(horizontal = 0.dp, vertical = 0.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Header cells mirror the weight and horizontal padding of renderRankItem's cells so
            // the column titles sit over their data.
            Row(
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(horizontal = spacing.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = getStringResource(R.string.leaderboard_position),
                    style = typography.bodyLarge,
                    color = colors.fgPrimary,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                )
            }
            Row(
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(horizontal = spacing.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = getStringResource(R.string.leaderboard_player),
                    style = typography.bodyLarge,
                    color = colors.fgPrimary,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                )
            }
            Row(
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(horizontal = spacing.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = getStringResource(R.string.leaderboard_points),
                    style = typography.bodyLarge,
                    color = colors.fgPrimary,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                )
            }
        }
        if (items.isNotEmpty()) {
            // index + 1 turns the zero-based index into a one-based rank for comparison with
            // player.position. Example: position 3 marks index 2, which also carries the bronze
            // medal.
            items.forEachIndexed { index, item ->
                renderRankItem(index, item, player != null && (index + 1).toLong() == player.position)
            }
        } else {
            // Shown in place of rows when the list is empty; the trailing player row below can
            // still appear, because any position above 0 is greater than an empty list's size.
            Text(
                text = getStringResource(R.string.leaderboard_no_one),
                style = typography.headlineSmall,
                color = colors.fgPrimary,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
        }

        if (isOddRow) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
            ) {
                StatusBadge(
                    modifier = Modifier.padding(LocalSpacing.current.medium),
                )
            }
        }

        // showActionCard animates the card in and out; the lambda forwards each action unchanged
        // to the caller's onAction.
        androidx.compose.animation.AnimatedVisibility(visible = leaderboardData.showActionCard) {
            renderActionCard(
                onAction = { onAction(it) },
            )
        }

        // The player's own row when ranked outside the listed entries
        player?.let {
            // Only a position past the end of the list gets its own row, drawn last, below the
            // badge and action card. Example: 10 entries and position 14 adds a bordered row
            // showing "14"; position 5 was already highlighted inside the list, so nothing is
            // added.
            if (player.position > items.size) {
                renderRankItem(10 + 1, it, true)
            }
        }
    }
}
