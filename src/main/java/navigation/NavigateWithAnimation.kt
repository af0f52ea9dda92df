package navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.navigation3.SlideDirection
import app.navigation3.navOptions

/**
 * Navigates to [directions] with the slide animation of [animation] (from the right unless told).
 */
fun NavController.navigateWithAnimation(directions: NavDirections, animation: SlideDirection = SlideDirection.RIGHT) =
    navigate(directions, navOptions(animation))
