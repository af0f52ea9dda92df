package app.deposit.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.account3.AppUrls
import app.model.PaymentOption
import app.ui2.getStringResource
import app.validation.ValidationResult
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel

/** The deposit form's fields that the selected payment method asks for. */
object PaymentFormFields {

    /**
     * A phone field, after the phone code prefix, when one of [selectedPayment]'s form fields takes a
     * phone number; each typed value goes to [onPhoneNumberChange], and [phoneValidation] marks it
     * when it is not valid.
     */
    @Composable
    fun showPaymentForm(
        phoneNumber: String,
        selectedPayment: PaymentOption?,
        onPhoneNumberChange: (String) -> Unit,
        phoneValidation: ValidationResult,
    ) {
        if (selectedPayment?.formData?.any { it.type == DepositViewModel.FIELD_TYPE_PHONE } != true) return
        OutlinedTextField(
            value = phoneNumber,
            onValueChange = onPhoneNumberChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(getStringResource(R.string.player_phone)) },
            prefix = { Text(AppUrls.phoneCodePrefix) },
            isError = phoneValidation != ValidationResult.Valid,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            singleLine = true,
        )
    }
}
