/*
 * Chooses between two TextField overloads by the current brand's ordinal and maps this function's
 * arguments onto each. Ordinal 3 gets its values positionally plus a corner radius taken from a
 * dimension resource. Every other ordinal gets named arguments with several values fixed, a
 * negative max length widened to no limit, and the error flag folded into the validation state.
 */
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
import app.betting.Brand.Companion.currentBrand
import app.ui.style2.InputStyle
import app.button.TextField
import nb.ValidationState
import theme.LocalAppSpacing

/**
 * The brand is read on first access and then cached, so the branch taken below stays the same
 * after that.
 */
val lazyTextFieldStyles: Lazy<Brand> = lazy { currentBrand() }

/**
 * isMaxLength, cornerRadius and trailingIconRes default to -1. The named branch turns a negative
 * isMaxLength into Int.MAX_VALUE, so -1 means no limit while 20 stays 20.
 */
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
    keyboardType: ValidationState = ValidationState.None,
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    indicatorColor: Color = Color.Unspecified,
    inputStyle: InputStyle = InputStyle(),
    trailingIconRes: Int = -1,
    trailingContent: (@Composable () -> Unit)? = null,
    action: (() -> Unit)? = null,
    autoFocus: Boolean = false,
    onValueChanged: (String) -> Unit,
    isLoading: Boolean = false,
) {
    // In the named branch the leading icon resource is fixed at -1 and tinted with textColor, and
    // indicatorColor tints the trailing icon. That branch also sets enabled and trailingIconActive
    // to true and cursorAtEnd to false, and takes its horizontal padding from the app spacing's
    // medium value.
    val provider = lazyTextFieldStyles.value
    // One brand uses the text field variant that takes a dimension resource
    when (provider.ordinal) {
        3 -> {
            // These arguments are positional, so their order must match this overload. Here
            // cornerRadius comes before isMaxLength, and imSize, inputStyle and autoFocus are not
            // forwarded.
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
            // TextField has no text style, input style or auto-focus of its own, so imSize,
            // inputStyle and autoFocus do not reach it; isLoading is not passed either. An error
            // with no validation state shows as an error without a message.
            TextField(
                modifier = modifier,
                label = label,
                placeholder = placeholder,
                value = value,
                enabled = true,
                readOnly = readOnly,
                maxLength = if (isMaxLength < 0) Int.MAX_VALUE else isMaxLength,
                leadingIconRes = -1,
                leadingIconTint = textColor,
                leadingContent = leadingContent,
                trailingIconRes = trailingIconRes,
                validationState = if (error && keyboardType == ValidationState.None) ValidationState.ValidationError("") else keyboardType,
                trailingIconActive = true,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                visualTransformation = visualTransformation,
                trailingIconTint = indicatorColor,
                horizontalPadding = LocalAppSpacing.current.medium,
                trailingContent = trailingContent,
                onTrailingIconClick = action,
                onValueChanged = onValueChanged,
                cursorAtEnd = false,
            )
        }
    }
}
