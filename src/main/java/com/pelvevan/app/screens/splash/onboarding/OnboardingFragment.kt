package com.pelvevan.app.screens.splash.onboarding

import android.Manifest
import android.app.AlertDialog
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import app.base.BaseFragment
import base.launchWithCallbacks
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentOnboardingBinding
import com.pelvevan.app.screens.splash.main.SplashMainFragment
import app.onboarding.OnboardingErrorReporter
import app.onboarding.OnboardingFailureHandler
import app.onboarding.OnboardingPermissionCallback
import app.onboarding.OnboardingScreenComposable
import onboarding.OnboardingStepData
import app.onboarding.OnboardingStepListener
import onboarding.PermissionRationaleCancelListener
import onboarding.PermissionRationaleClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui2.observeInFragment
import app.ui2.openNotificationSettings

class OnboardingFragment :
    BaseFragment<OnboardingViewModel, FragmentOnboardingBinding>(FragmentOnboardingBinding::inflate),
    OnboardingStepListener {

    override val viewModel: OnboardingViewModel by viewModel()

    /**
     * A property initializer, because activity-result launchers must be registered before the
     * fragment is created.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        OnboardingPermissionCallback(this)
    )

    /**
     * Only notifications and the ad ID permission are mapped; any other permission throws
     * IllegalArgumentException.
     */
    fun permissionRequestCode(permission: String) = when (permission) {
        Manifest.permission.POST_NOTIFICATIONS -> PERMISSIONS_REQUEST_POST_NOTIFICATIONS_CODE
        AD_ID_PERMISSION -> ANALITYCS_PERMISSION_CODE
        else -> {
            throw IllegalArgumentException("Permission not handled: $permission")
        }
    }

    fun requestPermissionWithRationale(permission: String) {
        // Notifications never get this dialog and always go straight to the system prompt. Ad ID
        // gets it only when the system asks for a rationale.
        if (shouldShowRequestPermissionRationale(permission) &&
            permission != Manifest.permission.POST_NOTIFICATIONS
        ) {
            val message = when (permission) {
                AD_ID_PERMISSION -> getString(R.string.onboarding_overlay_dialog)
                else -> "Permission not handled: $permission"
            }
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
            // Returns without launching, so the dialog's listeners decide what happens next.
            return
        }
        permissionLauncher.launch(permission)
    }

    override fun setProgress(progress: Float) {
        // An exact float match, so only a progress of exactly 1f finishes onboarding.
        if (progress == 1f) {
            viewModel.launchWithCallbacks(
                errorReporter = OnboardingErrorReporter(viewModel),
                completion = FinishOnboardingCoroutine(viewModel)
            )
            // Posted right after the finish coroutine starts, without waiting for it to complete.
            viewModel.screenState.postValue(OnboardingViewModel.Navigation.LobbyState)
        }
    }

    override fun onStepSelected(onboardingStepData: OnboardingStepData) {
        viewModel.onStepSelected(onboardingStepData)
    }

    override fun initViews() {
        binding.onboardingComposeView.setContent {
            OnboardingScreenComposable(viewModel, this)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        observeInFragment(viewModel.errorEvents) { errorEvent ->
            showErrorDialog2(errorEvent)
        }
        observeInFragment(viewModel.screenState) { screenState ->
            when (screenState) {
                OnboardingViewModel.Navigation.LobbyState -> {
                    SplashMainFragment.DepositLinkRouter.startFromIntent(
                        requireActivity(),
                        requireContext()
                    )
                }
                OnboardingViewModel.Navigation.StepFourState -> {
                    // Replaces the Compose screen with the native step-four view.
                    binding.stepFour.isVisible = true
                    binding.onboardingComposeView.isVisible = false
                }
                OnboardingViewModel.Navigation.AppSettingsState -> {
                    openNotificationSettings(requireActivity())
                }
                OnboardingViewModel.Navigation.NotificationPermissionsState -> {
                    // The code is discarded; the call only confirms that the permission is mapped
                    // and throws if it is not.
                    permissionRequestCode(Manifest.permission.POST_NOTIFICATIONS)
                    requestPermissionWithRationale(Manifest.permission.POST_NOTIFICATIONS)
                }
                OnboardingViewModel.Navigation.AskAnalyticsState -> {
                    permissionRequestCode(AD_ID_PERMISSION)
                    requestPermissionWithRationale(AD_ID_PERMISSION)
                }
            }
        }
        // Each brand emitted by step four saves the product flag. Failures go to
        // OnboardingFailureHandler.
        observeInFragment(binding.stepFour.stepClicks) { brand ->
            viewModel.launchWithCallbacks(
                errorReporter = OnboardingFailureHandler(viewModel),
                completion = SaveProductFlagCoroutine(
                    viewModel,
                    brand
                )
            )
        }
    }

    private companion object {
        const val ANALITYCS_PERMISSION_CODE = 2
        const val PERMISSIONS_REQUEST_POST_NOTIFICATIONS_CODE = 1
        const val AD_ID_PERMISSION = "com.google.android.gms.permission.AD_ID"
    }
}
