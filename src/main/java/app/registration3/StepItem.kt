package app.registration3

import app.validation.ValidationResult

/**
 * value, error state, values and validationResult are mutable; being data-class properties,
 * changing them also changes equals and hashCode results.
 */
data class StepItem(
    val type: ButtonType,
    var value: String?,

    val defaultValue: String?,
    val typeName: String,
    val name: String,
    val group: String?,
    val handlers: List<String>?,
    val isMandatory: Boolean,
    val hidden :Boolean,

    val formatRegex: String?,
    val formatDisplay: String?,
    val format: String?,

    var hasErrors:Boolean,
    var error: String?,
    val additionalData: Map<String, Any>?,
    var values: List<StepItemValue>?,
    var validationResult: ValidationResult?,
    /** The key of the option chosen beside the value, such as a phone input's prefix. */
    val selectedKey: String? = null
)
