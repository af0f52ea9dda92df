/*
 * Holds one Compose Color as primaryColor; being a data class, two instances with the same color
 * compare equal.
 */
package app.registration5

import androidx.compose.ui.graphics.Color

data class CopierContext(
    val primaryColor: Color,
)
