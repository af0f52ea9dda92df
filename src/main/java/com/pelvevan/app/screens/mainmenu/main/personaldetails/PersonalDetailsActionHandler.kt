/*
 * Turns each PersonalDetailsEvent from the view model into a navigation or UI action on the owning
 * PersonalDetailsFragment. Back and Close leave the screen, BankAccount and Email open follow-up
 * destinations, Itsme opens an external URL and ItsmeError shows a popup. Because the class is
 * itself a function type, an instance can be passed straight to anything that expects an event
 * callback.
 */
package com.pelvevan.app.screens.mainmenu.main.personaldetails

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.navigation3.SlideDirection
import app.navigation3.ToolbarNavLambda
import nav.navOptions as createNavOptions
import app.navigation3.dismissDialogFragment
import app.navigation3.dismissOrPopBack
import app.personaldetails.AddBankAccountAction
import app.personaldetails.ChangeEmailAction
import app.personaldetails.NoOpAction
import app.personaldetails.ResponsibleGamingDialogAction
import com.pelvevan.app.R
import app.base.BaseBindingActivity as BaseActivity
import timber.log.Timber

class PersonalDetailsActionHandler(private val receiver: PersonalDetailsFragment) : (PersonalDetailsViewModel.PersonalDetailsEvent) -> Unit {

    override fun invoke(action: PersonalDetailsViewModel.PersonalDetailsEvent) {
        when (action) {
            PersonalDetailsViewModel.PersonalDetailsEvent.Back -> receiver.findNavController().dismissOrPopBack(receiver)
            PersonalDetailsViewModel.PersonalDetailsEvent.Close -> {
                // Without login data, Close just dismisses the screen. With login data, the flow
                // goes on to the responsible gaming dialog, passing loginData and isBiometrics and
                // popping the back stack up to a fixed destination id.
                if (receiver.navArgs.value.loginData == null) receiver.findNavController().dismissDialogFragment(receiver, null)
                else receiver.findNavController().navigate(
                    ResponsibleGamingDialogAction(receiver.navArgs.value.loginData, receiver.navArgs.value.isBiometrics),
                    createNavOptions(popUpTo = 2131362937)
                )
            }

            is PersonalDetailsViewModel.PersonalDetailsEvent.BankAccount -> with(receiver) {
                val navController = findNavController()
                // It navigates only while the current destination is still this fragment, so a
                // repeated event that arrives after the first navigation has already moved on does
                // nothing, instead of trying the action from another destination.
                if (navController.currentDestination?.id == R.id.fragmentPersonalDetails) {
                    navController.navigate(
                        AddBankAccountAction(action.validTo, true),
                        navOptions(ToolbarNavLambda(SlideDirection.RIGHT, 0))
                    )
                }
            }

            is PersonalDetailsViewModel.PersonalDetailsEvent.Email -> with(receiver) {
                val navController = findNavController()
                // This is the same destination guard used for BankAccount.
                if (navController.currentDestination?.id == R.id.fragmentPersonalDetails) {
                    navController.navigate(
                        ChangeEmailAction(action.email, action.validTo),
                        navOptions(ToolbarNavLambda(SlideDirection.RIGHT, 0))
                    )
                }
            }

            is PersonalDetailsViewModel.PersonalDetailsEvent.Itsme -> with(receiver) {
                // runCatching stops a crash when the URL is malformed or no activity can handle
                // it; the failure is only logged.
                kotlin.runCatching {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(action.url)).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            addCategory(Intent.CATEGORY_DEFAULT)
                        }
                    )
                }.onFailure { receiver: Throwable -> Timber.e(receiver) }
            }

            PersonalDetailsViewModel.PersonalDetailsEvent.ItsmeError -> with(receiver) {
                // Any popup already showing is dismissed first, so repeated errors replace the
                // popup instead of stacking new ones.
                popUpWindow?.dismiss()
                popUpWindow = BaseActivity.createPopUpWindow(
                    activity = activity as BaseActivity<*, *>,
                    context = requireContext(),
                    parentView = view,
                    header = formatString(2132017620),
                    message = formatString(2132017861),
                    positiveButtonText = formatString(2132017398),
                    negativeButtonText = null,
                    positiveAction = NoOpAction() as () -> Unit,
                    negativeAction = null
                )
            }
        }
    }
}
