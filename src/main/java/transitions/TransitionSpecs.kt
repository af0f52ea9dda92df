package transitions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically

/** The transitions of a list section that appears or goes: it fades and grows in, and fades and shrinks out. */
object TransitionSpecs {
    fun enterTransition(): EnterTransition = fadeIn() + expandVertically()

    fun exitTransition(): ExitTransition = fadeOut() + shrinkVertically()
}
