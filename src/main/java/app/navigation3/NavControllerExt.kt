/*
 * Closes the current screen for a fragment whose parent is a NavHostFragment: it pops the
 * navigation back stack or, when there is nothing to pop, dismisses the DialogFragment that holds
 * the host.
 */
@file:JvmName("NavControllerExtKt")

package app.navigation3

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavController

fun NavController.dismissOrPopBack(caller: Fragment) {
    val requireParentFragment =
        caller.requireParentFragment() as NavHostFragment
    // Zero means the host holds no stacked fragments, so the enclosing dialog is dismissed
    // instead.
    if (requireParentFragment.childFragmentManager.backStackEntryCount == 0) dismissDialogFragment(
        caller,
        requireParentFragment
    )
    else popBackStack()
}

fun NavController.dismissDialogFragment(
    caller: Fragment,
    navHostFragment: NavHostFragment? = null
) {
    val parentFragment = navHostFragment
        ?: caller.requireParentFragment() as NavHostFragment

    parentFragment.requireParentFragment().let {
        when (it) {
            is DialogFragment -> it.dismissAllowingStateLoss()
            else -> kotlin.error("not yet implemented")
        }
    }
}
