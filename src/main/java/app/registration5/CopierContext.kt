package app.registration5

import p0.Y_2

/**
 * Holds only the primary colour, so equality compares just that.
 */
data class CopierContext(
    val primaryColor: Y_2,
)
