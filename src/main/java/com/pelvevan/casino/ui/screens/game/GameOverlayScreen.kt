/*
 * Builds the toolbar for the game overlay in Compose. GameOverlayToolbarUI observes the view
 * model's LiveData and passes plain values to GameToolbarContent. When enabled, GameToolbarContent
 * shows the full bet controls; otherwise it shows a compact row with the timer label. Inside the
 * bet controls, a flag switches between the balance panel plus a chat toggle and a pair of
 * minus/plus time buttons. Taps go back either as a GameToolbarAction to the view model or to the
 * caller's toggle callback, and the icon and panel taps are debounced with a 600 ms window.
 */
@file:JvmName("GameOverlayScreenKt")

package com.pelvevan.casino.ui.screens.game

import app.account2.AccountBalance.CurrencyKind
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import com.pelvevan.casino.R
import app.buttons.StatusBadge
import app.buttons.ActionButton as TitledButton
import config.Constants
import app.state3.BalanceState
import theme.LocalColors
import theme.LocalShapes
import theme.LocalSizes
import theme.LocalSpacing
import theme.LocalToolbarStyle
import theme.LocalTypography
import theme.getLocalColors
import theme.getLocalElevation
import theme.getLocalMotion
import app.ui.theme.getLocalDimension as getLocalSpacing
import app.ui2.debouncedClickable
import app.ui2.formatCurrency

/**
 * Shows a currency icon, the playable balance and a chevron box. The Row's IntrinsicSize.Max
 * height gives the chevron box a fixed height to fill, so its accent background spans the whole
 * row.
 */
@Composable
fun CurrencyAmountRow(
    loaded: BalanceState.Loaded,
    currency: CurrencyKind,
    label: String,
) {
    Row(
        modifier = Modifier.height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(getLocalElevation().small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the second currency has its own icon; the others share the default one.
        val resId = when (currency.ordinal) {
            1 -> R.drawable.icon_money_eur
            else -> R.drawable.icon_money_usd
        }
        Image(
            painter = painterResource(id = resId),
            contentDescription = null,
            modifier = Modifier.size(getLocalSpacing().iconSmall, getLocalSpacing().iconSmall),
        )
        // Weight 1f gives the amount all the leftover width, which pushes the chevron box to the
        // end. The empty currency symbol leaves only the number beside the icon.
        Text(
            modifier = Modifier.weight(1f),
            text = loaded.playableBalance.formatCurrency(currencySymbol = ""),
            style = getLocalMotion().balance,
            color = getLocalColors().primaryText
        )
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .background(getLocalColors().accentBackground)
                .padding(getLocalElevation().small),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.icon_chevron_down),
                contentDescription = null,
                modifier = Modifier.size(getLocalSpacing().iconSmall, getLocalSpacing().iconSmall),
                colorFilter = ColorFilter.tint(getLocalColors().secondaryText)
            )
        }
    }
}

/**
 * Makes the whole card tappable and shows either the balance row or a status badge while the
 * balance is still loading.
 */
@Composable
fun GameBalancePanel(
    modifier: Modifier = Modifier,
    currency: CurrencyKind,
    balance: BalanceState,
    label: String,
    onClick: () -> Unit
) {
    val shape = LocalShapes.current.card
    // The background is drawn in the card shape before clipping, and the debounced click is added
    // last, so its touch area is the clipped card.
    val clickableModifier = modifier
        .background(LocalColors.current.cardBackground, shape)
        .clip(shape)
        .clipToBounds()
        .debouncedClickable(600L, onClick)
    Row(
        modifier = clickableModifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The row is end-aligned, so this spacer is the only gap before the content on the start
        // side.
        Spacer(modifier = Modifier.width(LocalSpacing.current.medium))
        when (balance) {
            is BalanceState.Loaded -> CurrencyAmountRow(balance, currency, label)
            BalanceState.Loading -> StatusBadge()
        }
    }
}

/**
 * A close icon, tinted with the toolbar style, whose taps are debounced for 600 ms.
 */
@Composable
fun ActionIconButton(onAction: () -> Unit) {
    Image(
        painter = painterResource(R.drawable.icon_close),
        contentDescription = null,
        modifier = Modifier
            .size(LocalSizes.current.iconSmall)
            .debouncedClickable(600L) { onAction() },
        colorFilter = ColorFilter.tint(LocalToolbarStyle.current.iconTint),
    )
}

/**
 * Shows the timer label and a time-menu icon. After its first measurement, the row width is held
 * at the last measured size.
 */
@Composable
fun LabelledActionRow(label: String, onAction: () -> Unit) {
    // Width measured once laid out; afterwards the row keeps that width.
    var rowWidth by remember { mutableIntStateOf(0) }
    // On the first pass rowWidth is 0, so the row sizes to its content. onSizeChanged then stores
    // the pixel width, and later passes pin the row to it. A longer label therefore does not widen
    // the row.
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .padding(vertical = LocalSpacing.current.medium)
            .onSizeChanged { rowWidth = it.width }
            .then(
                if (rowWidth > 0) {
                    // Converts the stored pixel width to dp with the current density. For example,
                    // 120 px at density 2 gives 60.dp.
                    Modifier.width(with(LocalDensity.current) { rowWidth.toDp() })
                } else {
                    Modifier
                }
            ),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        LabelText(label)
        Spacer(modifier = Modifier.width(LocalSpacing.current.small))
        SecondaryIconButton(onAction = onAction)
    }
}

/**
 * Same as the close button but with the time-menu icon at the medium icon size.
 */
@Composable
fun SecondaryIconButton(onAction: () -> Unit) {
    Image(
        painter = painterResource(R.drawable.icon_menu_time),
        contentDescription = null,
        modifier = Modifier
            .size(LocalSizes.current.iconMedium)
            .debouncedClickable(600L) { onAction() },
        colorFilter = ColorFilter.tint(LocalToolbarStyle.current.iconTint),
    )
}

/**
 * Groups the balance panel, which always uses the constant balance label, with the chat toggle
 * whose icon reflects showTimer.
 */
@Composable
fun GameControlsBar(
    modifier: Modifier = Modifier,
    currency: CurrencyKind,
    showTimer: Boolean,
    balance: BalanceState,
    onToggle: () -> Unit,
    onBalanceAction: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxHeight()
            .padding(vertical = LocalSpacing.current.small),
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GameBalancePanel(
            currency = currency,
            balance = balance,
            label = Constants.BALANCE_LABEL,
            onClick = onBalanceAction
        )
        ToggleIconButton(isChecked = showTimer, onAction = onToggle)
    }
}

/**
 * Wiring, going by the code: onBalanceAction goes to the double-arrow button, onToggle to minus,
 * onStepUp to plus, onStepDown to the trailing close icon, onBetSelect to the chat toggle, and
 * onBetInfo to the balance panel tap.
 */
@Composable
fun GameBetControls(
    showBalance: Boolean,
    label: String,
    showTimer: Boolean,
    balance: BalanceState,
    currency: CurrencyKind,
    onBalanceAction: () -> Unit,
    onToggle: () -> Unit,
    onStepUp: () -> Unit,
    onStepDown: () -> Unit,
    onBetSelect: () -> Unit,
    onBetInfo: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .padding(vertical = LocalSpacing.current.medium),
            horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            StepUpButton(onAction = onBalanceAction)
            LabelText(label)
        }
        // The weighted spacer takes the free width, so the start group stays left while the other
        // controls sit at the end.
        Spacer(modifier = Modifier.weight(1f))
        // showBalance picks the balance panel with the toggle; otherwise the minus/plus buttons
        // fill the same slot.
        if (showBalance) {
            GameControlsBar(
                currency = currency,
                showTimer = showTimer,
                balance = balance,
                onToggle = onBetSelect,
                onBalanceAction = onBetInfo
            )
        } else {
            BetStepButtons(
                onMinus = onToggle,
                onPlus = onStepUp
            )
        }
        ActionIconButton(onAction = onStepDown)
    }
}

@Composable
fun BetStepButtons(onMinus: () -> Unit, onPlus: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .padding(vertical = LocalSpacing.current.small),
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both buttons fill the row's height, which is already reduced by the vertical padding
        // above.
        TextActionButton(
            modifier = Modifier.fillMaxHeight(),
            onAction = onMinus
        )
        DoubleTextButton(
            modifier = Modifier.fillMaxHeight(),
            onAction = onPlus
        )
    }
}

/**
 * The checked state shows the stroked comments icon and the unchecked state the plain one. No size
 * modifier is set, so the image uses its painter's own size.
 */
@Composable
fun ToggleIconButton(isChecked: Boolean, onAction: () -> Unit) {
    Image(
        painter = painterResource(
            if (isChecked) R.drawable.icon_message_comments_stroke else R.drawable.icon_message_comments
        ),
        contentDescription = null,
        modifier = Modifier.debouncedClickable(600L) { onAction() },
        colorFilter = ColorFilter.tint(LocalToolbarStyle.current.iconTint),
    )
}

/**
 * Until each LiveData emits, the toolbar uses these start values: false, false, null time, Loading
 * and USD. A null time is shown as "00:00" by formatDuration.
 */
@Composable
fun GameOverlayToolbarUI(
    viewModel: GameViewModel,
    modifier: Modifier,
    isEnabled: Boolean,
    toggleState: () -> Unit
) {
    val isFastPlay by viewModel.isFastPlay.observeAsState(false)
    val isTurbo by viewModel.isTurbo.observeAsState(false)
    val time by viewModel.timeRemaining.observeAsState()
    val balance by viewModel.balanceState.observeAsState(BalanceState.Loading)
    val currency by viewModel.currencyKind.observeAsState(CurrencyKind.USD)

    GameToolbarContent(
        isFastPlay = isFastPlay,
        isTurbo = isTurbo,
        time = time,
        balance = balance,
        currency = currency,
        isEnabled = isEnabled,
        modifier = modifier,
        onInvoke = viewModel::onToolbarAction,
        onAction = toggleState
    )
}

/**
 * Applies the caller's modifier first, then the toolbar background, height and padding.
 * animateContentSize comes last, so switching between the full controls and the compact row
 * animates the box's size change.
 */
@Composable
fun GameToolbarContent(
    isFastPlay: Boolean,
    isTurbo: Boolean,
    time: Long?,
    balance: BalanceState,
    currency: CurrencyKind,
    isEnabled: Boolean,
    modifier: Modifier,
    onInvoke: (GameToolbarAction) -> Unit,
    onAction: () -> Unit
) {
    val simpleModifier = Modifier
        .background(LocalToolbarStyle.current.background, LocalToolbarStyle.current.shape)
        .height(LocalToolbarStyle.current.height)
        .padding(horizontal = LocalSpacing.current.medium)
        .animateContentSize()

    Box(
        modifier = modifier.then(simpleModifier),
    ) {
        if (isEnabled) {
            // isFastPlay becomes showBalance and isTurbo becomes showTimer. Each button's lambda
            // sends a fixed GameToolbarAction, and onStepDown goes straight to the caller's
            // onAction.
            GameBetControls(
                showBalance = isFastPlay,
                label = formatDuration(time),
                showTimer = isTurbo,
                balance = balance,
                currency = currency,
                onBalanceAction = { onInvoke(GameToolbarAction.Collapse) },
                onToggle = { onInvoke(GameToolbarAction.DecreaseTime) },
                onStepUp = { onInvoke(GameToolbarAction.IncreaseTime) },
                onStepDown = onAction,
                onBetSelect = { onInvoke(GameToolbarAction.ToggleChat) },
                onBetInfo = { onInvoke(GameToolbarAction.OpenBalance) }
            )
        } else {
            // The compact state keeps only the timer label and the time-menu icon, and its tap
            // also goes to onAction.
            LabelledActionRow(
                formatDuration(time),
                onAction
            )
        }
    }
}

@Composable
fun StepUpButton(onAction: () -> Unit) {
    Image(
        painter = painterResource(R.drawable.icon_arrowup_double),
        contentDescription = null,
        modifier = Modifier.debouncedClickable(600L) { onAction() },
        colorFilter = ColorFilter.tint(LocalToolbarStyle.current.iconTint),
    )
}

@Composable
fun TextActionButton(modifier: Modifier, onAction: () -> Unit) {
    TitledButton(
        modifier = modifier,
        textRes = R.string.time_min,
        onClick = onAction
    )
}

@Composable
fun DoubleTextButton(modifier: Modifier, onAction: () -> Unit) {
    TitledButton(
        modifier = modifier,
        textRes = R.string.time_plus,
        onClick = onAction
    )
}

@Composable
fun LabelText(text: String) {
    Text(
        text = text,
        style = LocalTypography.current.label,
        color = LocalColors.current.secondaryText
    )
}

/**
 * Turns a count of seconds into "mm:ss", or "hh:mm:ss" once there is at least one hour. For
 * example, 3725 gives "01:02:05", 125 gives "02:05", and null gives "00:00".
 */
fun formatDuration(time: Long?): String {
    var hours: Long
    var minutes: Long
    var seconds: Long

    seconds = time ?: 0
    // Minutes and hours come from the full totals before the remainders below are taken. For 3725,
    // that gives minutes 62 and hours 1.
    minutes = seconds / 60
    hours = minutes / 60
    // Reduces the values to their clock parts, so 3725 becomes seconds 5 and minutes 2. Hours have
    // no upper bound.
    seconds %= 60
    minutes %= 60

    // Adds a leading zero only when the number has one digit.
    val scd = when (seconds.toString().length) {
        1 -> "0${seconds}"
        else -> seconds.toString()
    }
    val smt = when (minutes.toString().length) {
        1 -> "0${minutes}"
        else -> minutes.toString()
    }
    val sht = when {
        // Below one hour the hours field is null, which drops it from the result.
        hours < 1 -> null
        // Hours with two or more digits are kept whole, so 360000 seconds gives "100:00:00".
        hours.toString().length == 1 -> "0${hours}"
        else -> hours.toString()
    }

    return if (sht != null) {
        "$sht:$smt:$scd"
    } else {
        "$smt:$scd"
    }
}
