/*
 * Base type whose subclasses receive a FragmentActivity through onActivityReady.
 */
package app.di3

import androidx.fragment.app.FragmentActivity

abstract class ActivityHook {
    abstract fun onActivityReady(activity: FragmentActivity)
}
