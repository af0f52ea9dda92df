/*
 * Draws a labelled single-line text input, with optional leading and trailing icons and an error
 * message underneath when validation fails. The caller owns the text: on every recomposition the
 * field shows `value`, while the selection is kept in local state so the cursor survives the round
 * trip through the caller. Edits are accepted only up to `maxLength`. Accepted edits update the
 * local state and notify the caller only when the text itself differs. The layout is a Column
 * holding the label, a spacer, a BasicTextField inside a Material3 DecorationBox, and the error
 * text.
 */
package app.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nb.ValidationState
import app.buttons.AppIcon
import app.buttons.ValidationMessageContent as TrailingIcon
import app.buttons.shouldShowFeedback as shouldShowTrailingIcon
import theme.AppTheme
import app.ui.theme.LocalAppColors
import theme.LocalAppDimensions
import theme.LocalAppSpacing
import theme.LocalAppTypography

/**
 * Every parameter is required. An icon resource of -1 switches the leading slot to
 * `leadingContent`. `cursorAtEnd` pins the selection to the end of the text on each recomposition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TextField(
    modifier: Modifier,
    label: String,
    placeholder: String,
    value: String,
    enabled: Boolean,
    readOnly: Boolean,
    maxLength: Int,
    leadingIconRes: Int,
    leadingIconTint: Color,
    leadingContent: (@Composable () -> Unit)?,
    trailingIconRes: Int,
    validationState: ValidationState,
    trailingIconActive: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    visualTransformation: VisualTransformation,
    trailingIconTint: Color,
    horizontalPadding: Dp,
    trailingContent: (@Composable () -> Unit)?,
    onTrailingIconClick: (() -> Unit)?,
    onValueChanged: (String) -> Unit,
    cursorAtEnd: Boolean
) {
    // Only a ValidationError counts as an error; it is passed to DecorationBox as `isError`, which
    // switches the indicator and label to the error colors.
    val hasError = validationState is ValidationState.ValidationError

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // Dims disabled content to 30% opacity; it is applied to the leading icon and to the
        // disabled text color.
        val alpha = if (enabled) 1f else 0.3f

        // TextFieldValue ensures cursor position is preserved
        var textFieldValue by remember {
            // Created once for the life of this composable, with the cursor after the last
            // character, so "abc" starts at TextRange(3); later text comes from `value`, not from
            // this initial copy.
            mutableStateOf(
                TextFieldValue(
                    text = value,
                    selection = if (value.isEmpty()) TextRange.Zero else TextRange(value.length)
                )
            )
        }

        // The caller's text always wins; optionally the cursor is moved to its end
        val currentTextFieldValue = if (cursorAtEnd) {
            // Resets the selection on every recomposition, so with "abc" the cursor goes back to
            // TextRange(3) even after the user has moved it.
            textFieldValue.copy(text = value, selection = TextRange(value.length))
        } else {
            // Keeps the selection from the last accepted edit and takes only the text from the
            // caller.
            textFieldValue.copy(text = value)
        }
        SideEffect {
            // Runs after each successful composition, so the remembered state matches what was
            // just shown and the next recomposition copies from that.
            textFieldValue = currentTextFieldValue
        }

        // Keyed on `value`, so it resets to the caller's latest text whenever that changes, and
        // edits are compared against the text the caller last supplied.
        var lastTextValue by remember(value) { mutableStateOf(value) }
        // Shared by the BasicTextField and the DecorationBox, so the decoration sees focus and can
        // use the focused indicator color.
        val interactionSource = remember { MutableInteractionSource() }

        // Indented by `horizontalPadding` so the label lines up with the start content padding of
        // the field below it.
        Text(
            text = label,
            modifier = Modifier.padding(start = horizontalPadding),
            style = LocalAppTypography.current.labelMedium
        )
        Spacer(modifier = Modifier.height(LocalAppSpacing.current.xs))

        // The field shows `currentTextFieldValue`, not the local state, so text the caller does
        // not adopt is replaced by `value` on the next recomposition.
        BasicTextField(
            value = currentTextFieldValue,
            onValueChange = { newValue ->
                if (newValue.text.length <= maxLength) {
                    // Stores the selection as well, so cursor moves persist even when the text is
                    // the same.
                    textFieldValue = newValue
                    // Only report the text when it really changed, not on cursor moves
                    val textChanged = lastTextValue != newValue.text
                    // Updated before the check result is used, so a later cursor-only change on
                    // the same text is not reported again.
                    lastTextValue = newValue.text
                    if (textChanged) {
                        // Called once per real text change, e.g. "ab" to "abc", but not when only
                        // the selection moves within "abc".
                        onValueChanged(newValue.text)
                    }
                }
            },
            modifier = Modifier
                .defaultMinSize(minHeight = LocalAppDimensions.current.inputMinHeight)
                .fillMaxWidth(),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = LocalAppTypography.current.bodyLarge.copy(textDecoration = TextDecoration.None),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(LocalAppColors.current.fgAccent),
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = value,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = true,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    isError = hasError,
                    placeholder = if (placeholder.isNotBlank()) {
                        { Text(text = placeholder) }
                    } else {
                        // A blank placeholder removes the placeholder slot entirely instead of
                        // rendering empty text.
                        null
                    },
                    // A resource id of -1 means no icon; the composable slot is used instead
                    leadingIcon = if (leadingIconRes != -1) {
                        { AppIcon(leadingIconRes, alpha, leadingIconTint) }
                    } else {
                        // May be null, in which case DecorationBox shows no leading icon.
                        leadingContent
                    },
                    trailingIcon = if (shouldShowTrailingIcon(trailingIconRes, trailingContent, validationState)) {
                        {
                            // Read inside the slot lambda, so the icon size comes from the
                            // dimensions in scope when the trailing slot composes.
                            val iconSize = LocalAppDimensions.current.iconSize
                            // Receives the validation state, the active flag, the resource, the
                            // custom content, the click handler and the tint, and decides what to
                            // draw from them; the outer check already decided whether the slot
                            // exists.
                            TrailingIcon(
                                Modifier.padding(LocalAppSpacing.current.xs),
                                iconSize,
                                0.dp,
                                LocalAppSpacing.current.xs,
                                validationState,
                                trailingIconActive,
                                trailingIconRes,
                                trailingContent,
                                onTrailingIconClick,
                                trailingIconTint
                            )
                        }
                    } else {
                        // Without a trailing slot, DecorationBox gives the full width to the text.
                        null
                    },
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = AppTheme.colors.bgInputDefault,
                        unfocusedContainerColor = AppTheme.colors.bgInputDefault,
                        errorContainerColor = AppTheme.colors.bgInputDefault,
                        focusedTextColor = AppTheme.colors.textPrimary,
                        unfocusedTextColor = AppTheme.colors.textPrimary,
                        disabledTextColor = AppTheme.colors.textDisabled.copy(alpha = alpha),
                        errorTextColor = AppTheme.colors.textPrimary,
                        focusedIndicatorColor = AppTheme.colors.fgAccent,
                        unfocusedIndicatorColor = AppTheme.colors.outlineDefault,
                        disabledIndicatorColor = AppTheme.colors.outlineDisabled,
                        errorIndicatorColor = AppTheme.colors.error,
                        cursorColor = AppTheme.colors.fgAccent,
                        errorCursorColor = AppTheme.colors.fgAccent,
                        focusedLabelColor = AppTheme.colors.textPrimary,
                        unfocusedLabelColor = AppTheme.colors.textPrimary,
                        disabledLabelColor = AppTheme.colors.textDisabled,
                        errorLabelColor = AppTheme.colors.error,
                        focusedPlaceholderColor = AppTheme.colors.textPrimary,
                        unfocusedPlaceholderColor = AppTheme.colors.textPrimary,
                        disabledPlaceholderColor = AppTheme.colors.textDisabled,
                        errorPlaceholderColor = AppTheme.colors.textPrimary
                    ),
                    contentPadding = PaddingValues(
                        start = horizontalPadding,
                        top = 0.dp,
                        end = horizontalPadding,
                        bottom = 0.dp
                    )
                )
            }
        )

        // A ValidationError with a blank message still makes the field use error colors, but no
        // text is added below it.
        if (validationState is ValidationState.ValidationError && validationState.message.isNotBlank()) {
            Spacer(modifier = Modifier.height(LocalAppSpacing.current.xs))
            // Indented by the xs spacing rather than `horizontalPadding`, so it does not
            // necessarily line up with the label.
            Text(
                text = validationState.message,
                style = LocalAppTypography.current.bodySmall,
                color = LocalAppColors.current.error,
                modifier = Modifier.padding(start = LocalAppSpacing.current.xs)
            )
        }
    }
}
