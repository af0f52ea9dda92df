/*
 * Pairs a limit-exceeded code with its status text; both may be null.
 */
package app.limits

data class LimitsExceedStatus(
    val code: Int?,
    val status: String?,
)
