package app.di3

import androidx.fragment.app.x_2

/**
 * Receives the activity, and each implementation decides what to do with it.
 */
abstract class ActivityHook {
    abstract fun onActivityReady(activity: x_2)
}
