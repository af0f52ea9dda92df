/*
 * Wraps Material3's OutlinedTextField for single-line input whose text the caller owns. Each edit
 * goes to onValueChange, and the new text comes back in through value. An edit is forwarded only
 * while it fits maximumLength. The line under the field is chosen in order: the error message
 * first, then the length counter, else nothing. AppTheme supplies the shape and every color.
 */
package components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import input.InputFieldState
import theme.AppTheme

/**
 * The single-line text field of the account screens. Input longer than [maximumLength] is not
 * taken; the field shows [customState]'s error, or the length against the maximum when
 * [showMaximumLengthIndicator] is set.
 */
@Composable
fun TGTextField(
    modifier: Modifier = Modifier,
    label: String,
    value: String?,
    maximumLength: Int = Int.MAX_VALUE,
    customState: InputFieldState = InputFieldState(null),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    showMaximumLengthIndicator: Boolean = false,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit,
) {
    // A null value shows as an empty field and counts as length 0, so the counter reads "0/20" for
    // a maximum of 20.
    val text = value.orEmpty()
    // The field keeps no text of its own. When an edit is dropped, value stays the same, so the
    // field keeps showing the old text.
    OutlinedTextField(
        value = text,
        onValueChange = { if (it.length <= maximumLength) onValueChange(it) },
        modifier = modifier,
        enabled = enabled,
        label = { Text(label) },
        isError = customState.isError,
        supportingText = when {
            // The error message wins over the counter: with both set, only the error shows.
            // supportingText takes a composable lambda, which is why the braces are doubled.
            customState.errorMessage != null -> { { Text(customState.errorMessage) } }
            // With maximumLength 20 and the text "abc" this reads "3/20". With the default
            // maximum, it shows Int.MAX_VALUE as the limit.
            showMaximumLengthIndicator -> { { Text("${text.length}/$maximumLength") } }
            else -> null
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        shape = AppTheme.shapes.medium,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = AppTheme.colors.textPrimary,
            unfocusedTextColor = AppTheme.colors.textPrimary,
            focusedContainerColor = AppTheme.colors.bgInputDefault,
            unfocusedContainerColor = AppTheme.colors.bgInputDefault,
            focusedBorderColor = AppTheme.colors.outlineActive,
            unfocusedBorderColor = AppTheme.colors.outlineDefault,
            errorBorderColor = AppTheme.colors.alertError,
        ),
    )
}
