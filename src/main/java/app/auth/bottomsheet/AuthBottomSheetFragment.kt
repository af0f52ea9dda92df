/*
 * Hosts the authentication flow as a dialog whose nested navigation graph starts at a screen
 * chosen from a PinDestination "mode" argument. getMode reads that argument. getStartDestinationId
 * and getNavArguments both map it, to the first screen and to that screen's arguments. The view
 * model is built from an AuthDestination parsed from the same argument bundle, so instances should
 * come from newInstance or show, which fill that bundle. Back presses go to the visible nested
 * screen first, then pop the nested stack or dismiss.
 */
package app.auth.bottomsheet

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.R
import app.account3.AccountSettingsConfig
import auth.AuthDestination
import app.auth.bottomsheet.PinFlowNavigator.FlowDestination
import app.auth.bottomsheet.PinFlowNavigator.PinDestination
import com.pelvevan.app.screens.auth.fittoplay.FitToPlayFragment
import com.pelvevan.app.screens.auth.register.AuthRegisterFragment
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordArgs
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordDeeplinkFragment
import com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingAction
import com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingDialogFragment
import app.base.BaseViewModel
import app.base.BindingDialogFragment
import com.pelvevan.app.databinding.BottomSheetAuthBinding
import com.pelvevan.app.screens.mainmenu.main.kycerror.KycErrorFragment
import com.pelvevan.app.screens.mainmenu.main.kycerror.KycErrorViewModel
import com.pelvevan.app.screens.pin.PinViewState
import com.pelvevan.app.screens.terms.main.TermsMainFragment
import app.webview.InternalWebViewFragmentArgs as InternalWebViewArgs
import app.webview.WebViewDefaults
import com.pelvevan.domain.models.auth.TermsMode
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class AuthBottomSheetFragment :
    BindingDialogFragment<BaseViewModel, BottomSheetAuthBinding>(BottomSheetAuthBinding::inflate),
    FlowDestination, PinEntryHost {

    /**
     * Returned by getNavHostId as the view that holds the nested auth graph.
     */
    private val containerId = R.id.loginNavHostFragment
    private val themeRes = R.style.AdjustableBottomSheetLayerNoMargin

    /**
     * Resolved lazily from requireArguments(), so it throws if arguments were never set. Creating
     * it marks the drawer state open and sends the destination.
     */
    private val bottomSheetViewModel by viewModel<AuthBottomSheetViewModel> {
        parametersOf(AuthDestination.from(requireArguments()))
    }

    /**
     * Koin lookup deferred until first use; only the support modes in getNavArguments read it.
     */
    private val authConfig by lazy {
        get<WebViewDefaults>()
    }

    private val tracker by lazy {
        get<AccountSettingsConfig>()
    }

    private val bundleFactory by lazy {
        get<BundleProvider>()
    }

    override fun getNavHostId(): Int = containerId
    override fun getGraphId() = R.navigation.auth_graph

    override fun getViewModel(): BaseViewModel = bottomSheetViewModel

    // Falls back to the login screen when no mode was passed.
    fun getMode(): PinDestination {
        // API 33 and later use the typed overload; older versions use the deprecated untyped one.
        // Both read the "mode" key that newInstance writes.
        val mode = if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getParcelable("mode", PinDestination::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<PinDestination>("mode")
        }
        // A fragment created without a mode opens passwordFragment, and getNavArguments returns
        // null for it.
        return mode ?: PinDestination.LoginDestination
    }

    override fun getStartDestinationId(): Int {
        Timber.d("AuthBottomsheet startDestinationId ${getMode()}")
        // The when has no else branch, so every PinDestination case must be listed; a new case
        // won't compile until it is mapped here.
        return when (getMode()) {
            is PinDestination.LimitDestination -> R.id.setLimitsFragment
            is PinDestination.TermsDestination -> R.id.docusignFragment
            is PinDestination.PasswordResetDestination -> R.id.setNewPasswordFragment
            // Both support modes open the same web view screen and differ only in the data
            // getNavArguments passes.
            PinDestination.SupportDestination,
            PinDestination.LiveSupportDestination ->
                R.id.webviewFragment

            PinDestination.CreatePinDestination -> {
                R.id.setPinFragment
            }

            PinDestination.LockDestination -> R.id.loginFragment_nav
            PinDestination.LoginDestination -> R.id.passwordFragment
            PinDestination.RegisterDestination -> {
                R.id.acccountFragment_nav
            }

            PinDestination.RegisterSelectionDestination -> R.id.registerSelectionFragment
            PinDestination.ForgotPasswordDestination -> R.id.forgotPasswordFragment
            PinDestination.VerificationDestination -> {
                bundleFactory.javaClass
                R.id.measurementFragment_nav
            }

            PinDestination.RealityCheckDestination -> R.id.realityCheckFragment
        }
    }

    /**
     * Builds the bundle for the start destination chosen above; its keys must match the names that
     * screen reads. Modes without a branch start with no arguments.
     */
    override fun getNavArguments(): Bundle? {
        return when (val mode = getMode()) {
            PinDestination.CreatePinDestination -> {
                bundleOf("viewState" to PinViewState.Create)
            }

            is PinDestination.LimitDestination -> {
                // The limits collection is turned into an array so bundleOf can store it.
                bundleOf("activeLimits" to mode.limits.toTypedArray())
            }

            is PinDestination.VerificationDestination -> {
                bundleFactory.createBundle()
            }

            is PinDestination.TermsDestination -> {
                // Terms open in the dialog close mode with the back button hidden.
                bundleOf(
                    "mode" to TermsMode.Dialog.Close,
                    "showBack" to false
                )
            }

            is PinDestination.PasswordResetDestination ->
                bundleOf("setNewPasswordArgs" to SetNewPasswordArgs(resetPasswordCode = mode.code, isItsmePasswordReset = mode.isItsmePasswordReset, confirmationType = SetNewPasswordArgs.ConfirmationType.FORGOT_PASSWORD))

            is PinDestination.SupportDestination ->
                InternalWebViewArgs(authConfig.settingsData, true, true).toBundle()

            is PinDestination.LiveSupportDestination ->
                InternalWebViewArgs(authConfig.sportsData, true, true).toBundle()

            else -> null
        }
    }

    // Lets the visible nested screen handle back first; otherwise pops the stack or dismisses.
    override fun dismissIfCancelable() {
        // Without a nav host the back press is ignored.
        val container = getNavHostFragment() ?: return
        // The last child fragment is taken as the screen now on top.
        val nestedFragment = container.childFragmentManager.fragments.lastOrNull()

        // Registration moves back one page if it can; when goToPreviousPage returns false, control
        // falls through to the pop or dismiss below.
        if (nestedFragment is AuthRegisterFragment) {
            if (nestedFragment.goToPreviousPage()) {
                return
            }
        }

        // These screens always take back themselves through their view models, so the nested stack
        // is never popped for them.
        if (nestedFragment is KycErrorFragment) {
            nestedFragment.viewModel.navigation.value = KycErrorViewModel.Navigation.Close
            return
        }

        // Like registration, this screen falls through to pop or dismiss when handleBackPressed
        // returns false.
        if (nestedFragment is SetNewPasswordDeeplinkFragment) {
            if (nestedFragment.viewModel.handleBackPressed()) {
                return
            }
        }

        if (nestedFragment is TermsMainFragment) {
            nestedFragment.viewModel.onClose()
            return
        }

        if (nestedFragment is FitToPlayFragment) {
            nestedFragment.viewModel.logout()
            return
        }

        if (nestedFragment is ResponsibleGamingDialogFragment) {
            nestedFragment.viewModel.handleAction(ResponsibleGamingAction.Close)
            return
        }

        // An empty nested back stack dismisses the whole sheet; dismissAllowingStateLoss does not
        // throw if state was already saved. Otherwise one entry is popped.
        if (container.childFragmentManager.backStackEntryCount == 0) {
            dismissAllowingStateLoss()
        } else {
            container.navController.popBackStack()
        }
    }

    override fun setupViews() {
        tracker.javaClass
    }

    companion object Factory {
        fun newInstance(mode: PinDestination, authDestination: AuthDestination): AuthBottomSheetFragment {
            Timber.d("AuthBottomsheet create mode $mode destination $authDestination")
            return AuthBottomSheetFragment().apply {
                // "mode" is the key getMode reads; the AuthDestination goes under
                // "auth_destination".
                arguments = bundleOf(
                    "mode" to mode,
                    "auth_destination" to authDestination
                )
            }
        }

        fun show(
            fragmentManager: FragmentManager,
            mode: PinDestination,
            authDestination: AuthDestination
        ): AuthBottomSheetFragment {
            Timber.d("AuthBottomsheet show mode $mode destination $authDestination")
            return newInstance(mode, authDestination).also {
                // Shown under the tag "AuthBottomSheet" in the given manager.
                it.show(fragmentManager, "AuthBottomSheet")
            }
        }
    }
}
