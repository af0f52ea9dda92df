package app.buttons

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import app.R
import app.betting.Brand
import app.betting.currentBrand
import app.button.InputStyle
import app.button.TextField
import app.domain.ValidationState

/**
 * The brand is read on first use and then kept for the life of the process.
 */
val lazyTextFieldStyles: Lazy<Brand> = lazy { currentBrand() }

@Composable
fun renderTextField(
    modifier: Modifier = Modifier,
    value: String = "",
    placeholder: String = "",
    label: String,
    readOnly: Boolean = true,
    error: Boolean = false,
    isMaxLength: Int = -1,
    leadingContent: (@Composable () -> Unit)? = null,
    cornerRadius: Int = -1,
    imSize: TextStyle? = null,
    textColor: Color = Color.Unspecified,
    keyboardType: ValidationState = ValidationState.Default,
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    indicatorColor: Color = Color.Unspecified,
    inputStyle: InputStyle = InputStyle.DEFAULT,
    trailingIconRes: Int = -1,
    trailingContent: (@Composable () -> Unit)? = null,
    action: (() -> Unit)? = null,
    autoFocus: Boolean = false,
    onValueChanged: (String) -> Unit,
    isLoading: Boolean = false,
) {
    val provider = lazyTextFieldStyles.value
    // One brand uses the text field variant that takes a dimension resource
    when (provider.ordinal) {
        // This is keyed on the Brand ordinal, so reordering that enum moves which brand gets this
        // variant. This branch drops imSize, inputStyle and autoFocus but passes isLoading. It
        // also adds the error corner radius from resources.
        3 -> {
            TextField(
                modifier,
                value,
                placeholder,
                label,
                readOnly,
                error,
                cornerRadius,
                isMaxLength,
                textColor,
                leadingContent,
                trailingIconRes,
                keyboardType,
                singleLine,
                keyboardOptions,
                keyboardActions,
                visualTransformation,
                indicatorColor,
                dimensionResource(R.dimen.cornerRadiusError),
                trailingContent,
                action,
                onValueChanged,
                isLoading,
            )
        }

        else -> {
            // This branch passes imSize, inputStyle and autoFocus but not isLoading, so a loading
            // state has no effect here. In both branches cornerRadius is passed before
            // isMaxLength.
            TextField(
                modifier,
                value,
                placeholder,
                label,
                readOnly,
                error,
                cornerRadius,
                imSize,
                isMaxLength,
                textColor,
                leadingContent,
                trailingIconRes,
                keyboardType,
                singleLine,
                keyboardOptions,
                keyboardActions,
                visualTransformation,
                indicatorColor,
                inputStyle,
                autoFocus,
                trailingContent,
                action,
                onValueChanged,
            )
        }
    }
}
