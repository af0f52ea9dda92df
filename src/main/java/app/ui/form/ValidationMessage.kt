package app.ui.form

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import app.ui2.getStringResource
import app.validation.ValidationResult

/** The field's error text: [errorRes] while [result] is a validation error, else null. */
@Composable
fun validationMessage(result: ValidationResult, @StringRes errorRes: Int): String? =
    if (result is ValidationResult.ValidationError) getStringResource(errorRes) else null
