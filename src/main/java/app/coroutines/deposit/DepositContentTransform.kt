package app.coroutines.deposit

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.unit.IntOffset

/**
 * DepositContentTransform - Handles the animation when switching between Loading and Ready states.
 *
 * Animation Logic:
 * - When target is LoadingState: fades in; exits with a spring slide combined with a fade-out.
 * - Otherwise (ReadyState): enters with a slide combined with a fade-in; exits with a fade-out.
 */
class DepositContentTransform : Function1<AnimatedContentTransitionScope<DepositViewModel.ViewState>, ContentTransform> {

    override fun invoke(scope: AnimatedContentTransitionScope<DepositViewModel.ViewState>): ContentTransform {
        // The when has no else branch, so each new ViewState subtype needs its own transition here
        // or this stops compiling.
        val transitionPair = when (scope.targetState) {
            DepositViewModel.ViewState.LoadingState -> {
                val slideSpec = spring(stiffness = 400.0f, visibilityThreshold = IntOffset(1, 1))
                fadeIn() togetherWith (slideOutVertically(slideSpec) + fadeOut())
            }
            is DepositViewModel.ViewState.ReadyState -> (slideInVertically() + fadeIn()) togetherWith fadeOut()
        }
        // Both branches pass through this same call, so only the transition pair differs between
        // the Loading and Ready states.
        return with(scope) { transitionPair using SizeTransform(clip = false) }
    }
}
