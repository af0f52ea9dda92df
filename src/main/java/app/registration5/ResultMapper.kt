/*
 * Keeps an autofill node's bounding box in sync with its composable's layout.
 */
package app.registration5

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

@OptIn(ExperimentalComposeUiApi::class)
private class ResultMapper(val fieldState: AutofillNode
) : (LayoutCoordinates) -> Unit {
    override fun invoke(p1: LayoutCoordinates) {
        // Uses window-relative bounds, refreshed on every layout callback.
        fieldState.boundingBox = p1.boundsInWindow()
    }
}
