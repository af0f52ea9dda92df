/*
 * Holds the withdrawal form's bank, IBAN, account, sub-bank and crypto wallet fields with a
 * validation result for each, plus a credit-card warning flag.
 */
package app.withdrawal

import app.validation.ValidationResult

internal data class WithdrawalViewModelState(
    val bankCode: String = "",
    val bankCodeValidationResult: ValidationResult = ValidationResult.FieldValidState,
    val bankIban: String = "",
    val ibanValidationResult: ValidationResult = ValidationResult.FieldValidState,
    val accountNumber: String = "",
    val accountNumberValidationResult: ValidationResult = ValidationResult.FieldValidState,
    val receiverSubBank: String = "",
    val receiverBankValidationResult: ValidationResult = ValidationResult.FieldValidState,
    val cryptoWalletAddress: String = "",
    val cryptoValidationResult: ValidationResult = ValidationResult.FieldValidState,
    val showCreditCardWarning: Boolean = false,
) {
    /**
     * True only when the receiver bank, bank code, IBAN and account number results all equal
     * Valid; the crypto result is not checked. Declared in the body, it is left out of equals, and
     * copy recomputes it.
     */
    val allResultsValid: Boolean = listOf(
        receiverBankValidationResult,
        bankCodeValidationResult,
        ibanValidationResult,
        accountNumberValidationResult,
    ).all { it == ValidationResult.Valid }
}
