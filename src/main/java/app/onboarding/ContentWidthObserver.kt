package app.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Callback that receives layout coordinates and writes the measured height
 * (converted to [Dp]) into a [MutableState].
 */
class ContentWidthObserver(
    @JvmField val density: Density,
    @JvmField val widthState: MutableState<Dp>
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        // Size is in pixels; the captured density converts it, e.g. 300 px at density 2.0 becomes
        // 150 dp.
        widthState.value = with(density) { coordinates.size.height.toDp() }
    }
}
