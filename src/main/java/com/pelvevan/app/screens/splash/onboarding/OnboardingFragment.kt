/*
 * Runs the onboarding screen. A Compose flow reports step selections and progress to the fragment,
 * which forwards them to the view model. The fragment reacts to the view model's screen states: it
 * navigates onward, swaps in the native step-four view, opens notification settings or asks for a
 * permission. Reaching full progress launches a coroutine that stores onboarding as finished and
 * then posts the lobby state. Every permission prompt goes through one launcher whose result
 * reaches OnboardingPermissionCallback, and the ad ID permission may show a rationale dialog
 * first.
 */
package com.pelvevan.app.screens.splash.onboarding

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import kotlinx.coroutines.CoroutineScope
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import app.base.BaseFragment
import app.base.launchWithCallbacks
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentOnboardingBinding
import com.pelvevan.app.screens.splash.main.SplashMainFragment
import app.onboarding.OnboardingErrorReporter
import app.onboarding.OnboardingFailureHandler
import app.onboarding.OnboardingPermissionCallback
import app.onboarding.OnboardingScreenComposable
import app.onboarding.ActionEvent as OnboardingStepData
import app.onboarding.OnboardingStepListener
import app.onboarding.OnboardingCancelListener as PermissionRationaleCancelListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui2.observeInFragment
import app.ui2.openNotificationSettings

class OnboardingFragment :
    BaseFragment<OnboardingViewModel, FragmentOnboardingBinding>(FragmentOnboardingBinding::inflate),
    OnboardingStepListener {

    /**
     * Resolved lazily through Koin on first access.
     */
    override val viewModel: OnboardingViewModel by viewModel()

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment starts. It is internal so the rationale dialog's listener can launch it
     * again.
     */
    internal val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        OnboardingPermissionCallback(this)
    )

    /**
     * Maps only the notification and ad ID permissions to request codes 1 and 2; any other
     * permission string throws IllegalArgumentException.
     */
    fun permissionRequestCode(permission: String) = when (permission) {
        Manifest.permission.POST_NOTIFICATIONS -> PERMISSIONS_REQUEST_POST_NOTIFICATIONS_CODE
        AD_ID_PERMISSION -> ANALITYCS_PERMISSION_CODE
        else -> {
            throw IllegalArgumentException("Permission not handled: $permission")
        }
    }

    fun requestPermissionWithRationale(permission: String) {
        // The rationale dialog is shown only when the system asks for a rationale and the
        // permission is not POST_NOTIFICATIONS, so notification requests always go straight to the
        // launcher.
        if (shouldShowRequestPermissionRationale(permission) &&
            permission != Manifest.permission.POST_NOTIFICATIONS
        ) {
            val message = when (permission) {
                AD_ID_PERMISSION -> getString(R.string.onboarding_overlay_dialog)
                else -> "Permission not handled: $permission"
            }
            // The positive button requests the permission again and the negative button goes to
            // the cancel listener; the launcher is not called while the dialog is showing.
            requireActivity()
                .let(AlertDialog::Builder)
                .setMessage(message)
                .setPositiveButton(
                    getString(R.string.permission_positive_button),
                    PermissionRationaleClickListener(this, permission)
                )
                .setNegativeButton(
                    getString(R.string.permission_negative_button),
                    PermissionRationaleCancelListener()
                )
                .show()
            return
        }
        notificationPermissionLauncher.launch(permission)
    }

    /**
     * Progress is compared with exactly 1f, so a value such as 0.99f does nothing and only the
     * final step triggers finishing.
     */
    override fun setProgress(progress: Float) {
        if (progress == 1f) {
            viewModel.launchWithCallbacks(
                onError = OnboardingErrorReporter(viewModel)::invoke,
                action = FinishOnboardingCoroutine(viewModel)
            )
            // Posted right after the launch call returns, so the lobby state is not delivered
            // through the coroutine's completion. postValue hands it to observers on the main
            // thread.
            viewModel.screenState.postValue(OnboardingViewModel.ScreenState.Lobby)
        }
    }

    /**
     * Step selections from the Compose flow pass to the view model unchanged.
     */
    override fun onStepSelected(onboardingStepData: OnboardingStepData) {
        viewModel.goToStep(onboardingStepData)
    }

    override fun initViews() {
        binding.onboardingComposeView.setContent {
            // The composable is built with this fragment as its listener and then invoked, which
            // is how setProgress and onStepSelected get called.
            OnboardingScreenComposable(this)()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Each error event opens a dialog whose two callbacks do nothing.
        observeInFragment(viewModel.errorEvents) { errorEvent ->
            showErrorDialog2(errorEvent, {}, {})
        }
        observeInFragment(viewModel.screenState) { screenState ->
            when (screenState) {
                OnboardingViewModel.ScreenState.Lobby -> {
                    // Entering the lobby state hands the activity and context to DepositLinkRouter
                    // to start the next screen.
                    SplashMainFragment.DepositLinkRouter.startFromIntent(
                        requireActivity(),
                        requireContext()
                    )
                }
                OnboardingViewModel.ScreenState.StepFour -> {
                    // Step four is a separate native view, so the Compose view is hidden while it
                    // shows.
                    binding.stepFour.isVisible = true
                    binding.onboardingComposeView.isVisible = false
                }
                OnboardingViewModel.ScreenState.AppSettings -> {
                    requireActivity().openNotificationSettings()
                }
                OnboardingViewModel.ScreenState.NotificationPermissions -> {
                    permissionRequestCode(Manifest.permission.POST_NOTIFICATIONS)
                    // Goes through the same rationale check, which always skips the dialog for
                    // this permission.
                    requestPermissionWithRationale(Manifest.permission.POST_NOTIFICATIONS)
                }
                OnboardingViewModel.ScreenState.AskAnalytics -> {
                    permissionRequestCode(AD_ID_PERMISSION)
                    requestPermissionWithRationale(AD_ID_PERMISSION)
                }
            }
        }
        // Each product pick from step four launches a coroutine that stores that string, and
        // failures go to OnboardingFailureHandler.
        observeInFragment(binding.stepFour.stepClicks) { brand ->
            viewModel.launchWithCallbacks(
                onError = OnboardingFailureHandler(viewModel)::invoke,
                action = SaveProductFlagCoroutine(
                    viewModel,
                    brand
                )
            )
        }
    }

    /**
     * The request codes come only from permissionRequestCode; the ad ID string is the permission
     * that may show the rationale dialog.
     */
    private companion object {
        const val ANALITYCS_PERMISSION_CODE = 2
        const val PERMISSIONS_REQUEST_POST_NOTIFICATIONS_CODE = 1
        const val AD_ID_PERMISSION = "com.google.android.gms.permission.AD_ID"
    }
}

/** The rationale dialog's positive button: asks for [permission] again. */
class PermissionRationaleClickListener(
    private val fragment: OnboardingFragment,
    private val permission: String,
) : DialogInterface.OnClickListener {
    /**
     * Both the dialog and the pressed button are ignored, and the fragment's single launcher is
     * reused, so the result still reaches OnboardingPermissionCallback.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.notificationPermissionLauncher.launch(permission)
    }
}

/** The last onboarding step was reached: the onboarding is stored as finished. */
class FinishOnboardingCoroutine(private val viewModel: OnboardingViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The fixed string "finished" is what gets passed to fetchByToken.
        viewModel.userRepository.fetchByToken("finished")
    }
}

/** Step four's product pick is stored, as the view model stores the finished flag. */
class SaveProductFlagCoroutine(
    private val viewModel: OnboardingViewModel,
    private val product: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The product string from the step-four click is passed to fetchByToken as it is.
        viewModel.userRepository.fetchByToken(product)
    }
}
