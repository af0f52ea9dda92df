package ui.contactus

import android.view.View
import androidx.fragment.app.Fragment
import app.base.launchWithCallbacks
import com.pelvevan.app.screens.auth.multiselect.login.SmartidFragment
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositFragment
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositRefreshLambda

/**
 * Lambda for view click listener.
 *
 * Runs the click action selected by [i]:
 * 0 - ContactUsBottomSheet dismiss navigation
 * 1 - DepositFragment view model launch
 * other - SmartidFragment view model call
 */
class ViewClickAction(
    val f: Fragment,
    val i: Int
) : Function1<View, Unit> {

    override fun invoke(v: View) {
        // Each branch casts f, so f must be the fragment type that i selects. Any i other than 0
        // or 1 takes the SmartidFragment branch.
        when (i) {
            0 -> {
                // Dismiss the bottom sheet
                val frag = f as ContactUsBottomSheet
                val vm = frag.viewModel
                // Posts the same event as dismissIfCancelable, so both paths end in the sheet's
                // onNavigation.
                vm.navigationEvents.postValue(
                    ContactUsBottomSheetViewModel.Navigation.Dismiss
                )
            }
            1 -> {
                val frag = f as DepositFragment
                val vm = frag.viewModel
                // Only the view model and the refresh key are passed; the other callbacks stay
                // null.
                vm.launchWithCallbacks { DepositRefreshLambda(vm).invokeSuspend() }
            }
            else -> {
                val frag = f as SmartidFragment
                frag.viewModel.onViewClicked()
            }
        }
    }
}
