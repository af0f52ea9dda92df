/*
 * Bottom sheet that hosts a nested navigation graph and picks its start screen and start arguments
 * from a PinDestination read from its own arguments. Both getStartDestinationId and
 * getNavArguments switch on the same mode value, so each destination is mapped in two places that
 * must stay in step. Back or cancel requests go through dismissIfCancelable. It first lets the
 * visible child screen close itself, then pops the inner back stack, and dismisses the sheet only
 * when that stack is empty. When the view is destroyed, the main view model is asked to show its
 * next pending dialog.
 */
package app.auth.bottomsheet

import android.os.Build
import android.os.Bundle
import app.account.BaseLobbyActivity
import app.account.MainViewModel
import app.account3.AccountSettingsConfig
import app.base.BindingDialogFragment
import app.webview.InternalWebViewFragmentArgs as InternalWebViewArgs
import app.webview.WebViewDefaults
import auth.AuthDestination
import com.pelvevan.app.R
import com.pelvevan.app.databinding.BottomSheetAuthBinding
import com.pelvevan.app.screens.auth.dynamicregistration.DynamicRegistrationFragment
import com.pelvevan.app.screens.auth.fittoplay.FitToPlayFragment
import com.pelvevan.app.screens.auth.register.AuthRegisterFragment
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordArgs
import com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingAction
import com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingDialogFragment
import com.pelvevan.app.screens.mainmenu.main.kycerror.KycErrorFragment
import com.pelvevan.app.screens.mainmenu.main.kycerror.KycErrorViewModel
import com.pelvevan.app.screens.pin.PinViewState
import com.pelvevan.app.screens.terms.main.TermsMainFragment
import com.pelvevan.domain.models.auth.TermsMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class AuthWithDynamicRegistrationBottomSheet : BindingDialogFragment<AuthBottomSheetViewModel, BottomSheetAuthBinding>(
    BottomSheetAuthBinding::inflate
), PinFlowNavigator.FlowDestination {

    override fun getGraphId(): Int = R.navigation.auth_with_dynamic_registration_graph

    override fun getNavHostId(): Int = R.id.mainNavHost

    @get:JvmName("viewModelLazy")
    val viewModel: AuthBottomSheetViewModel by viewModel { parametersOf(AuthDestination.from(requireArguments())) }

    override fun getViewModel() = viewModel

    /**
     * Read again on every access, and throws a ClassCastException if the hosting activity is not a
     * BaseLobbyActivity.
     */
    private val mainViewModel: MainViewModel get() = (requireActivity() as BaseLobbyActivity).viewModel

    private val config by inject<WebViewDefaults>()

    private val sessionManager by inject<AccountSettingsConfig>()

    private val fallbackVerificationBundleProvider by inject<BundleProvider>()

    /**
     * Read again on each access. On API 33 and above it goes through ModeArgumentReader, and below
     * that through the deprecated getParcelable with "mode". A missing value falls back to
     * LoginDestination.
     */
    val mode: PinFlowNavigator.PinDestination
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ModeArgumentReader.getMode(requireArguments()) as PinFlowNavigator.PinDestination?
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<PinFlowNavigator.PinDestination>(MODE_KEY)
        } ?: PinFlowNavigator.PinDestination.LoginDestination

    /**
     * Builds the start arguments for the destination chosen by mode. Returns null for destinations
     * whose start screen takes none.
     */
    override fun getNavArguments(): Bundle? {
        return when (val destination = mode) {
            is PinFlowNavigator.PinDestination.LimitDestination -> {
                // Bundles hold parcelable arrays rather than lists, so a LimitDestination with two
                // limits becomes a two-element array under "activeLimits".
                val activeLimits = destination.limits.toTypedArray()
                Bundle().apply { putParcelableArray(ACTIVE_LIMITS_KEY, activeLimits) }
            }

            is PinFlowNavigator.PinDestination.PasswordResetDestination -> {
                val setNewPasswordArgs = SetNewPasswordArgs(
                    resetPasswordCode = destination.code,
                    confirmationType = SetNewPasswordArgs.ConfirmationType.FORGOT_PASSWORD,
                    isItsmePasswordReset = destination.isItsmePasswordReset
                )
                // This key is an inline literal, unlike the keys held in the companion object.
                Bundle().apply { putParcelable("setNewPasswordArgs", setNewPasswordArgs) }
            }

            is PinFlowNavigator.PinDestination.TermsDestination -> Bundle().apply {
                // Reuses the "mode" key, but inside the child's bundle, so here it carries a
                // TermsMode and not a PinDestination.
                putParcelable(MODE_KEY, TermsMode.Dialog.Close)
                putBoolean("showBack", false)
            }

            PinFlowNavigator.PinDestination.VerificationDestination -> {
                // The provider's return type is nullable, so verification may start without
                // arguments.
                fallbackVerificationBundleProvider.createBundle()
            }

            PinFlowNavigator.PinDestination.CreatePinDestination -> {
                Bundle().apply { putParcelable("viewState", PinViewState.Create) }
            }

            PinFlowNavigator.PinDestination.ForgotPasswordDestination,
            PinFlowNavigator.PinDestination.LockDestination,
            PinFlowNavigator.PinDestination.LoginDestination,
            PinFlowNavigator.PinDestination.RealityCheckDestination,
            PinFlowNavigator.PinDestination.RegisterSelectionDestination,
            PinFlowNavigator.PinDestination.RegisterDestination,
                -> {
                null
            }

            // Support loads config.settingsData and live support loads config.sportsData. Both
            // show the back and exit buttons.
            PinFlowNavigator.PinDestination.SupportDestination -> {
                InternalWebViewArgs(
                    internalWebViewData = config.settingsData,
                    showBackButton = true,
                    showExitButton = true
                ).toBundle()
            }

            PinFlowNavigator.PinDestination.LiveSupportDestination -> {
                InternalWebViewArgs(
                    internalWebViewData = config.sportsData,
                    showBackButton = true,
                    showExitButton = true
                ).toBundle()
            }
        }
    }

    /**
     * With no else branch, this when must cover every PinDestination, so a new destination needs
     * an entry here as well as in getNavArguments.
     */
    override fun getStartDestinationId(): Int {
        Timber.d("$TAG startDestinationId $mode")
        return when (mode) {
            is PinFlowNavigator.PinDestination.LimitDestination -> R.id.bottomSheetSetProfileLimitFragment
            is PinFlowNavigator.PinDestination.PasswordResetDestination -> R.id.setNewPasswordFragment
            is PinFlowNavigator.PinDestination.TermsDestination -> R.id.termsMainFragment
            PinFlowNavigator.PinDestination.VerificationDestination -> {
                // Resolves the injected provider before choosing the verification screen
                fallbackVerificationBundleProvider
                R.id.authEmailVerificationFragment
            }

            PinFlowNavigator.PinDestination.LockDestination -> R.id.lockFragment
            PinFlowNavigator.PinDestination.LoginDestination -> R.id.pinLoginFragment
            PinFlowNavigator.PinDestination.RealityCheckDestination -> R.id.realityCheckDialogFragment
            PinFlowNavigator.PinDestination.CreatePinDestination -> R.id.pinNavigateFragment
            PinFlowNavigator.PinDestination.RegisterDestination -> R.id.authRegisterFragment
            PinFlowNavigator.PinDestination.RegisterSelectionDestination -> R.id.registerSelectionFragment
            PinFlowNavigator.PinDestination.ForgotPasswordDestination -> R.id.authForgotPasswordFragment
            PinFlowNavigator.PinDestination.SupportDestination,
            PinFlowNavigator.PinDestination.LiveSupportDestination,
                -> R.id.internalWebViewFragment
        }
    }

    override fun setupViews() {
        sessionManager.registrationWithItsme
    }

    override fun onDestroyView() {
        // Called before super so the activity's view model is still reached while this fragment is
        // attached.
        mainViewModel.showNextPendingDialog()
        super.onDestroyView()
    }

    /**
     * Sends a dismiss request to the topmost child screen when that screen has its own close
     * logic. Otherwise it steps back in the inner graph, or closes the sheet when nothing is left
     * to pop.
     */
    override fun dismissIfCancelable() {
        val navHostFragment = getNavHostFragment() ?: return
        // The last fragment in the child manager is taken as the screen currently shown.
        val lastElement = navHostFragment.childFragmentManager.fragments.lastOrNull()
        if (lastElement != null) {
            when (lastElement) {
                is AuthRegisterFragment -> {
                    // A true result means the register screen moved back a page itself. A false
                    // result falls through to the pop or dismiss below.
                    if (lastElement.goToPreviousPage()) {
                        return
                    }
                }

                is KycErrorFragment -> {
                    // Sets the screen's navigation state to Close rather than popping, so that
                    // screen's own observer handles leaving.
                    lastElement.viewModel.navigation.value = KycErrorViewModel.Navigation.Close
                    return
                }

                is TermsMainFragment -> {
                    lastElement.viewModel.onClose()
                    return
                }

                is FitToPlayFragment -> {
                    lastElement.viewModel.logout()
                    return
                }

                is ResponsibleGamingDialogFragment -> {
                    lastElement.viewModel.handleAction(ResponsibleGamingAction.Close)
                    return
                }

                is DynamicRegistrationFragment -> {
                    lastElement.viewModel.onBackClicked()
                    return
                }
            }
        }
        // An empty inner back stack means the start screen is showing, so the whole sheet closes.
        // Dismissing with state loss allowed also works after the state has been saved.
        if (navHostFragment.childFragmentManager.backStackEntryCount == 0) {
            dismissAllowingStateLoss()
        } else {
            navHostFragment.navController.popBackStack()
        }
    }

    /**
     * Argument keys and the log tag shared by the methods above.
     */
    private companion object {
        private const val TAG = "AuthWithDynamicRegistrationBottomSheet"
        private const val MODE_KEY = "mode"
        private const val ACTIVE_LIMITS_KEY = "activeLimits"
    }
}
