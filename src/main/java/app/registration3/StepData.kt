/*
 * Describes one numbered step: its items, handler names, final flag and error state.
 */
package app.registration3

data class StepData(
    val id: Long,
    val configurationId: Long,
    val step: Long,
    val name: String,
    val isFinal: Boolean,
    val handlers: List<String>?,
    val hasError: Boolean,
    val error: String?,
    val items: List<StepItem>,
    val additionalData: Map<String, Any?>?
)
