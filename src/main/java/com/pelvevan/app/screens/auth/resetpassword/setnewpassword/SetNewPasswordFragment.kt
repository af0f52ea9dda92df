/*
 * Hosts the set-new-password screen, whose content is drawn with Compose. The view model is
 * created from the arguments' nested args value. Two streams are observed. Events become
 * navigation or actions: dismissing the dialog, a success popup, going to login, a
 * responsible-gaming timeout, the FAQ web view, dialing a number or the contact sheet. Screen
 * errors are rebuilt into a NetworkError whose title depends on the error code, and the result is
 * handed back to the view model through postError.
 */
package com.pelvevan.app.screens.auth.resetpassword.setnewpassword

import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.betting.Brand
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentSetNewPasswordBinding
import com.pelvevan.domain.models.AppError
import com.pelvevan.featurecommon.base.BaseActivity
import app.base.BaseFragment
import app.ui2.dialPhone
import app.ui2.observeInFragment as observe
import app.lobby.util.LobbyHelpers
import app.lobby.util.formatLanguageName
import app.account3.AppUrls
import app.navigation3.SlideDirection
import app.navigation3.dismissDialogFragment
import app.navigation3.navOptions as slideNavOptions
import passwordreset.ResponsibleGamingActions
import passwordreset.SetNewPasswordFragmentArgs
import passwordreset.SetNewPasswordScreenContent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SetNewPasswordFragment :
    BaseFragment<SetNewPasswordViewModel, FragmentSetNewPasswordBinding>(FragmentSetNewPasswordBinding::inflate) {

    val args by navArgs<SetNewPasswordFragmentArgs>()
    private val newPasswordViewModel: SetNewPasswordViewModel by viewModel { parametersOf(args.args) }

    override val viewModel: SetNewPasswordViewModel get() = newPasswordViewModel

    override fun observeViewModel() {
        super.observeViewModel()
        observe(viewModel.events, ::handleNavigation)
        observe(viewModel.screenErrors, ::rewriteError)
    }

    private fun handleNavigation(navigation: SetNewPasswordViewModel.Event) {
        when (navigation) {
            SetNewPasswordViewModel.Event.Close -> {
                findNavController().dismissDialogFragment(this, null)
            }

            SetNewPasswordViewModel.Event.Success -> {
                // This assumes the hosting activity is a BaseActivity; the cast throws if it is
                // not.
                val baseActivity = activity as BaseActivity<*, *>
                val context = requireContext()
                val rootView = view
                val drawable = AppCompatResources.getDrawable(requireContext(), 2131230987)

                // The button pops the back stack, so it leaves this screen.
                baseActivity.createPopUpWindow(
                    context,
                    rootView,
                    formatString(2132018627),
                    formatString(2132018936),
                    drawable,
                    formatString(2132017398),
                    positiveListener = { findNavController().popBackStack() }
                )
            }

            SetNewPasswordViewModel.Event.Login -> {
                // Navigates by a raw action id with slide-left options; the sign-in fragment id is
                // passed to the options helper.
                findNavController().navigate(
                    ActionOnlyNavDirections(2131363551),
                    slideNavOptions(SlideDirection.LEFT, R.id.signInFragment)
                )
            }

            is SetNewPasswordViewModel.Event.Empty -> Unit

            is SetNewPasswordViewModel.Event.TimeOut -> {
                // Directions are built from the event's type, and the options pop up to the
                // responsible-gaming actions destination.
                findNavController().navigate(
                    ResponsibleGamingActions.create(navigation.type),
                    slideNavOptions(popUpToId = R.id.responsibleGamingActionsFragment)
                )
            }

            SetNewPasswordViewModel.Event.Faq -> {
                LobbyHelpers.openWebViewWithDefaults(
                    requireContext(),
                    AppUrls.faqUrl.format(formatLanguageName(viewModel.userPhone))
                )
            }

            is SetNewPasswordViewModel.Event.CallUs -> {
                requireContext().dialPhone(navigation.phoneNumber)
            }

            SetNewPasswordViewModel.Event.ContactUs -> {
                val activity = LobbyHelpers.findLobbyActivity(requireContext())
                // If no lobby activity can be found from the context, the contact sheet is not
                // shown.
                activity?.let {
                    LobbyHelpers.showContactUsSheet(it)
                }
            }
        }
    }

    private fun rewriteError(throwable: Throwable) {
        // Any throwable that is not a NetworkError gets code -1, which falls through to the
        // generic title below.
        val error = (throwable as? AppError.NetworkError)?.code ?: -1
        // For example, code 105 and code 106 each get a dedicated title. Code 422 treats the error
        // message as a resource name, and -1 or any other code gets the generic title.
        val title = if (error == 105)
            formatString(2132017363)
        else if (error == 106) {
            formatString(2132017828)
        } else if (error == 422) {
            // If the message is null, or the name lookup returns null, the generic title is used
            // instead.
            throwable.message?.let { formatResourceByName(it) } ?: formatString(2132018612)
        } else {
            formatString(2132018612)
        }

        val description =
            if (Brand.current() == Brand.Betsson) formatString(2132018612) else null
        // The rebuilt error keeps the original code and is posted back to the view model for
        // display.
        val networkError = AppError.NetworkError(
            title = title,
            message = description,
            code = error
        )
        viewModel.postError(networkError)
    }

    /**
     * Each call to setContent replaces the compose view's content with the screen content, which
     * receives this fragment.
     */
    override fun initViews() = binding.contentCompose.setContent {
        SetNewPasswordScreenContent(this).Content()
    }
}
