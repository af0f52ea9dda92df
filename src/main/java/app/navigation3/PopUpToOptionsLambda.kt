package app.navigation3

import androidx.navigation.NavOptionsBuilder

class PopUpToOptionsLambda(
    private val animation: SlideDirection,
    private val popUpToId: Int?,
    private val launchSingleTop: Boolean?,
    private val popUpToInclusive: Boolean
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        when (animation) {
            SlideDirection.LEFT -> options.anim(PopAnimationLambda())
            SlideDirection.RIGHT -> options.anim(ReversePushAnimationLambda())
            SlideDirection.UP -> options.anim(PushAnimationLambda())
            SlideDirection.DOWN -> options.anim(FadeAnimationLambda())
        }
        // A null popUpToId leaves the pop-up fields untouched.
        popUpToId?.let {
            // Pop up to the given destination, inclusive as requested
            options.popUpTo(it, PopUpToInclusiveLambda(popUpToInclusive))
        }
        // Only a null value leaves launchSingleTop unchanged. navOptions passes false by default.
        launchSingleTop?.let {
            options.launchSingleTop = launchSingleTop
        }
    }
}
