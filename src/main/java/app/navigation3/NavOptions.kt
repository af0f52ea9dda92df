/*
 * Builds NavOptions by passing the slide direction, pop-up target, inclusiveness and single-top
 * flag to PopUpToOptionsLambda, which picks the animation set and applies the rest; popUpTo is a
 * shortcut that keeps the RIGHT slide default.
 */
package app.navigation3

import androidx.navigation.NavOptions

fun navOptions(
    animation: SlideDirection = SlideDirection.RIGHT,
    popUpToId: Int? = null,
    popUpToInclusive: Boolean = false,
    launchSingleTop: Boolean? = false,
): NavOptions = androidx.navigation.navOptions(
    PopUpToOptionsLambda(
        animation = animation,
        popUpToId = popUpToId,
        launchSingleTop = launchSingleTop,
        popUpToInclusive = popUpToInclusive,
    )
)

/** Pops up to [popUpToId] (inclusive or not), with the default slide. */
fun popUpTo(popUpToId: Int, inclusive: Boolean): NavOptions =
    navOptions(popUpToId = popUpToId, popUpToInclusive = inclusive)
