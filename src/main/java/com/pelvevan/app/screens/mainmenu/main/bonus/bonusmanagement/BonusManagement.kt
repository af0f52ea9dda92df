/*
 * Compose UI for the bonus-management list, built only from its parameters and the shared
 * ThemeHolder styles, with no state of its own. BonusList hosts a LazyColumn that BonusListContent
 * fills; BonusRow turns each BonusListItem into a header, a bonus card or a bordered placeholder.
 * User taps reach the caller only as BonusManagementAction values sent through one onAction
 * callback. BonusCard stacks Title, BonusDetails, WageringProgress and an activation button that
 * appears only for bonuses that can be activated.
 */
@file:JvmName("BonusManagementKt")

package com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.buttons.ActionButton
import com.pelvevan.app.R
import progress.LoadingSpinner as LoadingIndicator
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import app.model.Bonus
import app.model.BonusEngine
import app.bonus.state.BonusListItem
import app.bonus.management.BonusListContent
import app.ui.theme.ThemeHolder
import app.ui2.debouncedClickable
import app.ui2.formatAmount
import app.ui2.formatCurrency
import app.ui2.getStringResource

/**
 * Section header with a title on the left and a refresh link on the right. Each gets weight 1, so
 * each takes half the row, and the link's text is end-aligned. Taps on the link go through
 * debouncedClickable with 600 before onAction runs.
 */
@Composable
fun BonusHeader(
    onAction: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(ThemeHolder.appSpacing.regular),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth()
    ) {

        Text(
            text = getStringResource(R.string.title_available_bonuses),
            modifier = Modifier.weight(1f),
            color = ThemeHolder.appColors.fgPrimary,
            style = ThemeHolder.appTers.headlineSmall
        )

        Text(
            text = getStringResource(R.string.btn_refresh),
            modifier = Modifier.debouncedClickable(600L) { onAction() }.weight(1f),
            color = ThemeHolder.appColors.fgAccent,
            textAlign = TextAlign.End,
            style = ThemeHolder.appTers.titleMedium
        )

    }

}

/**
 * Shows the activate button only when isActive is false or null and canActivate is true. Otherwise
 * it emits nothing and takes no space in the card.
 */
@Composable
private fun BonusActionButton(bonus: Bonus, onClick: () -> Unit, modifier: Modifier) {
    if (bonus.isActive != true && bonus.canActivate) {
        ActionButton(
            modifier = modifier,
            textRes = R.string.btn_activate,
            onClick = onClick,
        )
    }
}


/**
 * The card's onClick is reached only through BonusActionButton, so a card with no activate button
 * offers no tap action. isSelected is passed on only to BonusDetails.
 */
@Composable
fun BonusCard(
    item: BonusListItem.BonusItem,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    val bonus = item.bonus
    Column(
        modifier = Modifier
            .background(
                color = ThemeHolder.appColors.bgCard,
                shape = ThemeHolder.appCardStyle.shape
            )
            .padding(ThemeHolder.appSpacing.medium)
    ) {
        // A null name falls back to an empty string, so the title row is still laid out.
        Title(bonus.name ?: "")

        Spacer(modifier = Modifier.height(ThemeHolder.appSpacing.small))
        BonusDetails(bonus, isSelected)

        Spacer(modifier = Modifier.height(ThemeHolder.appSpacing.small))
        WageringProgress(bonus)
        BonusActionButton(bonus, onClick, Modifier.fillMaxWidth())
    }
}

@Composable
fun Title(title: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = ThemeHolder.appColors.fgPrimary,
            style = ThemeHolder.appTers.titleMedium
        )
    }
}

/**
 * The leading weighted Spacer pushes the value column and the optional expiry column to the end of
 * the row.
 */
@Composable
fun BonusDetails(bonus: Bonus, isSelected: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Spacer(modifier = Modifier.weight(1f))

        // Only the first matching branch is shown, in this order: rollover target, boost
        // percentage, free-spin count, then plain amount. A bonus with both a rollover total and a
        // boost shows only the rollover target.
        when {
            bonus.totalRollover != null -> LabeledRow(
                label = getStringResource(R.string.label_rolloverTarget),
                value = getStringResource(
                    R.string.value_rolloverTarget,
                    bonus.totalRollover.formatAmount(true)
                )
            )

            bonus.boostPercentage != null -> LabeledRow(
                label = getStringResource(R.string.label_boost),
                value = getStringResource(
                    R.string.value_boost,
                    bonus.boostPercentage.formatAmount(true)
                )
            )


            bonus.engine == BonusEngine.FREE_SPIN -> LabeledRow(
                label = getStringResource(R.string.label_spinCount),
                value = bonus.count.toString()
            )

            else -> LabeledRow(
                label = getStringResource(R.string.label_bonusAmount),
                value = bonus.amount.formatCurrency(false, "$", isSelected),
            )
        }

        // The expiry column appears only when validTo is non-null.
        bonus.validTo?.let {
            Spacer(modifier = Modifier.width(ThemeHolder.appSpacing.large))

            val formatter = DateTimeFormatter.ofPattern("MMM d, yyyy h:mm a", Locale.US)
            // The instant is moved into the device's default zone before formatting. The US locale
            // keeps month abbreviations and the AM/PM marker in English whatever the device
            // language.
            val formattedDate = formatter.format(it.withZoneSameInstant(ZoneId.systemDefault()))

            LabeledRow(
                label = getStringResource(R.string.label_expiry),
                value = formattedDate
            )
        }

    }
}

/**
 * Two stacked texts: a secondary-coloured label above a primary-coloured value.
 */
@Composable
fun LabeledRow(label: String, value: String) {
    Column {
        Text(
            text = label,
            modifier = Modifier,
            color = ThemeHolder.appColors.fgSecondary,
            style = ThemeHolder.appTers.labelMedium
        )
        Text(
            text = value,
            modifier = Modifier,
            color = ThemeHolder.appColors.fgPrimary,
            style = ThemeHolder.appTers.labelLarge
        )
    }
}

/**
 * Shows wagered versus goal amounts and a bar, but only while a positive amount is still left to
 * wager. A null or non-positive amount left makes the composable emit nothing.
 */
@Composable
fun WageringProgress(bonus: Bonus) {
    val amountLeft = bonus.rolloverAmountLeft
    if (amountLeft == null || amountLeft <= BigDecimal.ZERO) return
    val remaining = bonus.rolloverAmountLeft ?: BigDecimal.ZERO
    val goal = bonus.totalRollover
    // The wagered amount is derived from the goal minus what is left. For example, a goal of 100
    // with 25 left gives 75 wagered.
    val wagered = goal.subtract(remaining)
    // The share is rounded half-up to two decimals and clamped to 0..1, so 75/100 gives 0.75 and
    // 1/3 gives 0.33. A non-positive goal yields 0 instead of dividing.
    val progress = if (goal > BigDecimal.ZERO) {
        wagered.divide(goal, 2, RoundingMode.HALF_UP).toFloat().coerceIn(0f, 1f)
    } else 0f

    Column {

        Row {

            Text(
                text = getStringResource(R.string.label_wagering),
                modifier = Modifier,
                color = ThemeHolder.appColors.fgSecondary,
                style = ThemeHolder.appTers.labelMedium
            )

            Spacer(modifier = Modifier.weight(1f))

            // The wagered amount and the goal are printed either side of a separate "/" text.
            Text(
                text = wagered.formatCurrency(false, "$"),
                modifier = Modifier,
                color = ThemeHolder.appColors.fgPrimary,
                style = ThemeHolder.appTers.labelLarge
            )
            Text(
                text = "/",
                modifier = Modifier,
                color = ThemeHolder.appColors.fgPrimary,
                style = ThemeHolder.appTers.labelLarge
            )
            Text(
                text = goal.formatCurrency(false, "$"),
                modifier = Modifier,
                color = ThemeHolder.appColors.fgPrimary,
                style = ThemeHolder.appTers.labelLarge
            )

        }

        Spacer(modifier = Modifier.height(ThemeHolder.appSpacing.regular))

        // Progress bar: filled part takes the wagered share, the rest stays empty
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(ThemeHolder.appProgressStyle.height)
                .background(ThemeHolder.appProgressStyle.trackColor, ThemeHolder.appProgressStyle.shape)
        ) {
            // The filled part gets weight equal to the progress value and the empty part gets
            // weight 1 minus it, so 0.75 fills three quarters of the track. At 0 the fill has no
            // weight and no width, so it collapses to nothing.
            Spacer(
                modifier = Modifier
                    .height(ThemeHolder.appProgressStyle.height)
                    .then(if (progress > 0f) Modifier.weight(progress) else Modifier)
                    .background(ThemeHolder.appProgressStyle.fillColor, ThemeHolder.appProgressStyle.shape)
            )
            // Compose rejects a weight of zero or less. The empty part is therefore left out when
            // progress reaches 1, which rounding can produce even with an amount still left.
            if (progress < 1f) {
                Spacer(modifier = Modifier.weight(1f - progress))
            }
        }

        Spacer(modifier = Modifier.height(ThemeHolder.appSpacing.regular))

    }
}

/**
 * The padding is set on the outer Box, while the caller's modifier goes to the inner Column.
 */
@Composable
fun BonusList(
    isMultiSelect: Boolean,
    bonusItems: List<BonusListItem>,
    isSelected: Boolean,
    modifier: Modifier,
    onAction: (BonusManagementAction) -> Unit
) {
    Box(
        modifier = Modifier
            .padding(top = ThemeHolder.appSpacing.regular)
            .padding(horizontal = ThemeHolder.appSpacing.large)
            .padding(bottom = ThemeHolder.appSpacing.medium)
    ) {
        Column(modifier = modifier.fillMaxSize()) {
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(ThemeHolder.appSpacing.regular)
            ) {
                // BonusListContent returns a builder that is invoked on this LazyListScope to add
                // the rows. isSelected is forwarded to every row alike, not per item.
                BonusListContent(bonusItems, onAction, isSelected)(this)
            }
        }

        // While isMultiSelect is true, a loading indicator is drawn centred on top of the list,
        // after it in the Box.
        if (isMultiSelect) {
            LoadingIndicator(Modifier.align(Alignment.Center))
        }
    }
}

/** The edit header that opens the bonus code entry; the list's first row. */
@Composable
fun BonusListHeader(onAction: (BonusManagementAction) -> Unit) {
    Column {
        ActionRow(
            onClick = { onAction(BonusManagementAction.EnterBonusCode) }
        )
    }
}

/**
 * Maps each list item type to its row. Refresh taps send BonusRefreshAction, and activate taps
 * send ActivateBonus carrying the tapped item itself.
 */
@Composable
fun BonusRow(item: BonusListItem, onAction: (BonusManagementAction) -> Unit, isSelected: Boolean) {
    when (item) {
        is BonusListItem.AvailableBonusesHeader -> BonusHeader {
            onAction(
                BonusManagementAction.BonusRefreshAction
            )
        }

        is BonusListItem.BonusItem -> {
            BonusCard(
                item = item,
                isSelected = isSelected,
                onClick = { onAction(BonusManagementAction.ActivateBonus(item)) }
            )
        }

        is BonusListItem.NoActiveBonusesItem -> ShowTermsButton()

        is BonusListItem.NoAvailableBonusesItem -> ShowRulesButton()
    }
}

/**
 * Header row with a title and an "edit" link, each half the width, followed by a description
 * paragraph. The spacers put a large gap under the header and a regular gap after the description.
 */
@Composable
private fun ActionRow(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(modifier = modifier) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = getStringResource(2132018190),
                modifier = Modifier.weight(1f),
                color = ThemeHolder.appColors.fgPrimary,
                style = ThemeHolder.appTers.headlineSmall
            )
            Text(
                text = getStringResource(R.string.btn_edit),
                modifier = Modifier.weight(1f).debouncedClickable(600L) { onClick() },
                color = ThemeHolder.appColors.fgAccent,
                textAlign = TextAlign.End,
                style = ThemeHolder.appTers.titleMedium
            )
        }
        Spacer(modifier = Modifier.height(ThemeHolder.appSpacing.large))
        Text(
            text = getStringResource(R.string.body_activateBonusDescription),
            modifier = Modifier,
            color = ThemeHolder.appColors.fgPrimary,
            style = ThemeHolder.appTers.bodyLarge
        )
        Spacer(modifier = Modifier.height(ThemeHolder.appSpacing.regular))
    }
}

/**
 * A card-height box outlined with the card border and shape, with its label centred.
 */
@Composable
fun ShowTermsButton() {
    Box(
        modifier = Modifier
            .height(ThemeHolder.appCardStyle.height)
            .fillMaxWidth()
            .border(
                ThemeHolder.appCardStyle.borderWidth,
                ThemeHolder.appCardStyle.borderColor,
                ThemeHolder.appCardStyle.shape
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = getStringResource(R.string.btn_viewTerms),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = ThemeHolder.appTers.labelLarge
        )
    }
}

/**
 * The same bordered box as ShowTermsButton, showing a different label.
 */
@Composable
fun ShowRulesButton() {
    Box(
        modifier = Modifier
            .height(ThemeHolder.appCardStyle.height)
            .fillMaxWidth()
            .border(
                ThemeHolder.appCardStyle.borderWidth,
                ThemeHolder.appCardStyle.borderColor,
                ThemeHolder.appCardStyle.shape
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = getStringResource(R.string.btn_howItWorks),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = ThemeHolder.appTers.labelLarge
        )
    }
}
