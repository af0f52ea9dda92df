/*
 * Shows an account's balance breakdown for the selected currency and sends the user's actions back
 * to the view model. AccountBalanceScreen observes four view-model streams: the selected currency,
 * the currency list, a loading flag and the balances state. It draws BalanceContent only once
 * balances are Ready and a currency is selected. BalanceContent stacks a two-tab currency switcher
 * (AccountsList), three BalanceRow cards and the deposit and withdraw buttons. Every tap becomes a
 * BalanceOverviewAction that the screen handles by launching work on the view model, while a
 * loading overlay covers the whole screen.
 */
@file:JvmName("AccountBalanceScreenKt")

package com.pelvevan.app.screens.mainmenu.main.balanceoverview

import app.account2.AccountBalance
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import app.base.launchWithCallbacks as launchWithLoading
import app.lambda.balance.balanceSync
import app.button.ButtonStyle
import app.buttons.ActionButton
import app.buttons.AppIcon
import progress.LoadingSpinner as LoadingIndicator
import app.buttons.ActionButton as SecondaryButton
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.asStateFlow
import theme.LocalColors
import theme.LocalShapes
import theme.LocalSizes
import theme.LocalSpacing
import theme.LocalTypography
import app.ui2.debouncedClickable
import app.ui2.getStringResource as localizedString

@Composable
fun AccountBalanceScreen(viewModel: BalanceOverviewViewModel) {
    // Each LiveData is turned into Compose state, so a new value from the view model recomposes
    // this screen.
    val currency = viewModel.selectedCurrency.observeAsState()
    val items = viewModel.currencies.observeAsState()
    val isLoading = viewModel.isLoading.observeAsState()
    // The balances flow is exposed read-only and collected, so each new state emission recomposes
    // the when block below.
    val state = viewModel.balancesState.asStateFlow().collectAsState()

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Any state other than Ready draws nothing here, leaving only the loading overlay, if it
        // is shown, in the centered box.
        when (val balances = state.value.balances) {
            is AccountBalanceOverviewState.BalancesState.Ready -> {
                // A null selected currency also hides all content, even when balances are Ready.
                currency.value?.let { currency ->
                    BalanceContent(
                        balances,
                        currency,
                        items.value,
                    ) { action ->
                        when (action) {
                            is BalanceOverviewAction.ChangeCurrency -> {
                                // The loading setter and error-dialog handler are passed in, so
                                // the overlay shows during the currency switch and failures reach
                                // showErrorDialog.
                                viewModel.launchWithLoading(viewModel.isLoading::setValue, viewModel::showErrorDialog) {
                                    // The id of the tapped currency item is passed to balanceSync,
                                    // which runs inside the launched block.
                                    viewModel.balanceSync(action.currency.id)
                                }
                            }

                            BalanceOverviewAction.Deposit -> {
                                // Deposit and withdraw pass neither the loading setter nor the
                                // error handler, unlike the currency change, and only run their
                                // verification collector.
                                viewModel.launchWithLoading {
                                    DepositVerificationCollector(viewModel).collect()
                                }
                            }

                            BalanceOverviewAction.Withdraw -> {
                                viewModel.launchWithLoading {
                                    WithdrawalVerificationCollector(viewModel).collect()
                                }
                            }
                        }
                    }
                }
            }

            else -> Unit
        }

        // The flag is compared to true so that a null LiveData value counts as not loading.
        if (isLoading.value == true) {
            // Full-screen overlay that swallows clicks while loading
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .debouncedClickable(600) {
                    },
                contentAlignment = Alignment.Center
            ) {
                // The overlay is drawn after the content in the Box, so it sits on top and takes
                // taps meant for the content below.
                LoadingIndicator()
            }
        }
    }
}

/**
 * Lays out the scrolling balance page. ready supplies the total, casino and sport breakdowns, the
 * nullable balances list feeds only the currency switcher, and every action is passed to onAction
 * unchanged.
 */
@Composable
fun BalanceContent(
    ready: AccountBalanceOverviewState.BalancesState.Ready,
    currency: AccountBalance.Currency2,
    balances: AccountBalance?,
    onAction: (BalanceOverviewAction) -> Unit,
) {
    // The column scrolls vertically, so content taller than the screen, such as three cards plus
    // two buttons on a small device, stays reachable.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = LocalSpacing.current.extraLarge, vertical = LocalSpacing.current.medium),
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(modifier = Modifier.height(LocalSpacing.current.extraLarge))
        Text(
            localizedString(2132017243),
            modifier = Modifier.padding(vertical = LocalSpacing.current.medium),
            color = LocalColors.current.textPrimary,
            style = LocalTypography.current.headline
        )
        AccountsList(
            balances = balances,
            currency = currency,
            onAction = { onAction.invoke(it) })
        Spacer(modifier = Modifier.height(LocalSpacing.current.medium))
        // Arguments go in the order title, subtitle, hint, then the total, real and bonus strings.
        // The three rows read the same fields from ready.total, ready.casino and ready.sport, and
        // the second label uses the same resource in all three.
        BalanceRow(localizedString(2132017190), localizedString(2132017187), localizedString(2132017191), ready.total.total, ready.total.real, ready.total.bonus)
        Spacer(modifier = Modifier.height((LocalSpacing.current).medium))
        BalanceRow(localizedString(2132017186), localizedString(2132017187), localizedString(2132017185), ready.casino.total, ready.casino.real, ready.casino.bonus)
        Spacer(modifier = Modifier.height((LocalSpacing.current).medium))
        BalanceRow(localizedString(2132017189), localizedString(2132017187), localizedString(2132017188), ready.sport.total, ready.sport.real, ready.sport.bonus)
        Spacer(modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.height((LocalSpacing.current).medium))
        ActionButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = LocalSpacing.current.medium),
            textRes = 2132017541,
            onClick = { onAction.invoke(BalanceOverviewAction.Deposit) }
        )
        SecondaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = LocalSpacing.current.medium),
            textRes = 2132018042,
            style = ButtonStyle.Outlined,
            onClick = { onAction.invoke(BalanceOverviewAction.Withdraw) }
        )
    }
}

/**
 * Draws one balance card. The top row holds title and total with an icon on the right, and the
 * bottom row splits real and bonus into two equal columns. The values are strings that are shown
 * exactly as given, with no formatting here.
 */
@Composable
private fun BalanceRow(title: String, subtitle: String, hint: String, total: String, real: String, bonus: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalColors.current.bgCard, LocalShapes.current.medium)
            .padding(LocalSpacing.current.large),
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.small, Alignment.CenterVertically)
    ) {
        // The weighted column takes all width left over after the icon, which pushes the icon to
        // the right edge.
        Row {
            Column(modifier = Modifier.weight(1f)) {
                Text(title, color = LocalColors.current.textSecondary, style = LocalTypography.current.bodySmall)
                Text(total, color = LocalColors.current.textPrimary, style = LocalTypography.current.headlineSmall)
            }
            AppIcon(2131231267, 1f, LocalColors.current.textSecondary)
        }
        // Both columns have weight 1f, so real and bonus each take half the card width whatever
        // their text length.
        Row {
            Column(modifier = Modifier.weight(1f)) {
                Text(subtitle, color = LocalColors.current.textSecondary, style = LocalTypography.current.bodySmall)
                Text(real, color = LocalColors.current.textPrimary, style = LocalTypography.current.titleMedium)
            }
            Column(modifier = Modifier.weight(1f)) {
                Text(hint, color = LocalColors.current.textSecondary, style = LocalTypography.current.bodySmall)
                Text(bonus, color = LocalColors.current.textPrimary, style = LocalTypography.current.titleMedium)
            }
        }
    }
}

/**
 * Draws a two-segment switcher for the first two currency items, with an animated highlight behind
 * the segment that is selected.
 */
@Composable
private fun AccountsList(balances: AccountBalance?, currency: AccountBalance.Currency2, onAction: (BalanceOverviewAction) -> Unit) {
    // Nothing is drawn for a null list or one with fewer than two items, and items after the
    // second are never shown.
    if (balances != null && balances.items.size > 1) {
        val balance1 = balances.items[0]
        val balance2 = balances.items[1]

        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .height(LocalSizes.current.tabHeight)
                .background(LocalColors.current.bgCard, LocalShapes.current.large),
            contentAlignment = Alignment.TopStart,
        ) {
            // The highlight covers exactly one segment, which matches the two equal-weight columns
            // in the Row below.
            val half = maxWidth / 2
            // The offset needs pixels, so half the width is converted with the current density.
            // For example, a 360dp box at density 2.75 gives 180dp, which becomes 495px.
            val halfPx = with(LocalDensity.current) { half.toPx() }.roundToInt()
            // The indicator sits on the left half only when the first item's currency code matches
            // the selected one. Any other case moves it to
            // the right half.
            val target = if (balance1.code == currency.code) IntOffset.Zero else IntOffset(x = halfPx, y = 0)
            // Changing target animates the highlight between the two halves instead of jumping.
            // The label only names the animation for tooling.
            val offset by animateIntOffsetAsState(target, label = "offset")

            // Sliding indicator behind the selected currency
            Spacer(
                modifier = Modifier
                    .offset { offset }
                    .height(LocalSizes.current.tabHeight)
                    .width(half)
                    .border(LocalSizes.current.borderWidth, LocalColors.current.outlineActive, LocalShapes.current.large)
                    .background(LocalColors.current.bgContainerActive, LocalShapes.current.large)
                    .padding(horizontal = LocalSpacing.current.medium, vertical = LocalSpacing.current.small)
            )

            // The Row is declared after the highlight Spacer inside the Box, so the labels draw on
            // top of it.
            Row {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .height(LocalSizes.current.tabHeight)
                        .debouncedClickable(600) {
                            // Tapping the whole segment and tapping its icon both send the same
                            // ChangeCurrency action for items[0]. The segment tap goes through
                            // debouncedClickable with the same 600 value used for the loading
                            // overlay.
                            onAction.invoke(BalanceOverviewAction.ChangeCurrency(balances.items[0]))
                        }
                        .padding(horizontal = LocalSpacing.current.medium, vertical = LocalSpacing.current.small),
                    verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.extraSmall, Alignment.Top),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.extraSmall),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        AppIcon(2131231069, 1f, onClick = {
                            onAction.invoke(BalanceOverviewAction.ChangeCurrency(balances.items[0]))
                        })
                        Text(balance1.code, color = LocalColors.current.textPrimary, style = LocalTypography.current.labelMedium)
                    }
                }
                // This mirrors the first segment but acts on items[1], and its icon uses a
                // different resource.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .height(LocalSizes.current.tabHeight)
                        .debouncedClickable(600) {
                            onAction.invoke(BalanceOverviewAction.ChangeCurrency(balances.items[1]))
                        }
                        .padding(horizontal = LocalSpacing.current.medium, vertical = LocalSpacing.current.small),
                    verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.extraSmall, Alignment.Top),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.extraSmall),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        AppIcon(2131231067, 1f, onClick = {
                            onAction.invoke(BalanceOverviewAction.ChangeCurrency(balances.items[1]))
                        })
                        Text(balance2.code, color = LocalColors.current.textPrimary, style = LocalTypography.current.labelMedium)
                    }
                }
            }
        }
    }
}
