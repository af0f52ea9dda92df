package components

import android.app.DatePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import inputs.InputFieldType
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * A read-only field that shows [value] (or [hint] while empty) under [label]; a Date field opens a
 * date picker on tap, and the picked day (its start, in the device's zone) goes to [onDatePicked]
 * with its text in [pattern]. A non-zero [errorMessageRes] shows that message under the field.
 */
@Composable
fun DatePickerField(
    value: String?,
    hint: String?,
    label: String,
    type: InputFieldType,
    onDatePicked: (ZonedDateTime, String) -> Unit,
    pattern: String,
    modifier: Modifier = Modifier,
    errorMessageRes: Int = 0,
) {
    val context = LocalContext.current
    Box(modifier = modifier) {
        OutlinedTextField(
            value = value ?: "",
            onValueChange = {},
            readOnly = true,
            label = { Text(label) },
            placeholder = hint?.let { { Text(it) } },
            isError = errorMessageRes != 0,
            supportingText = if (errorMessageRes != 0) ({ Text(stringResource(errorMessageRes)) }) else null,
        )
        Box(
            modifier = Modifier
                .matchParentSize()
                .clickable(enabled = type == InputFieldType.Date) {
                    val today = ZonedDateTime.now()
                    DatePickerDialog(
                        context,
                        { _, year, month, dayOfMonth ->
                            val date = ZonedDateTime.of(year, month + 1, dayOfMonth, 0, 0, 0, 0, ZoneId.systemDefault())
                            onDatePicked(date, date.format(DateTimeFormatter.ofPattern(pattern)))
                        },
                        today.year,
                        today.monthValue - 1,
                        today.dayOfMonth,
                    ).show()
                },
        )
    }
}
