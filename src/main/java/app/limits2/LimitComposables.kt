/*
 * Compose UI for one limit card: a header, one editable row per period, and Cancel/Done buttons.
 * LimitSection picks the header from the limit type and draws a divider and a TransactionItem for
 * each LimitItem. Each TransactionItem holds an InputField beside an AmountSummary, with
 * DateDetails below. Validation results from fieldValidator are turned into a ValidationMessage
 * and then, through ErrorTextProvider.resolve, into the ValidationState each field shows. The
 * callbacks are built once per key set with remember from AmountInputFilter, ScopeBlockRunner and
 * StateBlockRunner, all of which receive onAction and the limit; formatAmount and formatDateTime
 * render values and fall back to "-" for null.
 */
package app.limits2

import com.pelvevan.app.R
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.limits.LimitData
import app.limits.LimitData.LimitType
import app.limits.BonusPeriod.LimitPeriodType
import app.limits.BonusPeriod.LimitItem
import app.ui2.formatAmount
import app.ui2.formatCurrency
import app.ui2.getStringByName
import app.ui2.getStringResource
import app.ui.theme.ThemeHolder
import app.buttons.ActionButton
import app.buttons.TextActionButton
import app.buttons.renderTextField
import app.button.ButtonSize
import app.button.ButtonStyle
import app.validation.ValidationFailReason
import app.validation.ValidationResult
import compose.ValidationMessage
import nb.ValidationState
import app.inputs.ErrorTextProvider
import java.math.BigDecimal
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Single-line decimal text field for one period's amount, with an icon as leading content and no
 * visible label; highlighted marks the last field of its section.
 */
@Composable
fun InputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    iconRes: Int?,
    validationState: ValidationState,
    highlighted: Boolean
) {
    renderTextField(
        modifier = modifier,
        value = value,
        label = "",
        isMaxLength = 15,
        keyboardType = validationState,
        readOnly = false,
        // The last field of a section closes the keyboard, the others move to the next one
        keyboardOptions = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Decimal,
            imeAction = if (highlighted) ImeAction.Done else ImeAction.Next
        ),
        leadingContent = {
            LimitIconComposable(iconRes)
        },
        singleLine = true,
        onValueChanged = onValueChange
    )
}

/**
 * Shows a "current" caption above the given value text, centred both ways; the type argument is
 * accepted but not read here.
 */
@Composable
fun AmountSummary(
    value: String,
    modifier: Modifier,
    type: ActionButtonArgs
) {
    // The height is fixed to the theme's input minimum height, so it lines up with the input next
    // to it; Dp.Unspecified leaves the width to the caller's modifier.
    Column(
        modifier = modifier.size(
            width = Dp.Unspecified,
            height = ThemeHolder.localProviderChip.current.inputMinHeight
        ), verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = getStringResource(R.string.limit_label_current),
            color = ThemeHolder.localProviderButton.current.fgSecondary,
            style = ThemeHolder.localProviderDialog.current.bodyLarge,
        )
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = value,
                style = ThemeHolder.localProviderDialog.current.bodyMedium,
            )
        }
    }
}

/**
 * The label takes all the width the value does not need, so values line up at the right edge; the
 * value is drawn in the primary colour with a leading space.
 */
@Composable
fun LabelValueRow(label: String, value: String) {
    val typography = ThemeHolder.localProviderDialog.current
    val colorScheme = ThemeHolder.localProviderButton.current
    Row {

        Text(
            text = label,
            modifier = Modifier.weight(1f),
            style = typography.bodyLarge,
            color = colorScheme.fgSecondary
        )
        Text(
            text = " $value",
            style = typography.bodyLarge,
            color = colorScheme.fgPrimary
        )
    }
}

/**
 * Cancel (outlined) sits on the left and Done on the right, each taking half of the row; each
 * button's enabled flag comes from its own argument.
 */
@Composable
fun ActionButtons(
    onDone: () -> Unit,
    isDone: Boolean,
    onCancel: () -> Unit,
    isCancel: Boolean
) {
    val spacing = ThemeHolder.localProviderCard.current
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(spacing.small)
    ) {

        TextActionButton(
            modifier = Modifier.weight(1f),
            enabled = isCancel,
            onClick = onCancel,
            buttonStyle = ButtonStyle.Outlined,
            size = ButtonSize.Medium,
            titleRes = R.string.limit_btn_cancel
        )

        ActionButton(
            modifier = Modifier.weight(1f),
            onClick = onDone,
            enabled = isDone,
            size = ButtonSize.Medium,
            textRes = R.string.limit_btn_done
        )

    }
}

/**
 * One period row: a title for the period, the amount input with its current value beside it, and
 * the optional date and total details underneath.
 */
@Composable
fun TransactionItem(
    item: LimitItem,
    type: ActionButtonArgs,
    text: String,
    validationState: ValidationState,
    onChange: (String) -> Unit,
    highlighted : Boolean
) {
    val spacing = ThemeHolder.localProviderCard.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = spacing.medium)
    ) {
        // An item without a period type gets an empty title rather than no Text, so the spacing
        // below stays the same.
        val label = when (item.periodType) {
            null -> null
            LimitPeriodType.DAILY -> getStringResource(R.string.limit_label_daily)
            LimitPeriodType.WEEKLY -> getStringResource(R.string.limit_label_weekly)
            LimitPeriodType.MONTHLY -> getStringResource(R.string.limit_label_monthly)
        }

        Text(
            text = label.orEmpty(), style = ThemeHolder.localProviderDialog.current.titleSmall
        )

        Spacer(Modifier.height(spacing.medium))

        // IntrinsicSize.Min gives the row the height of its tallest child, so both children can be
        // centred vertically against each other.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
        ) {
            InputField(
                value = text,
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                onValueChange = onChange,
                iconRes = if (type == ActionButtonArgs.CURRENCY) {
                    R.drawable.ic_currency
                } else {
                    R.drawable.ic_clock_alert
                },
                validationState = validationState,
                highlighted = highlighted
            )

            Spacer(Modifier.width(spacing.medium))

            // The summary shows item.description, not the amount being edited, formatted the same
            // way as the input type; null becomes "-".
            AmountSummary(
                value = formatAmount(item.description, type),
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .background(ThemeHolder.localProviderButton.current.surfaceContainer, ThemeHolder.localProviderShapes.current.medium),
                type = type
            )
        }

        DateDetails(item, type)
    }
}

/**
 * Renders one limit's editable card and derives Done and Cancel availability from its items and
 * from this type's entry in fieldValidator.
 */
@Composable
fun LimitSection(
    limit: LimitData, type: ActionButtonArgs,
    onAction: (LimitChange) -> Unit,
    fieldValidator: Map<LimitType, List<Pair<LimitPeriodType, ValidationResult?>>>
) {
    val spacing = ThemeHolder.localProviderCard.current
    val colorScheme = ThemeHolder.localProviderButton.current
    val shapes = ThemeHolder.localProviderShapes.current
    Column(
        modifier = Modifier
            .clip(shapes.medium)
            .background(colorScheme.surface)
            .border(ThemeHolder.localProviderChip.current.borderSizeSM, colorScheme.outlineDefault, shapes.medium)
            .padding(spacing.large)
    ) {
        // Any type other than deposit, withdrawal or bet falls back to the generic banking header.
        val strResId = when (limit.type) {
            LimitType.DEPOSIT_LIMIT -> R.string.page_header_deposit_limits
            LimitType.WITHDRAWAL_LIMIT -> R.string.page_header_withdrawal_limits
            LimitType.BET_LIMIT -> R.string.page_header_betting_limits
            else -> R.string.page_header_banking_limits
        }
        Text(
            text = getStringResource(strResId),
            modifier = Modifier.padding(bottom = spacing.medium),
            style = ThemeHolder.localProviderDialog.current.titleMedium
        )

        // Only LimitItem entries are shown and counted; with an empty result no rows or dividers
        // are drawn, and Done stays disabled because no amount exists.
        val currentItems = limit.items.filterIsInstance<LimitItem>()

        val lastIndex = currentItems.lastIndex

        // A divider comes before every row, the first included, so it also separates the header
        // from the first period.
        currentItems.forEachIndexed { index, item ->
            LimitDivider()
            // toPlainString keeps the text free of exponent notation, and a null amount gives an
            // empty field.
            val text = item.amount?.toPlainString().orEmpty()
            // Takes the first result whose period matches this item; no entry for the type or
            // period gives null. The pair's period is non-null, so an item with a null period
            // never matches.
            val validationResultType =
                fieldValidator[limit.type]?.firstOrNull { it.first == item.periodType }?.second
            // Null stays null, Valid shows no message, FieldValidState shows an OK state with no
            // text, and each error reason maps to its own message text.
            val validationMessage = when (validationResultType) {
                null -> null

                is ValidationResult.ValidationError -> {
                    val errorKey = when (validationResultType.reason) {
                        ValidationFailReason.ReasonInvalid ->
                            getStringResource(R.string.limit_error_invalid_amount)

                        ValidationFailReason.ReasonRequired ->
                            getStringResource(R.string.limit_error_amount_required)

                        ValidationFailReason.ReasonTooLong ->
                            getStringResource(R.string.limit_error_amount_to_large)

                        else -> ""
                    }
                    ValidationMessage.ValidationMessageError(getStringByName(errorKey, arrayOf()))
                }

                ValidationResult.Valid -> ValidationMessage.ValidationMessageNone

                ValidationResult.FieldValidState -> ValidationMessage.ValidationMessageOk(null)
            }
            // The field's state is resolved from both the raw result and the message text, which
            // is null when there is no result.
            val validationState = ErrorTextProvider.resolve(validationResultType, validationMessage?.text)

            // The change handler is rebuilt only when type, item, onAction or limit changes, so
            // recompositions with the same inputs reuse one instance.
            val onChange = remember(type, item, onAction, limit) {
                AmountInputFilter(type, item, onAction, limit)
            }
            // index == lastIndex is true only for the final row, which therefore gets the Done
            // keyboard action.
            TransactionItem(item, type, text, validationState, onChange, index == lastIndex)
        }

        // Keyed on onAction and limit only; the type does not take part in the Done handler.
        val onDone = remember(onAction, limit) {
            ScopeBlockRunner(onAction, limit)
        }
        // Saving needs at least one entered amount and no validation error for this limit type
        val limitValidations = fieldValidator.filter { it.key == limit.type }
        // Rows with a null amount don't count, and only ValidationError results block saving;
        // null, Valid and FieldValidState results do not.
        val isDone = currentItems.any { it.amount != null } &&
            limitValidations.none { entry -> entry.value.any { it.second is ValidationResult.ValidationError } }
        val onCancel = remember(onAction, limit) {
            StateBlockRunner(onAction, limit)
        }
        // Cancel is enabled when any row has a non-null description; the identity check against
        // null behaves the same as !=.
        val isCancel = currentItems.any { it.description !== null }
        ActionButtons(
            onDone = onDone,
            isDone = isDone,
            onCancel = onCancel,
            isCancel = isCancel
        )
    }
}

/**
 * A full-width line whose thickness is the theme's small border size, in the outline colour.
 */
@Composable
fun LimitDivider() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(ThemeHolder.localProviderChip.current.borderSizeSM)
            .background(ThemeHolder.localProviderButton.current.outlineDefault)
    )
}

/**
 * Shows, in order, the start date, the total amount and the end date, each only when present; the
 * end date uses the limit label.
 */
@Composable
fun DateDetails(
    item: LimitItem, type: ActionButtonArgs
) {
    val value = item.totalAmount
    val from = item.from
    val to = item.to
    val hasDetails = value != null || to != null || from != null
    // With all three values null nothing is drawn, not even the leading spacer.
    if (hasDetails) {
        val spacing = ThemeHolder.localProviderCard.current

        Spacer(Modifier.height(spacing.medium))

        if (from != null) {
            LabelValueRow(
                label = getStringResource(R.string.limit_detail_from_date),
                value = formatDateTime(from)
            )
        }
        if (value != null) {
            LabelValueRow(
                label = getStringResource(R.string.limit_detail_total_amount),
                value = formatAmount(value, type)
            )
        }
        if (to != null) {
            LabelValueRow(label = getStringResource(R.string.limit_detail_limit), value = formatDateTime(to))
        }
    }
}

/**
 * Formats a value by input type: CURRENCY uses the currency formatter, HOURS reads the value as
 * minutes, and any other type uses the plain amount formatter; a null value gives "-".
 */
fun formatAmount(value: BigDecimal?, type: ActionButtonArgs): String {
    return when (type) {
        ActionButtonArgs.CURRENCY -> {
           value?.formatCurrency(true, "")
        }
        ActionButtonArgs.HOURS -> {
            value?.let {
                // divideAndRemainder by 60 splits minutes into whole hours and leftover minutes,
                // e.g. 135 becomes 2 and 15, shown as "2h 15min".
                val decimalList = it.divideAndRemainder(BigDecimal(60))
                val first = decimalList[0].formatAmount(true)
                val second = decimalList[1].formatAmount(true)
                "${first}h ${second}min"
            }
        }
        else -> {
            value?.formatAmount(true)
        }
    } ?: "-"
}

/**
 * Shows the same instant in the device's default time zone as month-day-year and a 12-hour time
 * with the AM/PM marker attached; Locale.US keeps that marker in English on any device.
 */
fun formatDateTime(dateTime: ZonedDateTime?): String {
    val formatter = DateTimeFormatter.ofPattern("MM-dd-yyyy h:mma", Locale.US)
    val localZone = ZoneId.systemDefault()
    // A null input leaves localTime null, and the elvis returns "-".
    val localTime = dateTime?.withZoneSameInstant(localZone)
    return localTime?.format(formatter) ?: "-"
}
