/*
 * Compose screen for picking the date range of the transaction history. CommonDateRangePickerUI
 * reads four LiveData values from the view model and passes them as plain values to a stateless
 * content composable. That composable sends every user action back through onAction as a
 * DateRangeEvent. Picking a preset or the custom option sends RangeSelected, and the custom option
 * shows two date fields that send FromDatePicked and ToDatePicked. The confirm button sends
 * Confirm and is enabled only when the view model's confirmEnabled is true.
 */
package com.pelvevan.app.screens.mainmenu.main.transactionhistory.range

import android.text.format.DateFormat
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.pelvevan.app.R
import com.pelvevan.domain.models.transactions.DateRange
import components.AppRadioButton
import components.DatePickerField
import button.PrimaryButton
import app.payments.DateFormatter
import inputs.InputFieldType
import app.ui2.debouncedClickable
import theme.LocalAppColors
import theme.LocalAppSpacing as LocalAppDimens
import theme.LocalAppTypography
import theme.LocalDividerDimens
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangeEvent as CommonDateRangePickerAction
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerViewModel as CommonDateRangePickerViewModel

@Composable
fun CommonDateRangePickerUI(viewModel: CommonDateRangePickerViewModel) {
    // Until the LiveData emits, the range falls back to Last7Days and confirm to false, so the
    // first frame shows the first option selected and the button disabled.
    val currentRange: DateRange by viewModel.range.observeAsState(DateRange.Last7Days.instance)
    val confirmEnabled: Boolean by viewModel.confirmEnabled.observeAsState(false)
    // The start and end values are wrappers; only their data field is passed down, so a missing
    // wrapper reaches the fields as null.
    val fromDate by viewModel.startDate.observeAsState()
    val toDate by viewModel.endDate.observeAsState()

    CommonDateRangePickerContent(
        onAction = viewModel::onAction,
        currentRange = currentRange,
        confirmEnabled = confirmEnabled,
        fromDate = fromDate?.data,
        toDate = toDate?.data
    )
}

@Composable
fun CommonDateRangePickerContent(
    onAction: (CommonDateRangePickerAction) -> Unit,
    currentRange: DateRange,
    confirmEnabled: Boolean,
    fromDate: ZonedDateTime?,
    toDate: ZonedDateTime?
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(color = LocalAppColors.current.background, shape = RectangleShape)
            .padding(horizontal = LocalAppDimens.current.horizontalPadding)
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = LocalAppDimens.current.medium),
            text = stringResource(id = R.string.select_period_date),
            style = LocalAppTypography.current.title,
            color = LocalAppColors.current.textPrimary
        )

        // Each option click wraps the chosen DateRange in RangeSelected; the view model decides
        // the new range, which comes back through currentRange.
        DateRangeOptions(currentRange) { onAction.invoke(CommonDateRangePickerAction.RangeSelected(it)) }

        // The date fields exist only while the range is Custom. Choosing a preset removes them
        // from the screen, but the fromDate and toDate values are still passed into this
        // composable.
        if (currentRange is DateRange.Custom) {
            DateRangeFields(
                fromDate = fromDate,
                toDate = toDate,
                onFromDatePickerOkClick = { onAction.invoke(CommonDateRangePickerAction.FromDatePicked(it)) },
                onToDatePickerOkClick = { onAction.invoke(CommonDateRangePickerAction.ToDatePicked(it)) },
            )
        }

        // A weighted spacer separates the options and fields from the confirm button.
        Spacer(modifier = Modifier.weight(1f))

        // Confirm carries no data; the view model acts on the range and dates it already holds.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            enabled = confirmEnabled,
            textId = R.string.confirm,
            onClick = { onAction.invoke(CommonDateRangePickerAction.Confirm) }
        )

        Spacer(modifier = Modifier.height(LocalAppDimens.current.medium))
    }
}

@Composable
fun DateRangeFields(
    fromDate: ZonedDateTime?,
    toDate: ZonedDateTime?,
    onFromDatePickerOkClick: (ZonedDateTime) -> Unit,
    onToDatePickerOkClick: (ZonedDateTime) -> Unit,
) {
    // The hint pattern comes from the device's short date format. The result is cast to
    // SimpleDateFormat to get its pattern written in the locale's own symbols, and that pattern is
    // given to both fields.
    val datePattern = (DateFormat.getDateFormat(LocalContext.current) as SimpleDateFormat).toLocalizedPattern()
    Row(
        modifier = Modifier
            .padding(LocalAppDimens.current.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A present fromDate is shown through DateFormatter.formatDate; an absent one passes null.
        // The callback's second parameter is ignored, and only the picked ZonedDateTime is
        // forwarded.
        DatePickerField(
            fromDate?.let { DateFormatter.formatDate(it) },
            null,
            stringResource(id = R.string.from_date),
            InputFieldType.Date,
            { date, _ -> onFromDatePickerOkClick.invoke(date) },
            datePattern,
            Modifier.weight(1f),
            errorMessageRes = 0
        )

        // Vertical separator between the two date fields
        Spacer(
            modifier = Modifier
                .padding(horizontal = LocalDividerDimens.current.horizontalPadding)
                .width(LocalDividerDimens.current.width)
                .height(LocalDividerDimens.current.height)
                .background(color = LocalAppColors.current.divider, shape = RectangleShape)
        )

        // Same as the from field, but it shows toDate and reports picks through
        // onToDatePickerOkClick.
        DatePickerField(
            toDate?.let { DateFormatter.formatDate(it) },
            null,
            stringResource(id = R.string.to_date),
            InputFieldType.Date,
            { date, _ -> onToDatePickerOkClick.invoke(date) },
            datePattern,
            Modifier.weight(1f),
            errorMessageRes = 0
        )
    }
}

@Composable
fun DateRangeOptions(currentRange: DateRange, onSelect: (DateRange) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = LocalAppDimens.current.small),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Each preset is marked selected by equality with its shared instance, and the same
        // instance is sent on selection.
        DateRangeOption(
            labelRes = R.string.last_7_days,
            selected = currentRange == DateRange.Last7Days.instance,
            onSelect = { onSelect(DateRange.Last7Days.instance) }
        )
        DateRangeOption(
            labelRes = R.string.last_14_days,
            selected = currentRange == DateRange.Last14Days.instance,
            onSelect = { onSelect(DateRange.Last14Days.instance) }
        )
        DateRangeOption(
            labelRes = R.string.last_30_days,
            selected = currentRange == DateRange.Last30Days.instance,
            onSelect = { onSelect(DateRange.Last30Days.instance) }
        )
        // Custom matches by type, so any Custom value, whatever it holds, marks this option.
        // Selecting it always sends a new DateRange.Custom() built with its default arguments,
        // even when Custom is already chosen.
        DateRangeOption(
            labelRes = R.string.custom_range_day,
            selected = currentRange is DateRange.Custom,
            onSelect = { onSelect(DateRange.Custom()) }
        )
    }
}

@Composable
fun DateRangeOption(
    labelRes: Int,
    selected: Boolean,
    onSelect: () -> Unit,
) {
    // Both the row and its radio button call onSelect. The row's click goes through
    // debouncedClickable with 600L, while the radio button's onClick calls onSelect directly.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding()
            .debouncedClickable(600L) { onSelect() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppRadioButton(
            selected = selected,
            onClick = { onSelect() }
        )
        Spacer(modifier = Modifier.width(LocalAppDimens.current.small))
        // The label comes from the resource id passed in labelRes.
        Text(
            text = stringResource(id = labelRes),
            style = LocalAppTypography.current.body,
            color = LocalAppColors.current.textPrimary
        )
    }
}
