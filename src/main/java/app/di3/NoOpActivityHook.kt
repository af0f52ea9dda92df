/*
 * ActivityHook that ignores the activity it receives and does nothing.
 */
package app.di3

import androidx.fragment.app.FragmentActivity

class NoOpActivityHook : ActivityHook() {
    override fun onActivityReady(activity: FragmentActivity) { }
}
