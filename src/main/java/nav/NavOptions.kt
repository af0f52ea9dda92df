package nav

import androidx.navigation.NavOptions

/**
 * Navigation options that pop the back stack up to [popUpTo] (itself too when [inclusive]) and,
 * when [restoreState], restore the state the destination saved.
 */
fun navOptions(popUpTo: Int, inclusive: Boolean = false, restoreState: Boolean = false): NavOptions =
    NavOptions.Builder()
        .setPopUpTo(popUpTo, inclusive)
        .setRestoreState(restoreState)
        .build()
