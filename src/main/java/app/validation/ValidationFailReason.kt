/*
 * Lists why a value failed validation; a ValidationResult.ValidationError carries one of these
 * reasons. Most cases are data-free objects, BelowMinimum and AboveMaximum carry the bound that
 * was crossed, and PasswordNotValid maps each password requirement to a PasswordRequirementResult.
 */
package app.validation

import app.itemlist.PasswordRequirement
import java.math.BigDecimal

/**
 * Why a value failed validation.
 */
sealed class ValidationFailReason {
    /**
     * These objects hold no state, so each is a single instance, and a when branch or an == check
     * matches it by identity.
     */
    object MissingValueError : ValidationFailReason()
    object EmptyValueReason : ValidationFailReason()
    object UnknownError : ValidationFailReason()
    object InvalidValue : ValidationFailReason()
    object Invalid : ValidationFailReason()
    object Required : ValidationFailReason()
    object InvalidFormat : ValidationFailReason()
    object InvalidCharacters : ValidationFailReason()
    object DisallowedCharacters : ValidationFailReason()
    object InvalidPhone : ValidationFailReason()
    object TooShort : ValidationFailReason()
    object BelowMinLength : ValidationFailReason()
    object AboveMaxLength : ValidationFailReason()
    object TooYoung : ValidationFailReason()
    object NotMatching : ValidationFailReason()
    object EmptyConfirmation : ValidationFailReason()
    object AlreadyExists : ValidationFailReason()
    object ReasonRequired : ValidationFailReason()
    object ReasonInvalid : ValidationFailReason()
    object ReasonTooLong : ValidationFailReason()

    /**
     * The bound is kept as a BigDecimal, so the reason carries the exact limit, scale included:
     * 10.00 stays 10.00, not 10.
     */
    data class BelowMinimum(val minimum: BigDecimal) : ValidationFailReason()
    data class AboveMaximum(val maximum: BigDecimal) : ValidationFailReason()

    /** The password misses some requirements; [results] holds each rule's state. */
    data class PasswordNotValid(
        val results: Map<PasswordRequirement, PasswordRequirementResult>
    ) : ValidationFailReason()

    enum class PasswordRequirementResult { SUCCESS, IDLE, FAILURE }
}
