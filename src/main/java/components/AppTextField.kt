package components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.AppTheme

/**
 * A borderless single-line text field that shows [placeholder] while [textValue] is empty. Input
 * longer than [maxLength] is not taken; a [maxLength] of 0 or less sets no limit.
 */
@Composable
fun AppTextField(
    modifier: Modifier = Modifier,
    placeholder: String,
    textValue: String,
    maxLength: Int = 0,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChange: (String) -> Unit,
) {
    TextField(
        value = textValue,
        onValueChange = { if (maxLength <= 0 || it.length <= maxLength) onValueChange(it) },
        modifier = modifier,
        placeholder = { Text(placeholder) },
        keyboardOptions = keyboardOptions,
        singleLine = true,
        colors = TextFieldDefaults.colors(
            focusedTextColor = AppTheme.colors.textPrimary,
            unfocusedTextColor = AppTheme.colors.textPrimary,
            focusedContainerColor = AppTheme.colors.bgInputDefault,
            unfocusedContainerColor = AppTheme.colors.bgInputDefault,
        ),
    )
}
