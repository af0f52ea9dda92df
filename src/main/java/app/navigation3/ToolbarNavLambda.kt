package app.navigation3

import android.view.View
import com.pelvevan.casino.ui.screens.game.GameOverlayToolbar
import app.text.F_2

// Kind 0 applies the slide animation to nav options; any other kind handles a toolbar click
class ToolbarNavLambda(val target: Any, private val kind: Int) : (Any?) -> Unit {
    public override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // For kind 0, input must be F_2 and target a SlideDirection. Otherwise a
                // ClassCastException is thrown.
                val builder = input as F_2
                when (target as SlideDirection) {
                    SlideDirection.LEFT -> builder.a(PopAnimationLambda())
                    SlideDirection.RIGHT -> builder.a(ReversePushAnimationLambda())
                    SlideDirection.UP -> builder.a(PushAnimationLambda())
                    SlideDirection.DOWN -> builder.a(FadeAnimationLambda())
                }
            }
            else -> {
                // Only checks the type. A non-View input throws before the toolbar action fires.
                input as View
                (target as GameOverlayToolbar).onAction
                    .invoke(GameOverlayToolbar.Action.CHANGE_EXPANDED_STATE)
            }
        }
    }
}
