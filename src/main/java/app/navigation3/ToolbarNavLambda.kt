package app.navigation3

import android.view.View
import com.pelvevan.casino.ui.screens.game.GameOverlayToolbar
import androidx.navigation.NavOptionsBuilder

// Kind 0 applies the slide animation to nav options; any other kind handles a toolbar click
class ToolbarNavLambda(val target: Any, private val kind: Int) : (Any?) -> Unit {
    public override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // For kind 0, input must be NavOptionsBuilder and target a SlideDirection. Otherwise a
                // ClassCastException is thrown.
                val builder = input as NavOptionsBuilder
                when (target as SlideDirection) {
                    SlideDirection.LEFT -> builder.anim(PopAnimationLambda())
                    SlideDirection.RIGHT -> builder.anim(ReversePushAnimationLambda())
                    SlideDirection.UP -> builder.anim(PushAnimationLambda())
                    SlideDirection.DOWN -> builder.anim(FadeAnimationLambda())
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
