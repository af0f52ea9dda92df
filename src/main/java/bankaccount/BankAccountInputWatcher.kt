package bankaccount

import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.mainmenu.main.bankaccount.AddBankAccountFragment
import app.validation.ValidationResult

class BankAccountInputWatcher(val fragment: AddBankAccountFragment): AppEditText.AppEditTextListener(fragment) {
    override fun onDone() {
        fragment.viewModel.submit()
    }

    override fun onTextChanged(text: String, isFinal: Boolean) {
        fragment.viewModel.apply {
            // Only digits are kept, so pasted spaces or separators never reach the length check
            // below.
            formattedAccountNumber.value = text.filter { it.isDigit() }
            accountNumber.value = formatAccountNumber()

            // Validation runs only on final input with exactly 14 digits (a full Belgian account number); otherwise the previous
            // validation result and state stay as they were.
            if (formattedAccountNumber.value?.length == 14 && isFinal) {
                validationResult.value = ibanValidator.validate(accountNumber.value)
                validationState.value = validationResult.value is ValidationResult.Valid
            }
        }
    }
}
