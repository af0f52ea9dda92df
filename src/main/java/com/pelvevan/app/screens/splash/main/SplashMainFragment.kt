/*
 * Turns the splash view model's event streams into screen changes: it switches between the
 * loading, language-picker and update views, shows terms, location and error sheets, starts the
 * Play in-app update flow, and routes to the lobby or onboarding. A Lobby event goes through a
 * notification-permission step on Android 13 and later before the splash check runs through the
 * view model. Two one-shot flags keep the terms and location sheets from appearing twice in one
 * fragment instance. The Play update manager is created only when a navigate event arrives, and it
 * is queried again on every resume after that. DepositLinkRouter reads the hosting activity's
 * launch extras to decide which lobby screen to open.
 */
package com.pelvevan.app.screens.splash.main

import app.confetti.SplashConsentAction
import app.confetti.SplashUpdateAction
import app.confetti.UpdateLambda
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import base.ViewBindingFragment
import app.betting.Brand
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.splash.onboarding.OnboardingFragment
import databinding.FragmentSplashMainBinding
import app.account.MultiActionDispatcher
import app.account.SplashActionDispatcher
import app.account.ViewEventDispatcher
import app.ui2.observeInFragment
import app.locationcheck.LocationCheckBottomSheet
import org.koin.androidx.viewmodel.ext.android.viewModel
import splash.ui.SplashComposables
import splash.ui.SplashFailureListener
import splash.ui.SplashResultCallback
import app.terms.sheet.BottomSheetTermsFragment
import theme.ThemeContent
import com.pelvevan.app.screens.splash.main.SplashViewModel as SplashMainViewModel
import timber.log.Timber
import app.base.launchWithCallbacks
import app.update.UpdateState as UpdateStatus

class SplashMainFragment :
    ViewBindingFragment<SplashMainViewModel, FragmentSplashMainBinding>(
        FragmentSplashMainBinding::inflate
    ) {
    /**
     * Copied from the isReady stream; while true, a Lobby event skips the permission request and
     * goes straight to the splash check.
     */
    var notificationPermissionRequested = false
    /**
     * Set before the terms sheet is shown and never reset here, so later Terms events are ignored;
     * a recreated fragment starts again at false because these fields are not saved.
     */
    var termsShown = false
    var locationDialogShown = false


    override val viewModel: SplashMainViewModel by viewModel()
    /**
     * Null until the first navigateEvents emission creates it, so onResume and the GoogleUpdate
     * branch do nothing before then.
     */
    var appUpdateManager: AppUpdateManager? = null
    var appUpdateInfo: AppUpdateInfo? = null

    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts,
     * which the Activity Result API requires; the permission result goes to SplashResultCallback.
     */
    val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        SplashResultCallback(this)
    )

    /**
     * Runs runSplashMainCheck on the view model through launchWithCallbacks; the Lobby branch
     * calls it when no permission dialog is launched.
     */
    fun launchSplashFlow() {
        viewModel.launchWithCallbacks(
            action = { runSplashMainCheck(viewModel) }
        )
    }

    override fun onResume() {
        super.onResume()
        // Each resume asks for fresh update info once a manager exists, so a state change made
        // outside the app (for example, during the update screen) is seen again.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener(UpdateLambda(this, 1)::invoke)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Only one brand shows the animated splash background
            splashBackgroundView.visibility = when (Brand.current()) {
                Brand.BACKGROUND_SPLASH -> View.VISIBLE
                else -> View.GONE
            }

            // The splash composable is set even when the view is GONE; only its visibility depends
            // on the brand.
            splashBackgroundView.setContent(SplashComposables.splashContent)
            appUpdate.setContent { ThemeContent { SplashMainContent(this@SplashMainFragment) } }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            // Both dialog actions are handed to dispatchers bound to this fragment, so the dialog
            // itself holds no retry logic.
            observeInFragment(closeEvents, SplashConsentAction(this@SplashMainFragment, 1))
            observeInFragment(errorEvents) { errorEvent ->
                showErrorDialog2(
                    errorEvent,
                    retryAction = MultiActionDispatcher(this@SplashMainFragment, 4) as () -> Unit,
                    backPress = ViewEventDispatcher(this@SplashMainFragment, 3)
                )
            }
            observeInFragment(navigationEvents) { events ->
                when (events) {
                    SplashMainViewModel.NavigationEvent.Lobby -> {
                        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older
                        // devices go directly to the splash check.
                        if (Build.VERSION.SDK_INT >= 33 && !notificationPermissionRequested) {
                            val granted = shouldShowRequestPermissionRationale(
                                Manifest.permission.POST_NOTIFICATIONS
                            )
                            // The value is the rationale flag, not a grant check: when no
                            // rationale is due, the system dialog is launched; when a rationale
                            // would be shown, the request is skipped and the splash check runs
                            // instead.
                            if (!granted) {
                                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                            } else {
                                launchSplashFlow()
                            }
                        } else {
                            launchSplashFlow()
                        }
                    }
                    is SplashMainViewModel.NavigationEvent.Terms -> {
                        if (!termsShown) {
                            termsShown = true
                            BottomSheetTermsFragment().apply {
                                // The sheet is built with showBack false and the mode carried by
                                // the event; the tag lets the child fragment manager track this
                                // single instance.
                                arguments = bundleOf("mode" to events.mode, "showBack" to false)
                            }.show(childFragmentManager, "TermsBottomSheet")
                        }
                    }
                    is SplashMainViewModel.NavigationEvent.Update -> {
                        // Opens the update URL in whatever app handles ACTION_VIEW and then closes
                        // the hosting activity, so the splash does not stay behind it.
                        startActivity(Intent(Intent.ACTION_VIEW, events.url.toUri()))
                        requireActivity().finish()
                    }
                    SplashMainViewModel.NavigationEvent.GoogleUpdate -> {
                        // The event is ignored until both the manager and the info are set.
                        // IMMEDIATE asks Play for its blocking full-screen update flow.
                        if (appUpdateInfo != null && appUpdateManager != null) {
                            appUpdateManager?.startUpdateFlow(
                                appUpdateInfo!!,
                                requireActivity(),
                                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                            )
                        }
                    }
                    SplashMainViewModel.NavigationEvent.CloseApp -> {

                        requireActivity().finish()
                    }

                    SplashMainViewModel.NavigationEvent.OpenLobby -> {
                        // Lobby routing depends on the activity's launch intent, so the activity
                        // is passed in rather than a new intent being built here.
                        DepositLinkRouter.startFromIntent(requireActivity(), requireContext())
                    }

                    SplashMainViewModel.NavigationEvent.OpenOnboarding -> {
                        // The tag lookup on the activity's manager keeps a repeated OpenOnboarding
                        // event from stacking a second onboarding fragment in the footer
                        // container.
                        val existing = activity?.supportFragmentManager
                            ?.findFragmentByTag("onboarding_fragment")

                        if (existing == null) {
                            activity?.supportFragmentManager
                                ?.beginTransaction()
                                ?.add(
                                    binding.footerLayout.id,
                                    OnboardingFragment(),
                                    "onboarding_fragment"
                                )
                                ?.commit()
                        }
                    }
                }
            }
            observeInFragment(connectionEvents) {
                if (!locationDialogShown) {
                    locationDialogShown = true
                    // The dismiss listener is set before show, so closing the sheet always reaches
                    // the dispatcher; locationDialogShown stays true afterwards.
                    LocationCheckBottomSheet().apply {
                        onDismissListener = SplashActionDispatcher(this@SplashMainFragment, 3)
                    }.show(childFragmentManager, "LocationStatusBottomSheet")
                }
            }

            observeInFragment(isReady) {
                notificationPermissionRequested = it
            }
            // true shows the language picker and hides the progress bar and logo; false does the
            // reverse.
            observeInFragment(booleanEvents) {
                with(binding) {
                    languagesSelection.isVisible = it
                    progressBar.isVisible = it.not()
                    splashLogo.isVisible = it.not()
                }
            }

            // After a pick, the loading state returns and the choice is stored. recreate then
            // rebuilds the activity and this fragment, which inflates the layout again and resets
            // the one-shot flags.
            observeInFragment(binding.languagesSelection.languageSelections) { language ->
                with(binding) {
                    languagesSelection.isVisible = false
                    progressBar.isVisible = true
                    splashLogo.isVisible = true
                }
                Timber.d("onLanguageSelected $language")
                viewModel.selectLanguage(language)
                activity?.recreate()
            }

            observeInFragment(pendingEvents) {
                with(binding) {
                    // Only these two update states bring up the update view; any other state,
                    // including a successful check, falls back to the progress bar and logo.
                    val isUpdate = it is UpdateStatus.UpdateAvailable ||
                            it is UpdateStatus.LowerThanMin

                    if (isUpdate) {
                        appUpdate.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                        splashLogo.visibility = View.GONE
                    } else {
                        appUpdate.visibility = View.GONE
                        progressBar.visibility = View.VISIBLE
                        splashLogo.visibility = View.VISIBLE
                    }
                }
            }
            observeInFragment(navigateEvents) {
                // A new manager replaces any earlier one on each emission, and its task gets one
                // success and one failure listener.
                appUpdateManager = AppUpdateManagerFactory.create(requireContext())
                val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
                appUpdateInfoTask
                    ?.addOnSuccessListener(SplashUpdateAction(this@SplashMainFragment, 1)::invoke)
                appUpdateInfoTask
                    ?.addOnFailureListener(SplashFailureListener(this@SplashMainFragment))
            }
            // Restores the loading view after a retry, undoing what an update state showed.
            observeInFragment(retryEvents) {
                with(binding) {
                    appUpdate.visibility = View.GONE
                    progressBar.visibility = View.VISIBLE
                    splashLogo.visibility = View.VISIBLE
                }
            }

        }
    }

    object DepositLinkRouter {

        // Extras that open a specific lobby screen start it in a new task and keep this activity
        fun startFromIntent(activity: FragmentActivity, context: Context) {
            // The branches are tried in order and the first match wins. For example, an intent
            // with both DEPOSIT_SUCCESS_CODE and ITS_ME_CODE opens only the deposit screen.
            val intent = activity.intent
            when {
                intent?.getStringExtra("DEPOSIT_SUCCESS_CODE") != null -> {
                    val code = intent.getStringExtra("DEPOSIT_SUCCESS_CODE")
                    activity.startActivity(LobbyActivity.Launcher.createIntent(context, code))
                    // Only this branch and the fallback finish the splash activity.
                    activity.finish()
                }

                intent?.getStringExtra("ITS_ME_CODE") != null -> {
                    val token = intent.getStringExtra("ITS_ME_CODE")
                    activity.startActivity(
                        Intent(context, LobbyActivity::class.java).apply {
                            putExtra("ITS_ME_CODE", token)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    )
                }

                intent?.getStringExtra("ITSME_LOGIN_CODE") != null -> {
                    val token = intent.getStringExtra("ITSME_LOGIN_CODE")
                    activity.startActivity(
                        Intent(context, LobbyActivity::class.java).apply {
                            putExtra("ITSME_LOGIN_CODE", token)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    )
                }

                intent?.getStringExtra("ITSME_PASSWORD_RESET_CODE") != null -> {
                    val token = intent.getStringExtra("ITSME_PASSWORD_RESET_CODE")
                    activity.startActivity(
                        Intent(context, LobbyActivity::class.java).apply {
                            putExtra("ITSME_PASSWORD_RESET_CODE", token)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    )
                }

                // Boolean extras default to false, so an extra that is absent or false falls
                // through to the next check.
                intent?.getBooleanExtra("BET_HISTORY_NOTIFICATION", false) == true -> {
                    activity.startActivity(
                        Intent(context, LobbyActivity::class.java).apply {
                            putExtra("BET_HISTORY_NOTIFICATION", true)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    )
                }

                intent?.getBooleanExtra("WITHDRAWAL_CODE", false) == true -> {
                    activity.startActivity(
                        Intent(context, LobbyActivity::class.java).apply {
                            putExtra("WITHDRAWAL_CODE", true)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    )
                }

                // An empty redirect string counts as no redirect and reaches the fallback.
                intent?.getStringExtra("SPORT_REDIRECT_NOTIFICATION")?.isNotEmpty() == true -> {
                    val redirect = intent.getStringExtra("SPORT_REDIRECT_NOTIFICATION")
                    activity.startActivity(
                        Intent(context, LobbyActivity::class.java).apply {
                            putExtra("SPORT_REDIRECT_NOTIFICATION", redirect)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    )
                }

                else -> {
                    activity.startActivity(
                        LobbyActivity.Launcher.createIntent(
                            context,
                            intent?.getStringExtra("PASSWORD_RESET_CODE")
                        )
                    )
                    activity.finish()
                }
            }
        }
    }
}
