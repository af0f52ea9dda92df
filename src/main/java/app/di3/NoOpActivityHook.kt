package app.di3

import androidx.fragment.app.x_2

/**
 * Ignores the activity; this is what the auth module binds for ActivityHook.
 */
class NoOpActivityHook : ActivityHook() {
    override fun onActivityReady(activity: x_2) { }
}
