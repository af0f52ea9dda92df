package app.navigation3

import app.text.F_2
import app.text.S_2

class PopUpToOptionsLambda(
    private val animation: SlideDirection,
    private val popUpToId: Int?,
    private val launchSingleTop: Boolean?,
    private val popUpToInclusive: Boolean
) : (F_2) -> Unit {
    override fun invoke(options: F_2) {
        when (animation) {
            SlideDirection.LEFT -> options.a(PopAnimationLambda())
            SlideDirection.RIGHT -> options.a(ReversePushAnimationLambda())
            SlideDirection.UP -> options.a(PushAnimationLambda())
            SlideDirection.DOWN -> options.a(FadeAnimationLambda())
        }
        // A null popUpToId leaves the pop-up fields untouched.
        popUpToId?.let {
            // Pop up to the given destination, inclusive as requested
            options.c = it
            // Reset to non-inclusive first. The builder's result below then overwrites it.
            options.d = false
            val builder = S_2()
            PopUpToInclusiveLambda(popUpToInclusive).invoke(builder)
            options.d = builder.a
            options.e = builder.b
        }
        // Only a null value leaves options.b unchanged. navOptions passes false by default.
        launchSingleTop?.let {
            options.b = launchSingleTop
        }
    }
}
