/*
 * Holds a VipClubState and has the function shape of AnimatedVisibility content, taking the
 * visibility scope, the current composer and change flags.
 */
package app.confetti

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import app.account.VipClubState

class AnimatedVisibilityContent(
    private val owner: VipClubState,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // The content body always fails.
        throw NullPointerException()
    }
}
