/*
 * Acts as a function object that serves both as a Compose draw callback and as a View click
 * listener. Each branch casts target and argument unchecked, so a wrong pairing throws
 * ClassCastException.
 */
package app.confetti

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import com.pelvevan.app.screens.auth.multiselect.register.RegisterManualFragment
import com.pelvevan.app.screens.auth.multiselect.register.RegisterViewModel2

// Kind 0 draws the confetti particles; any other kind handles a click on the manual register screen.
class ConfettiDrawLambda(
    private val target: Any,
    private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val drawScope = p1 as DrawScope
                for (particle in (target as MutableState<List<Confetti>>).value) {
                    // Each particle is a 16 px square whose bottom-right corner sits at (x, y), so
                    // a particle at (100, 200) covers 84..100 by 184..200.
                    drawScope.drawRect(
                        color = particle.color,
                        topLeft = Offset(particle.x - 16f, particle.y - 16f),
                        size = Size(16f, 16f)
                    )
                }
            }
            else -> {
                p1 as View
                (target as RegisterManualFragment).viewModel.events.value = RegisterViewModel2.RegisterEvent.Idle
            }
        }
    }
}
