/*
 * Turns each registration event from the view model into a UI action on the registration fragment.
 * Depending on the event, it navigates, dismisses the host sheet and opens the main menu, shows a
 * bottom sheet, sends an email, opens an external link or shows a popup. Most branches look up the
 * nav controller fresh and navigate with slide options. Back events re-run a resend-code coroutine
 * through the view model.
 */
package app.registration.ui

import android.content.Intent
import android.net.Uri
import app.base.BaseBindingActivity
import app.base.launchWithCallbacks
import app.nav.args.NavControllerProvider
import app.register.ToRegistrationUnsuccessful
import app.navigation3.SlideDirection
import app.navigation3.dismissDialogFragment
import app.navigation3.navOptions as slideNavOptions
import app.registration5.DynamicRegistrationViewModel.RegistrationEvent
import app.registration5.ResendCodeCoroutine
import androidx.navigation.ActionOnlyNavDirections
import app.ui2.findHostFragment
import app.ui2.getLocalizedString
import app.ui2.sendEmail
import com.pelvevan.app.screens.auth.dynamicregistration.DynamicRegistrationFragment
import com.pelvevan.app.screens.common.webview.InternalWebViewData
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.screens.pin.PinViewState
import com.pelvevan.domain.models.AppError
import timber.log.Timber
import ui.contactus.ContactUsBottomSheet

class RegistrationEventHandler(
    private val fragment: DynamicRegistrationFragment
) : (RegistrationEvent) -> Unit {

    override fun invoke(event: RegistrationEvent) {
        when (event) {
            is RegistrationEvent.Back -> {
                // Only steps above zero go back through the coroutine, so a step of zero or less
                // does nothing here.
                if (event.backStepData.step > 0) {
                    // Passes the view model's progress-visibility setter and error trigger as
                    // callbacks, along with the resend-code action.
                    fragment.viewModel.launchWithCallbacks(
                        fragment.viewModel::setGlobalProgressVisibility,
                        fragment.viewModel::triggerError,
                        action = ResendCodeCoroutine(fragment.viewModel, event.backStepData)
                    )
                }
            }
            RegistrationEvent.Close -> {
                val fragmentNavController =
                    NavControllerProvider.findNavController(fragment)
                // Dismisses this fragment as a dialog through its nav controller.
                fragmentNavController.dismissDialogFragment(fragment, null)
            }
            RegistrationEvent.Login -> {
                val fragmentNavController =
                    NavControllerProvider.findNavController(fragment)
                // Login navigates by a bare action id with no arguments and a left slide.
                val directions = ActionOnlyNavDirections(2131363551)
                val navOptions =
                    slideNavOptions(SlideDirection.LEFT, 2131362937)
                fragmentNavController.navigate(directions, navOptions)
            }
            RegistrationEvent.Welcome -> {
                // The host fragment is dismissed first, if one is found, and then the main menu
                // opens on the activity's fragment manager. The two welcome branches differ only
                // in the start destination.
                fragment.findHostFragment()?.dismiss()
                MainMenuBottomSheet.Launcher.show(fragment.requireActivity().supportFragmentManager, MainMenuBottomSheet.StartDestination.NewUserDestination)
            }
            RegistrationEvent.WelcomeBack -> {
                fragment.findHostFragment()?.dismiss()
                MainMenuBottomSheet.Launcher.show(
                    fragment.requireActivity().supportFragmentManager,
                    MainMenuBottomSheet.StartDestination.ReturningUserDestination
                )
            }
            is RegistrationEvent.Webview -> {
                val fragmentNavController =
                    NavControllerProvider.findNavController(fragment)
                // Wraps the event URL in web-view data and navigates with the default slide
                // options.
                val directions = NavigateToInternalWebView(InternalWebViewData(event.url, null, true))
                val navOptions = slideNavOptions()
                fragmentNavController.navigate(directions, navOptions)
            }
            is RegistrationEvent.Reject -> {
                // The error is cast to a nullable AppError, so a null error passes through, but an
                // error of any other type throws ClassCastException.
                NavControllerProvider.findNavController(fragment)
                    .navigate(ToRegistrationUnsuccessful(event.error as AppError?), slideNavOptions())
            }
            RegistrationEvent.ContactUs -> {
                ContactUsBottomSheet().show(fragment.requireActivity().supportFragmentManager, "ContactUsBottomSheet")
            }

            RegistrationEvent.SendEmail -> {
                // Subject and message are localized strings read from the fragment's context.
                val subject = fragment.requireContext().getLocalizedString(2132018185)
                val message = fragment.requireContext().getLocalizedString(2132018186)
                fragment.context?.sendEmail(subject, message)
            }

            is RegistrationEvent.ItsmeSignUp -> {
                // Opens the URL in an external app as a new task. Any failure, such as no activity
                // being able to handle it, is only logged.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(event.url))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    fragment.startActivity(intent)
                } catch (e: Throwable) {
                    Timber.e(e)
                }
            }
            RegistrationEvent.ItsmeDataError -> {
                val activity = fragment.activity
                // The popup is shown only when the host activity is a BaseBindingActivity;
                // otherwise the event is ignored.
                if (activity is BaseBindingActivity<*, *>) {
                    fragment.requireContext().let {
                        BaseBindingActivity.createPopUpWindow(
                            activity,
                            it,
                            fragment.view,
                            header = null,
                            message = fragment.requireContext().getLocalizedString(2132018466),
                            positiveButtonText = fragment.requireContext().getLocalizedString(2132017398),
                            negativeButtonText = null,
                            // The one button only closes the popup.
                            positiveAction = {},
                            negativeAction = null,
                        )
                    }
                }
            }

            RegistrationEvent.CreatePin -> {
                val fragmentNavController = NavControllerProvider.findNavController(fragment)
                // Pin creation navigates with a right slide and passes the Create view state as
                // its argument.
                val directions = ToPinFragment(PinViewState.Create)
                val navOptions =
                    slideNavOptions(SlideDirection.RIGHT, 2131362937)
                fragmentNavController.navigate(directions, navOptions)
            }
        }
    }
}
