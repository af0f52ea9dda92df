/*
 * Carries a registration step number with an optional configuration id.
 */
package app.registration

data class BackStepData(
    val step: Long,
    val configurationId: Long?
)
