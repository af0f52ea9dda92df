package app.model

/**
 * type is nullable, so callers must handle a balance with no button state.
 */
data class BalanceData(
    val type: ActionButtonState?,
)
