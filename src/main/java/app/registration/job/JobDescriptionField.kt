/*
 * Describes a job field by its name, its allowed values and its option type.
 */
package app.registration.job

class JobDescriptionField(
    val name: String?,
    val availableList: List<String?>,
    val type: OptionType
)
