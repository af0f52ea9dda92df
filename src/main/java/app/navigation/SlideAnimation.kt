package app.navigation

import androidx.navigation.NavOptionsBuilder
import app.navigation3.PopUpToOptionsLambda
import app.navigation3.SlideDirection

/**
 * The slide animation of a navigation, for androidx.navigation's navOptions: the enter and exit
 * animations that [direction] picks, with no pop-up and launchSingleTop left as it is.
 */
fun slideAnimation(direction: SlideDirection): (NavOptionsBuilder) -> Unit =
    PopUpToOptionsLambda(direction, null, null, false)
