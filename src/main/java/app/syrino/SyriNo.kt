/*
 * Draws the play-limits screen in Compose for SyriNoFragment: a fixed header and description sit
 * above a scrolling column of four limit sections, one each for BET, WEEK, SESSION and PLAY_TIME.
 * SyriNoContent observes the view model's saved limit list and its four pending amounts, and hands
 * each section the matching saved limit and pending value. A closed section shows the saved
 * limit's details. An open one shows an editor whose edits, picker requests, saves and removals go
 * back to the fragment through onLimitValueChange, showValuePicker, saveLimit and removeLimit.
 * formatLimitValue turns amounts into the text the details show.
 */
@file:JvmName("SyriNoKt")

package app.syrino

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment
import components.AppTextField
import config.AppConfig
import app.limits.PlayLimit
import app.limits.PlayLimit.LimitCurrency
import app.limits.PlayLimit.LimitPeriod
import app.ui2.debouncedClickable as clickableWithDebounce
import app.ui2.formatCurrency as formatCurrencyToFriendlyName
import app.ui2.formatAmount as formatDecimal
import java.math.BigDecimal
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Runs with the fragment as receiver, so getString and viewModel here are the fragment's own
 * members, and composing needs the fragment attached to a context.
 */
@Composable
fun SyriNoFragment.SyriNoContent() {
    // The horizontal padding applies to every child: the spacer, the header, the description and
    // the scrolling sections.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(2131166131))
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(2131165819)))

        // Main header
        Text(
            text = getString(2132018727),
            color = colorResource(2131100584),
            fontSize = dimensionResource(2131165381).value.sp,
            fontWeight = FontWeight(700)
        )

        // Description
        Text(
            text = getString(2132018331),
            modifier = Modifier.fillMaxWidth().padding(vertical = dimensionResource(2131166115)),
            color = colorResource(2131100584),
            fontSize = dimensionResource(2131165375).value.sp
        )

        // Only the limit sections scroll, so the header and description above stay fixed.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(2131166115), Alignment.Top)
        ) {
            // Null until the view model publishes, so every section below gets a null limit and
            // shows "-" in its details.
            val limits by viewModel.limits.observeAsState()
            // Each pending amount starts at zero rather than null before the view model emits. A
            // BET section opened at once therefore shows "0" in its field and an active remove
            // button.
            val betLimit by viewModel.betLimitAmount.observeAsState(BigDecimal.ZERO)
            val sessionLimit by viewModel.sessionLimitAmount.observeAsState(BigDecimal.ZERO)
            val weekLimit by viewModel.weekLimitAmount.observeAsState(BigDecimal.ZERO)
            val playTimeLimit by viewModel.playTimeLimitAmount.observeAsState(BigDecimal.ZERO)

            // Show each period
            LimitToggleSection(
                fragment = this@SyriNoContent,
                period = LimitPeriod.BET,
                limit = limits?.firstOrNull { it.period == LimitPeriod.BET },
                value = betLimit
            )
            // firstOrNull takes the first limit of a period. A second entry with the same period
            // is never shown, and a missing period gives null, which the details show as "-".
            LimitToggleSection(
                fragment = this@SyriNoContent,
                period = LimitPeriod.WEEK,
                limit = limits?.firstOrNull { it.period == LimitPeriod.WEEK },
                value = weekLimit
            )
            // The screen order bet, week, session, play time comes only from the order of these
            // four calls.
            LimitToggleSection(
                fragment = this@SyriNoContent,
                period = LimitPeriod.SESSION,
                limit = limits?.firstOrNull { it.period == LimitPeriod.SESSION },
                value = sessionLimit
            )
            LimitToggleSection(
                fragment = this@SyriNoContent,
                period = LimitPeriod.PLAY_TIME,
                limit = limits?.firstOrNull { it.period == LimitPeriod.PLAY_TIME },
                value = playTimeLimit
            )
        }
    }
}

/**
 * Read-only summary of one period's saved limit, shown while its section is closed. Every period
 * shows its main amount. WEEK and SESSION add a secondary amount when one is present, and
 * PLAY_TIME adds the secondary time and possibly its date. A null limit shows just the main line
 * as "-".
 */
@Composable
fun LimitDetails(
    fragment: SyriNoFragment,
    period: LimitPeriod,
    limit: PlayLimit?
) {
    Column(
        modifier = Modifier
            .background(colorResource(2131099709), RoundedCornerShape(dimensionResource(2131166115)))
            .padding(dimensionResource(2131166114))
    ) {
        when (period) {
            LimitPeriod.BET -> {
                // The fallback unit is used only when limit is null, and then the amount is null
                // too, so the line reads "-" either way.
                InfoLine(
                    fragment,
                    2132017275,
                    formatLimitValue(limit?.amount, limit?.currency ?: LimitCurrency.CURRENCY)
                )
            }

            // The main weekly amount comes first, then an optional second line from the same
            // limit.
            LimitPeriod.WEEK -> {
                InfoLine(
                    fragment,
                    2132018846,
                    formatLimitValue(limit?.amount, limit?.currency ?: LimitCurrency.CURRENCY)
                )
                // Inside this let, limit is known to be non-null, so its own currency is used
                // directly without a fallback.
                limit?.secondaryAmount?.let {
                    Spacer(modifier = Modifier.height(dimensionResource(2131166114)))
                    InfoLine(
                        fragment,
                        2132018092,
                        formatLimitValue(it, limit.currency)
                    )
                }
            }

            LimitPeriod.SESSION -> {
                InfoLine(
                    fragment,
                    2132018335,
                    formatLimitValue(limit?.amount, limit?.currency ?: LimitCurrency.CURRENCY)
                )
                limit?.secondaryAmount?.let {
                    Spacer(modifier = Modifier.height(dimensionResource(2131166114)))
                    InfoLine(
                        fragment,
                        2132018094,
                        formatLimitValue(it, limit.currency)
                    )
                }
            }

            // The secondary time below is formatted with the limit's own unit, so it ends in "h"
            // only when that limit's currency is TIME.
            LimitPeriod.PLAY_TIME -> {
                InfoLine(
                    fragment,
                    2132018341,
                    formatLimitValue(limit?.amount, limit?.currency ?: LimitCurrency.TIME)
                )
                limit?.secondaryTime?.let {
                    Spacer(modifier = Modifier.height(dimensionResource(2131166114)))
                    InfoLine(
                        fragment,
                        2132018339,
                        formatLimitValue(it, limit.currency)
                    )
                    // The date line is nested under secondaryTime, so it never appears when
                    // secondaryTime is null, even if secondaryDate is set.
                    limit.secondaryDate?.let { date ->
                        Spacer(modifier = Modifier.height(dimensionResource(2131166114)))
                        // The stored date is moved to the device's zone before being formatted as
                        // a calendar day, so the shown day can differ from the day in the stored
                        // zone.
                        InfoLine(
                            fragment,
                            2132018338,
                            DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())
                                .format(date.withZoneSameInstant(ZoneId.systemDefault()))
                        )
                    }
                }
            }
        }

        // Shown for every period after the period-specific lines, only when a date is present.
        limit?.date?.let { date ->
            Spacer(modifier = Modifier.height(dimensionResource(2131166114)))
            // Same conversion as the play-time date. For example, 23:30 UTC on one day shows as
            // the following day on a device two hours ahead of UTC.
            InfoLine(
                fragment,
                2132018840,
                DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())
                    .format(date.withZoneSameInstant(ZoneId.systemDefault()))
            )
        }
    }
}

// Helper composables
@Composable
fun InfoLine(fragment: SyriNoFragment, textId: Int, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End
    ) {
        // The label takes all spare width, so the value stays right-aligned at its natural width.
        Text(
            text = fragment.getString(textId),
            modifier = Modifier.weight(1f),
            color = colorResource(2131101018),
            fontSize = dimensionResource(2131165373).value.sp
        )
        // The value has no weight, so it is measured first. The weighted label gets the remaining
        // width and wraps if it is long.
        Text(
            text = value,
            color = colorResource(2131101018),
            fontSize = dimensionResource(2131165373).value.sp,
            textAlign = TextAlign.Right
        )
    }
}

/**
 * Returns "-" whenever value is null, for either unit. CURRENCY goes through the app-wide currency
 * from AppConfig; TIME appends "h", so a value of 2.5 shows as its formatDecimal form followed by
 * "h".
 */
fun formatLimitValue(value: BigDecimal?, currency: LimitCurrency): String =
    when (currency) {
        LimitCurrency.CURRENCY -> value?.let { it.formatCurrencyToFriendlyName(true, AppConfig.currency, false) }
        // The hours suffix here is a lowercase "h". The play-time editor row writes an uppercase
        // "H" after the raw number.
        LimitCurrency.TIME -> value?.let { it.formatDecimal(true) + "h" }
    } ?: "-"

/**
 * One bordered card per period, holding a header row with the open/close control and then either
 * the editor or the saved details. The editor sees only the pending value and the details only the
 * saved limit. Typing therefore changes nothing in the details until the view model publishes new
 * limits.
 */
@Composable
fun LimitToggleSection(
    fragment: SyriNoFragment,
    period: LimitPeriod,
    limit: PlayLimit?,
    value: BigDecimal?,
) {
    // Each section starts collapsed and keeps its open or closed state only while it stays in
    // composition. The state is per call site, not tied to the period or to saved data.
    var isEnabled by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .padding(top = dimensionResource(2131166122))
            .border(
                dimensionResource(2131166113),
                colorResource(2131100582),
                RoundedCornerShape(dimensionResource(2131166115))
            )
            .background(colorResource(2131099701), RoundedCornerShape(dimensionResource(2131166115)))
            .padding(dimensionResource(2131166114)),
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top)
    ) {
        // onEnabledChange writes the remembered flag, which recomposes this section and swaps the
        // body below it.
        LimitSwitchRow(
            fragment = fragment,
            textId = when (period) {
                LimitPeriod.BET -> 2132018327
                LimitPeriod.WEEK -> 2132018329
                LimitPeriod.SESSION -> 2132018328
                LimitPeriod.PLAY_TIME -> 2132018324
            },
            enabled = isEnabled,
            onEnabledChange = { isEnabled = it }
        )

        // While open, the section shows the editor fed by the view model's pending value instead
        // of the saved limit. Closing it shows the saved details again.
        if (isEnabled) {
            // The editor shows whatever pending amount the view model holds, so closing and
            // reopening a section does not reset what was typed.
            LimitCard(
                fragment = fragment,
                period = period,
                value = value
            )
        } else {
            // The saved limit for this period, or null when the list has none or has not loaded
            // yet.
            LimitDetails(
                fragment = fragment,
                period = period,
                limit = limit
            )
        }
    }
}

/**
 * Stateless header row: it shows the label and, beside it, either a close icon while open or a
 * text button while closed. It reports the wanted state through onEnabledChange and keeps none
 * itself.
 */
@Composable
fun LimitSwitchRow(
    fragment: SyriNoFragment,
    textId: Int,
    enabled: Boolean,
    onEnabledChange: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(bottom = dimensionResource(2131166115)),
        horizontalArrangement = Arrangement.End
    ) {
        Text(
            text = fragment.getString(textId),
            modifier = Modifier.weight(1f),
            color = colorResource(2131100584),
            fontSize = dimensionResource(2131165375).value.sp,
            fontWeight = FontWeight(600)
        )

        Spacer(modifier = Modifier.width(dimensionResource(2131166114)))
        // Each control passes the opposite of the current state, so a tap on the icon closes the
        // section and a tap on the text opens it.
        if (enabled) {
            Image(
                painter = painterResource(2131231071),
                contentDescription = "",
                modifier = Modifier
                    .size(dimensionResource(2131166131), dimensionResource(2131166131))
                    .clickableWithDebounce(600L) { onEnabledChange(false) },
                colorFilter = ColorFilter.tint(colorResource(2131101018))
            )
        } else {
            // Locale.ROOT keeps the uppercasing the same in every device language; for example,
            // under a Turkish locale it avoids a dotted capital I.
            Text(
                text = fragment.getString(2132018352).uppercase(Locale.ROOT),
                modifier = Modifier
                    .defaultMinSize(minHeight = dimensionResource(2131166131))
                    .clickableWithDebounce(600L) { onEnabledChange(true) },
                color = colorResource(2131099873),
                fontSize = 14.sp,
                fontWeight = FontWeight(600)
            )
        }
    }
}

/**
 * Emits its children straight into the caller's Column instead of its own container, so the
 * spacing here relies on that parent.
 */
@Composable
fun LimitCard(
    fragment: SyriNoFragment,
    period: LimitPeriod,
    value: BigDecimal?,
) {
    // The editor's title for the period, separate from the header row's label for the same period.
    val title = when (period) {
        LimitPeriod.BET -> 2132018313
        LimitPeriod.WEEK -> 2132018326
        LimitPeriod.SESSION -> 2132018318
        LimitPeriod.PLAY_TIME -> 2132018325
    }

    // Title
    LimitTitle(fragment, title)

    Spacer(modifier = Modifier.height(dimensionResource(2131166131)))

    // Content based on type
    when (period) {
        // Money-based periods get a free-text numeric field. PLAY_TIME opens a picker instead.
        LimitPeriod.BET, LimitPeriod.WEEK, LimitPeriod.SESSION -> {
            // Value display
            LimitValueField(
                fragment = fragment,
                value = value,
                period = period
            )
        }

        LimitPeriod.PLAY_TIME -> {
            // Hours selection
            LimitValueRow(
                fragment = fragment,
                value = value,
                period = period
            )
        }
    }

    // Below comes the action row. Its remove button depends on the pending value being non-null,
    // not on a saved limit existing, so with the zero starting amount it is active from the first
    // frame.
    Spacer(modifier = Modifier.height(dimensionResource(2131166115)))

    // Action buttons
    LimitActionButtons(
        fragment = fragment,
        period = period,
        enabled = value != null
    )
}

/**
 * One line of title text above the editor's value.
 */
@Composable
fun LimitTitle(fragment: SyriNoFragment, textId: Int) {
    Text(
        text = fragment.getString(textId),
        color = colorResource(2131099900),
        fontSize = dimensionResource(2131165373).value.sp
    )
}

/**
 * Play time is never typed here. A tap asks the fragment to show its picker for this period,
 * passing the current text, and the row changes only when the value passed in changes.
 */
@Composable
fun LimitValueRow(
    fragment: SyriNoFragment,
    value: BigDecimal?,
    period: LimitPeriod
) {
    // A present value shows with an "H" suffix, for example 3 becomes "3H". Otherwise a fallback
    // string is shown. This same text is handed to the picker as its current selection.
    var displayValue: String = value?.let { "${it}H" } ?: fragment.getString(2132017393)

    // clickable comes after the padding, so only the area inside the padding takes taps, while the
    // background also covers the padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(2131099700), RoundedCornerShape(dimensionResource(2131166162)))
            .padding(dimensionResource(2131166115))
            .clickable { fragment.showValuePicker(period, displayValue) }
    ) {
        Text(
            text = displayValue,
            modifier = Modifier.weight(1f),
            color = colorResource(2131100584),
            fontSize = dimensionResource(2131165375).value.sp
        )

        // Trailing icon only; the tap is handled by the whole row.
        Image(
            painter = painterResource(2131231027),
            contentDescription = "",
            modifier = Modifier.size(dimensionResource(2131166131), dimensionResource(2131166131)),
            colorFilter = ColorFilter.tint(colorResource(2131099900))
        )
    }
}

/**
 * Numeric entry for the money periods: a unit prefix, then the text field. The keyboard is
 * numeric, but text is forwarded exactly as typed, so the fragment can receive partial strings
 * such as "12." or an empty string.
 */
@Composable
fun LimitValueField(
    fragment: SyriNoFragment,
    value: BigDecimal?,
    period: LimitPeriod,
) {
    // The field's text comes from the view model value. Each edit is forwarded through
    // onLimitValueChange, and the new text reaches the field when the parent recomposes with the
    // updated value.
    var value = value?.toString() ?: ""

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(2131099700), RoundedCornerShape(dimensionResource(2131166162)))
            .padding(horizontal = dimensionResource(2131166115)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The prefix names the unit next to the field: the app-wide currency for the three money
        // periods.
        Text(
            text = when (period) {
                LimitPeriod.BET -> AppConfig.currency
                LimitPeriod.WEEK -> AppConfig.currency
                LimitPeriod.SESSION -> AppConfig.currency
                LimitPeriod.PLAY_TIME -> "H"
            },
            modifier = Modifier,
            color = colorResource(2131099900),
            fontSize = dimensionResource(2131165375).value.sp,
            fontWeight = FontWeight(600)
        )

        Spacer(modifier = Modifier.width(dimensionResource(2131166162)))

        // editing content
        AppTextField(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            placeholder = fragment.getString(2132017211),
            textValue = value,
            maxLength = 0,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            onValueChange = {
                value = it
                fragment.onLimitValueChange(period, it)
            }
        )
    }
}

/**
 * Save and remove buttons side by side, each weighted 1f. Save always calls fragment.saveLimit for
 * the period. Remove calls fragment.removeLimit only while enabled.
 */
@Composable
fun LimitActionButtons(fragment: SyriNoFragment, period: LimitPeriod, enabled: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The end padding comes before the background, so the gap lies outside the button's fill
        // and its tap area. The vertical padding after clickable insets the text inside both.
        Text(
            text = fragment.getString(2132018589).uppercase(Locale.ROOT),
            modifier = Modifier
                .weight(1f)
                .padding(end = dimensionResource(2131166149))
                .background(colorResource(2131100608), RoundedCornerShape(dimensionResource(2131166149)))
                .clickable { fragment.saveLimit(period) }
                .padding(vertical = dimensionResource(2131166115)),
            color = colorResource(2131100584),
            fontSize = dimensionResource(2131165373).value.sp,
            fontWeight = FontWeight(600),
            textAlign = TextAlign.Center
        )
        // Both modifier branches keep the same weight and end padding, so the two buttons keep
        // equal widths whichever state is active.
        Text(
            text = fragment.getString(2132017314).uppercase(Locale.ROOT),
            modifier = if (enabled) {
                Modifier
                    .weight(1f)
                    .padding(end = dimensionResource(2131166149))
                    .border(
                        dimensionResource(2131166113),
                        colorResource(2131099874),
                        RoundedCornerShape(dimensionResource(2131166149))
                    )
                    .clickable { fragment.removeLimit(period) }
            } else {
                // The disabled branch has no click handler and uses a filled background instead of
                // a border, to show that nothing can be removed.
                Modifier
                    .weight(1f)
                    .padding(end = dimensionResource(2131166149))
                    .background(colorResource(2131100582), RoundedCornerShape(dimensionResource(2131166149)))
            }.padding(vertical = dimensionResource(2131166115)),
            color = colorResource(2131100584),
            fontSize = dimensionResource(2131165373).value.sp,
            fontWeight = FontWeight(600),
            textAlign = TextAlign.Center
        )
    }
}
