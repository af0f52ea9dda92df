/*
 * Draws one step of a server-driven registration form in Compose and turns each user action into a
 * FormEvent for onAction. Every field is a MutableStateFlow of StepItem collected as state, so a
 * new item in a flow redraws the form, and the item's ButtonType picks how it is drawn. Text and
 * date fields can also show address or postcode suggestions and a countdown beneath them. Field
 * callbacks carry a name, a value and a flag: typing passes false, while focus loss, radio choices
 * and checkbox toggles pass true. The last button submits, or closes once a simple flow has
 * finished.
 */
package app.registration5

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import app.binding.hasActivationCodeHandler
import app.binding.hasPasswordCheckHandler
import app.binding.isAddress
import app.binding.isPostalCode
import app.registration3.ButtonType
import app.registration3.StepItem
import app.ui2.getStringByName
import app.ui2.getStringResource
import button.PrimaryButton
import com.pelvevan.app.R
import kotlinx.coroutines.flow.MutableStateFlow
import map.models.GoogleMapPrediction
import theme.AppTheme

/**
 * The dynamic registration form: one step's visible fields ([isItemVisible]) drawn by their type,
 * each change, selection and button sent to [onAction] as a [FormEvent]. [showIcon] shows the
 * brand's [imageResource] above the form, [showFields] the fields themselves (off while a
 * full-screen icon stands for the step). Address fields list [addressSuggestions], postcode fields
 * [postcodes]; an activation-code field shows the seconds left ([progressStep]) before a new code
 * can be sent. Submitting needs [isFormValid]; once the simple flow's last step is finished
 * ([isSimpleFlow], [isRegistrationFinished]) the button closes the form instead.
 */
@Composable
fun AddressSteps(
    formFields: List<MutableStateFlow<StepItem>>,
    progressStep: Int,
    isFormValid: Boolean,
    onAction: (FormEvent) -> Unit,
    isItemVisible: (StepItem, List<MutableStateFlow<StepItem>>) -> Boolean,
    displayStep: Int,
    showIcon: Boolean,
    showFields: Boolean,
    addressSuggestions: List<GoogleMapPrediction>,
    postcodes: List<AddressFieldState>,
    imageResource: Int?,
    titleResource: Int?,
    isSimpleFlow: Boolean,
    isRegistrationFinished: Boolean,
) {
    // Built on each recomposition; text, checkbox and select fields all report through this one
    // (name, value, flag) callback.
    val onInput = InputChangeAdapter(onAction)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = AppTheme.spacing.large),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
    ) {
        // The icon needs both the flag and a resource; a null resource draws nothing even when
        // showIcon is true.
        if (showIcon && imageResource != null) {
            Image(
                painter = painterResource(imageResource),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // The title shows only on display steps 0 and 1, so from step 2 on the fields start at the
        // top.
        if (titleResource != null && displayStep <= 1) {
            Text(
                text = getStringResource(titleResource),
                style = AppTheme.typography.titleLarge,
                color = AppTheme.colors.textPrimary,
            )
        }
        // With showFields false every field is skipped, but the submit or close button below is
        // still drawn.
        if (showFields) {
            formFields.forEach { field ->
                val item = field.collectAsState().value
                // An item that isItemVisible rejects draws nothing. Visibility may depend on the
                // other fields, which is why the whole list is passed in.
                if (isItemVisible(item, formFields)) when (item.type) {
                    ButtonType.TEXT_INPUT, ButtonType.DATE_INPUT -> {
                        // The field's current item, read by the handlers when they are called.
                        val itemState = remember(item.name) { mutableStateOf<StepItem?>(item) }
                        // Reassigned on every recomposition, so callbacks created in an earlier
                        // composition, such as a suggestion tap, see the latest item and not the
                        // one remembered first.
                        itemState.value = item
                        TextItem(item, ReenterCheckHandler(ConfirmEmailInputHandler(onInput, itemState), itemState))
                        if (item.isAddress()) {
                            addressSuggestions.forEach { prediction ->
                                SuggestionRow(listOfNotNull(prediction.primaryText, prediction.secondaryText).joinToString(", ")) {
                                    SecondaryEntryCallbackHandler(SuggestionSelectAdapter(onAction), itemState)(prediction)
                                }
                            }
                        }
                        if (item.isPostalCode()) {
                            postcodes.forEach { state ->
                                when (state) {
                                    // A Loading entry shows a centred spinner in place of a
                                    // suggestion row.
                                    AddressFieldState.Loading -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
                                    is AddressFieldState.Suggestion -> SuggestionRow("${state.suggestion.zipcode} - ${state.suggestion.localityName}") {
                                        EntryCallbackHandler(SuggestionSelectionAdapter(onAction), itemState)(state.suggestion)
                                    }
                                }
                            }
                        }
                        // The countdown shows only while progressStep is above zero; at zero it
                        // disappears.
                        if (item.hasActivationCodeHandler() && progressStep > 0) {
                            Text(text = "$progressStep", style = AppTheme.typography.bodySmall, color = AppTheme.colors.textSecondary)
                        }
                    }
                    ButtonType.SELECT_INPUT -> {
                        Text(text = getStringByName(item.name, emptyArray()), style = AppTheme.typography.labelLarge, color = AppTheme.colors.textPrimary)
                        // A null values list draws the label and error but no options. An option
                        // is selected when its id equals the item's value.
                        item.values.orEmpty().forEach { option ->
                            Row(
                                modifier = Modifier.fillMaxWidth().clickable { ItemInvokeAdapter(onInput)(item.name, option, true) },
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                RadioButton(selected = option.id == item.value, onClick = { ItemInvokeAdapter(onInput)(item.name, option, true) })
                                Text(text = getStringByName(option.name, emptyArray()), color = AppTheme.colors.textPrimary)
                            }
                        }
                        ErrorText(item)
                    }
                    ButtonType.CHECKBOX_INPUT -> {
                        // Any case of "true" checks the box; a null or any other value leaves it
                        // unchecked. A toggle sends "true" or "false" with the flag set to true.
                        val checked = item.value?.lowercase() == "true"
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(checked = checked, onCheckedChange = { onInput(item.name, it.toString(), true) })
                            Text(text = getStringByName(item.name, emptyArray()), color = AppTheme.colors.textPrimary)
                        }
                        ErrorText(item)
                    }
                    ButtonType.URL_REDIRECT -> {
                        // The value wins over the default; when both are null the link is drawn
                        // but a tap sends nothing.
                        val url = item.value ?: item.defaultValue
                        TextButton(onClick = { if (url != null) onAction(FormEvent.OpenLinkEvent(url)) }) {
                            Text(getStringByName(item.name, emptyArray()))
                        }
                    }
                    ButtonType.BACK_BUTTON -> {
                        TextButton(onClick = { onAction(FormEvent.BackEvent) }) {
                            Text(getStringResource(R.string.back))
                        }
                    }
                    ButtonType.UNKNOWN -> Unit
                }
            }
        }
        // Close replaces submit only when both flags hold; otherwise submit stays disabled until
        // isFormValid is true.
        if (isSimpleFlow && isRegistrationFinished) {
            PrimaryButton(modifier = Modifier.fillMaxWidth(), textId = R.string.close, onClick = { onAction(FormEvent.CloseEvent) })
        } else {
            PrimaryButton(modifier = Modifier.fillMaxWidth(), textId = R.string.submit, enabled = isFormValid, onClick = { onAction(FormEvent.SubmitEvent) })
        }
    }
}

/** A text or date field: each change is sent as it is typed, and again as done when focus leaves. */
@Composable
private fun TextItem(item: StepItem, onInput: (String, String, Boolean) -> Unit) {
    // A null value is shown as an empty field.
    val value = item.value.orEmpty()
    // A remembered plain array, not Compose state, so writing to it records the previous focus
    // without causing a recomposition.
    val focused = remember { booleanArrayOf(false) }
    OutlinedTextField(
        value = value,
        onValueChange = { onInput(item.name, it, false) },
        modifier = Modifier.fillMaxWidth().onFocusChanged { state ->
            if (focused[0] && !state.isFocused) onInput(item.name, value, true)
            // Updated after the check, so the value is sent with the flag set to true only when
            // focus goes from held to lost, not on the first unfocused callback.
            focused[0] = state.isFocused
        },
        label = { Text(getStringByName(item.name, emptyArray())) },
        singleLine = true,
        isError = item.hasErrors,
        visualTransformation = if (item.hasPasswordCheckHandler()) PasswordVisualTransformation() else VisualTransformation.None,
        supportingText = item.error?.takeIf { item.hasErrors }?.let { { Text(getStringByName(it, emptyArray())) } },
    )
}

@Composable
private fun ErrorText(item: StepItem) {
    // An error is shown only when the item both has errors and names one; the error is used as a
    // string name.
    val error = item.error?.takeIf { item.hasErrors } ?: return
    Text(text = getStringByName(error, emptyArray()), style = AppTheme.typography.bodySmall, color = AppTheme.colors.alertError)
}

@Composable
private fun SuggestionRow(text: String, onClick: () -> Unit) {
    // The padding comes after clickable, so the tap area includes the vertical padding around the
    // text.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = AppTheme.spacing.small),
        color = AppTheme.colors.textPrimary,
    )
}
