package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.navigation3.dismissDialogFragment as dismissHost

/** [NavController.dismissHost] in the call form `dismissDialogFragment(navController, caller, host)`. */
fun dismissDialogFragment(navController: NavController, caller: Fragment, navHostFragment: NavHostFragment?) =
    navController.dismissHost(caller, navHostFragment)
