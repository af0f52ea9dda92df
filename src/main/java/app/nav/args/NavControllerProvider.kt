/*
 * Finds the NavController of the nearest navigation host above a fragment through
 * NavHostFragment.findNavController. The object repeats that lookup under nine names, and every
 * one of them delegates to navControllerOf. If no host is found, the library throws
 * IllegalStateException.
 */
package app.nav.args

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The NavController of the navigation host that holds this fragment.
 */
fun Fragment.navControllerOf(): NavController = NavHostFragment.findNavController(this)

/**
 * The same lookup under the names its callers use.
 */
object NavControllerProvider {
    // JvmStatic lets Java callers write NavControllerProvider.navControllerOf(fragment) without
    // going through INSTANCE. Each method below works the same way.
    @JvmStatic
    fun navControllerOf(fragment: Fragment): NavController = fragment.navControllerOf()

    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = fragment.navControllerOf()

    @JvmStatic
    fun getNavController(fragment: Fragment): NavController = fragment.navControllerOf()

    @JvmStatic
    fun navControllerFor(fragment: Fragment): NavController = fragment.navControllerOf()

    @JvmStatic
    fun find(fragment: Fragment): NavController = fragment.navControllerOf()

    @JvmStatic
    fun of(fragment: Fragment): NavController = fragment.navControllerOf()

    @JvmStatic
    fun forFragment(fragment: Fragment): NavController = fragment.navControllerOf()

    @JvmStatic
    fun navController(fragment: Fragment): NavController = fragment.navControllerOf()

    @JvmStatic
    fun get(fragment: Fragment): NavController = fragment.navControllerOf()
}
