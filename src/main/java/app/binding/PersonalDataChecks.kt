/*
 * Extension predicates that classify a registration step item by its personal data type or handler
 * names, and decide whether a registration response allows going back.
 */
package app.binding

import app.registration3.DynamicRegistrationResponse
import app.registration3.StepItem
import app.registration3.PersonalDataType
import app.registration3.ButtonType
import app.betting.Brand

// A missing or non-numeric "PersonalDataType" entry is looked up as 0.
fun StepItem?.isPhoneNumber() = PersonalDataType.fromValue(((this?.additionalData?.get("PersonalDataType") as? Double) ?: 0).toInt()) == PersonalDataType.PhoneNumber
/**
 * An Int-typed entry also falls back to 0, since only a Double passes the cast; 2.7 truncates to 2
 * before lookup.
 */
fun StepItem?.isPersonalCode() = PersonalDataType.fromValue(((this?.additionalData?.get("PersonalDataType") as? Double) ?: 0).toInt()) == PersonalDataType.PersonalCode
fun StepItem?.isAddress() = PersonalDataType.fromValue(((this?.additionalData?.get("PersonalDataType") as? Double) ?: 0).toInt()) == PersonalDataType.Address
fun StepItem?.isPostalCode() = PersonalDataType.fromValue(((this?.additionalData?.get("PersonalDataType") as? Double) ?: 0).toInt()) == PersonalDataType.PostalCode


/**
 * One brand checks the step for a back-button item; every other reads AllowToGoBack, true only for
 * text equal to "true" ignoring case; a null response gives false.
 */
fun DynamicRegistrationResponse?.allowsBackNavigation() = when(Brand.current()){
    Brand.BackButtonNavigation -> this?.stepData?.items?.any { it.type == ButtonType.BACK_BUTTON } ?: false
    else -> this?.stepData?.additionalData?.get("AllowToGoBack")?.toString()?.toBoolean() ?: false
}

fun StepItem?.hasActivationCodeHandler() = this?.handlers?.contains("ActivationCodeHandler") ?: false
fun StepItem?.hasPasswordCheckHandler() = this?.handlers?.contains("PasswordEnteredCheckHandler") ?: false
