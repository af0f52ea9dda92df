/*
 * Draws a currency selector: a title, a header row for the selected currency, and an animated list
 * of the other currencies that opens when the header is tapped. The expanded flag lives in one
 * remembered state object that the header toggles directly and that each other row receives along
 * with the selection callback. CurrencyItem draws one row and rounds only the outer corners of the
 * stacked block, so the rows read as one card.
 */
package app.currency.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.account2.AccountBalance
import app.buttons.StatusBadge
import app.buttons.ToggleChip
import app.button.ButtonSize
import app.ui2.debouncedClickable
import app.ui2.formatAmount
import app.ui2.getStringResource
import app.ui.theme.ThemeHolder
import theme.localColors
import theme.localElevation
import theme.spacing as localSpacing
import theme.localTypography
import com.pelvevan.app.R

/**
 * If no currency is marked selected, the header gets null and shows a badge instead; a null
 * balance also leaves the dropdown empty.
 */
@Composable
fun CurrencyPicker(
    currencies: AccountBalance?,
    onCurrencySelected: (AccountBalance.Currency2) -> Unit
) {
    Text(
        text = getStringResource(id = R.string.psbt_account_currency),
        modifier = Modifier.fillMaxWidth(),
        style = ThemeHolder.localProviderDialog.current.titleSmall,
        color = ThemeHolder.localProviderButton.current.fgPrimary,
    )

    Spacer(Modifier.height(ThemeHolder.localProviderCard.current.small))

    val defaultCurrency = currencies?.currencies?.firstOrNull { it.selected }

    // The state object itself is kept so it can be passed to each row's click action, while the
    // delegated var below reads and writes the same state.
    val isExpanded = remember { mutableStateOf(false) }

    var expanded by isExpanded

    // True only for a list of exactly one entry; a null balance or list gives false.
    val singleCurrency  = currencies?.currencies?.size?.equals(1) == true

    // The header's bottom corners are rounded while collapsed or when there is nothing else to
    // list, and square once rows appear beneath it.
    CurrencyItem(
        modifier = Modifier.fillMaxWidth(),
        currency = defaultCurrency,
        expanded = expanded,
        selected = true,
        isFirst = true,
        isLast = (!expanded || singleCurrency),
        onClick = {
            expanded = !expanded
        }
    )

    // Offsets of minus the content height make the list slide down from behind the header and back
    // up on close.
    AnimatedVisibility(
        visible = expanded,
        enter = fadeIn() + slideInVertically(initialOffsetY = { -it }),
        exit = fadeOut() + slideOutVertically(targetOffsetY = { -it }),
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            currencies?.currencies
                ?.filter { !it.selected }
                ?.forEachIndexed { index, currency ->

                    if (currency != defaultCurrency) {
                        Spacer(modifier = Modifier.height(ThemeHolder.localProviderCard.current.itemSpacing))

                        // Index counts positions in the filtered list but lastIndex comes from the
                        // full list, so with one selected entry they line up: three currencies
                        // give filtered indices 0 and 1, lastIndex 2, and index 1 is marked last.
                        val isLast = index == currencies.currencies.lastIndex - 1

                        // Other rows are always drawn expanded, so they show the chip and hide the
                        // arrow; a click hands the callback, the currency and the shared expanded
                        // state to ToggleStateAction.
                        CurrencyItem(
                            modifier = Modifier.fillMaxWidth(),
                            currency = currency,
                            expanded = true,
                            selected = currency.selected,
                            isFirst = false,
                            isLast = isLast,
                            onClick = ToggleStateAction(onCurrencySelected, currency, isExpanded)
                        )
                    }
                }
        }
    }
}

@Composable
fun CurrencyItem(
    currency: AccountBalance.Currency2?,
    expanded: Boolean,
    selected: Boolean,
    modifier: Modifier,
    isFirst: Boolean,
    isLast: Boolean,
    onClick: () -> Unit
) {

    // Each corner animates between the card's small radius and zero, so when the header stops
    // being last its bottom corners ease square instead of jumping.
    val topCornerRadius by animateDpAsState(
        if (isFirst) ThemeHolder.localProviderCard.current.small else 0.dp,
        label = "TopRadiusAnimation"
    )
    val bottomCornerRadius by animateDpAsState(
        if (isLast) ThemeHolder.localProviderCard.current.small else 0.dp,
        label = "BottomRadiusAnimation"
    )

    // Clicks anywhere on the row go through debouncedClickable with 600L, while the chip below
    // calls the same onClick directly.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = localSpacing.medium)
            .animateContentSize()
            .background(
                color = localColors.bgInputDefault,
                shape = RoundedCornerShape(
                    topStart = topCornerRadius,
                    topEnd = topCornerRadius,
                    bottomEnd = bottomCornerRadius,
                    bottomStart = bottomCornerRadius
                )
            )
            .padding(vertical = localElevation.paddingVertical, horizontal = localElevation.paddingHorizontal)
            .debouncedClickable(600L, onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The chip appears only for expanded rows and shows selected as its checked state.
        AnimatedVisibility(
            visible = expanded,
        ) {

            Row {

                ToggleChip(
                    modifier = Modifier
                        .size(ThemeHolder.localProviderChip.current.iconMedium),
                    checked = selected,
                ) {
                    onClick()
                }

                Spacer(
                    modifier = Modifier.width(ThemeHolder.localProviderCard.current.chipSpacing)
                )
            }
        }

        // A null currency shows a small StatusBadge in place of icon, name and amount.
        if (currency == null) {
            StatusBadge(
                style = ButtonSize.Small
            )
        } else {
            // The when is used as a value with no else branch, so it must list every Currency
            // kind; USDT uses the same drawable as BTC.
            val currencyIcon = when (currency.kind) {
                AccountBalance.Currency.BTC -> R.drawable.ic_currency_bitcoin
                AccountBalance.Currency.LNBTC -> R.drawable.ic_currency_lightning
                AccountBalance.Currency.USDT -> R.drawable.ic_currency_bitcoin
            }
            // Drawable start
            Image(
                painter = painterResource(id = currencyIcon),
                contentDescription = null,
                modifier = Modifier.size(localSpacing.small)
            )

            // space between drawable and text
            Spacer(modifier = Modifier.width(localElevation.contentGap))

            // Weight 1 lets the name take the free width, pushing the amount and arrow to the end
            // of the row.
            Text(
                text = currency.kind.label,
                modifier = Modifier.weight(1f),
                color = localColors.fgPrimary,
                style = localTypography.bodyMedium
            )

            Spacer(modifier = Modifier.width(localElevation.contentGap))

            Text(
                text = currency.amount.formatAmount(false),
                color = localColors.fgPrimary,
                style = localTypography.bodyMedium,
            )

            // The down arrow shows only while the row is collapsed, which among the rows drawn
            // above happens only for the header.
            AnimatedVisibility(
                visible = !expanded,
            ) {
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowDown,
                    contentDescription = null
                )
            }
        }
    }
}
