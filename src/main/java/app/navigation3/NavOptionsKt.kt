package app.navigation3

import app.text.E_2
import app.text.G_2

/**
 * Defaults: RIGHT maps to ReversePushAnimationLambda, no pop-up, launchSingleTop explicitly false.
 */
fun navOptions(
    animation: SlideDirection = SlideDirection.RIGHT,
    popUpToId: Int? = null,
    popUpToInclusive: Boolean = false,
    launchSingleTop: Boolean? = false,
): E_2 = G_2.a(
    PopUpToOptionsLambda(
        animation = animation,
        popUpToId = popUpToId,
        launchSingleTop = launchSingleTop,
        popUpToInclusive = popUpToInclusive,
    )
)
