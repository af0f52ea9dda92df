/*
 * Turns each navigation event from the main view model into a UI action on the lobby activity.
 * Most branches open a bottom sheet or dialog on the activity's support fragment manager, either a
 * main menu sheet at a chosen start destination or a fragment under a fixed tag. Other branches
 * pass a PIN-flow destination to the activity's navigate. Login, live support, PIN entry and PIN
 * creation call dismissAllFragments first, so the new screen does not stack on sheets that are
 * already open. The Google sign-in branch stores its client on the activity, and the sign-out
 * branch reads it from there.
 */
package app.account

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.auth.bottomsheet.AuthBottomSheetFragment
import app.auth.bottomsheet.PinEntryHost
import app.auth.bottomsheet.PinFlowNavigator
import auth.AuthDestination.DefaultDestination
import app.model.NavigationTarget
import app.util.XPushManager
import com.pelvevan.app.R
import app.ui2.showToast
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet.StartDestination
import com.pelvevan.app.screens.mainmenu.WrappedBottomSheet
import app.actions2.CustomMenuBottomSheetFragment
import app.lobby.util.LobbyHelpers
import app.menu.click.W2gBottomSheetFragment
import kba.KbaBottomSheetFragment
import velvetec.locationcheck.VelveTecLocationCheckFailedSheet
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Holds only the activity, so every action runs against that activity's fragment manager and
 * fields on the coroutine that collects the flow.
 */
class NavigationCollector(
    private val activity: BaseLobbyActivity
) : FlowCollector<MainViewModel.MainEvent> {

    override suspend fun emit(value: MainViewModel.MainEvent) {
        when (value) {
            MainViewModel.MainEvent.BetHistory -> {
                // Bet history goes through the activity's warning handling with the MyBets target,
                // the same path that sportsbook events take with their own target.
                activity.handleWarning(NavigationTarget.MyBets)
            }

            // The sheet is built by hand instead of through its Launcher so that both the
            // start-destination argument and a logout handler can be set; the handler gets 1 here
            // and 0 in the MainMenu branch.
            MainViewModel.MainEvent.PersonalData -> activity.supportFragmentManager.let { fm ->
                MainMenuBottomSheet()
                    .apply {
                        arguments = bundleOf("MainMenuBottomSheet" to StartDestination.SettingsDestination)
                        // The label is needed because inside apply a bare activity would resolve
                        // to the fragment's own activity property, which is null before the sheet
                        // is attached.
                        logoutCompleted = MainMenuResultHandler(this@NavigationCollector.activity, 1)
                    }
                    .show(fm, "MainMenuBottomSheet")
            }

            // Welcome, Deposit and Promo all open the same main menu sheet and differ only in its
            // start destination.
            MainViewModel.MainEvent.Welcome -> activity.supportFragmentManager.let { fm ->
                MainMenuBottomSheet.Launcher.show(fm, StartDestination.NewUserDestination)
            }

            MainViewModel.MainEvent.Deposit -> activity.supportFragmentManager.let { fm ->
                MainMenuBottomSheet.Launcher.show(fm, StartDestination.BonusDestination)
            }

            MainViewModel.MainEvent.Promo -> activity.supportFragmentManager.let { fm ->
                MainMenuBottomSheet.Launcher.show(fm, StartDestination.HomeDestination)
            }

            // Only a logout handler is passed here, so the sheet opens with whatever start
            // destination the Launcher uses when none is given.
            MainViewModel.MainEvent.MainMenu -> activity.supportFragmentManager.let { fm ->
                MainMenuBottomSheet.Launcher.show(fm, logoutCompleted = MainMenuResultHandler(activity, 0))
            }

            MainViewModel.MainEvent.QuickDeposit -> activity.supportFragmentManager.let { fm ->
                WrappedBottomSheet.Launcher.show(fm)
            }

            // Search opens no screen; it only shows a hint toast.
            MainViewModel.MainEvent.Search -> activity.showToast(activity.getString(R.string.search_hint))

            MainViewModel.MainEvent.Inbox -> XPushManager.instance.openInbox(activity)

            is MainViewModel.MainEvent.OpenWebViewActivity -> LobbyHelpers.openWebView(activity,
                "",
                url = value.url,
                title = value.title
            )

            is MainViewModel.MainEvent.ToSportsbookEvent -> activity.handleWarning(value.target)

            // Document upload reuses the main menu sheet and starts it at the support destination.
            MainViewModel.MainEvent.UploadDocument -> {
                activity.supportFragmentManager.let { fm ->
                    MainMenuBottomSheet.Launcher.show(fm, StartDestination.SupportDestination)
                }
            }

            is MainViewModel.MainEvent.PasswordReset -> activity.supportFragmentManager.let { fm ->
                activity.navigate(fm,
                    PinFlowNavigator.PinDestination.PasswordResetDestination(value.code, true),
                )
            }

            // A new KBA sheet is created and shown under its tag for each event, without checking
            // whether one is already open.
            MainViewModel.MainEvent.AnswerKba -> activity.supportFragmentManager.let { fm ->
                KbaBottomSheetFragment().show(
                    fm,
                    "KbaBottomSheet"
                )
            }

            MainViewModel.MainEvent.CustomMenu -> activity.supportFragmentManager.let { fm ->
                CustomMenuBottomSheetFragment().show(
                    fm,
                    "CustomMenuBottomSheet"
                )
            }

            // Open sheets are closed before live support is shown, so it does not appear on top of
            // a menu.
            MainViewModel.MainEvent.LiveSupport -> {
                activity.dismissAllFragments()
                activity.supportFragmentManager.let { fm ->
                    activity.navigate(fm,
                        PinFlowNavigator.PinDestination.LiveSupportDestination,
                    )
                }
            }

            is MainViewModel.MainEvent.DepositAmount -> activity.supportFragmentManager.let { fm ->
                W2gBottomSheetFragment()
                    .apply {
                        // The amount is carried in the fragment arguments, which Android keeps
                        // when the fragment is recreated.
                        arguments = bundleOf("winningsAmount" to value.amount)
                    }
                    .show(fm, "W2gBottomSheet")
            }

            MainViewModel.MainEvent.EnterPin -> {
                // Checked before dismissing, so an already open PIN dialog is not opened twice
                val currentFragments =
                    activity.supportFragmentManager.fragments.any {
                        // A fragment counts only if it is both a DialogFragment and a
                        // PinEntryHost.
                        it is DialogFragment && it is PinEntryHost
                    }
                // The open dialogs are dismissed and the PIN dialog shown only when none was open.
                if (currentFragments.not()) {
                    activity.dismissAllFragments()
                    PinEntryHost.show(
                        activity.supportFragmentManager,
                        pinScreen = PinEntryHost.PinScreen.ENTER_PIN
                    )
                }
            }

            // PIN creation closes open fragments, then opens the auth sheet in create-PIN mode
            // with the default auth destination.
            MainViewModel.MainEvent.CreatePin -> {
                activity.dismissAllFragments()
                AuthBottomSheetFragment.Factory.show(
                    fragmentManager = activity.supportFragmentManager,
                    mode = PinFlowNavigator.PinDestination.CreatePinDestination,
                    authDestination = DefaultDestination,
                )
            }

            MainViewModel.MainEvent.Verification -> activity.supportFragmentManager.let { fm ->
                activity.navigate(fm, PinFlowNavigator.PinDestination.VerificationDestination)
            }

            is MainViewModel.MainEvent.Register -> {
                Timber.d("BaseLobbyActivity Register navigation.loginSelection false")
                // Unlike LogIn, Register navigates without closing the fragments that are already
                // open.
                activity.supportFragmentManager.let { fm ->
                        activity.navigate(fm,
                            PinFlowNavigator.PinDestination.RegisterDestination,
                        )
                }
            }

            is MainViewModel.MainEvent.LogIn -> {
                // The view model's back event is set to null before the open fragments are closed
                // and the login destination is shown.
                activity.viewModel.backEvent.post(null)
                activity.dismissAllFragments()
                activity.supportFragmentManager.let { fm ->
                    activity.navigate(fm,
                        PinFlowNavigator.PinDestination.LoginDestination,
                    )
                }
            }

            is MainViewModel.MainEvent.ForgotPassword -> activity.supportFragmentManager.let { fm ->
                activity.navigate(fm,
                    PinFlowNavigator.PinDestination.ForgotPasswordDestination,
                )
            }

            // The sign-in is tracked before the Google flow starts, so it is recorded even if the
            // user cancels the picker.
            MainViewModel.MainEvent.SignInGoogle -> {
                activity.analyticsTracker.trackSignInWithGoogle()
                // The options ask for the email and an ID token for the configured server client
                // ID, which lets a backend verify the account.
                val gso: GoogleSignInOptions =
                    GoogleSignInOptions
                        .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestIdToken(activity.googleSignInConfig.serverClientId())
                        .build()
                // A new client is built for each sign-in and kept on the activity so that
                // SignOutGoogle can sign out of this same client.
                activity.googleSignInClient = GoogleSignIn.getClient(activity, gso)
                val signInIntent: Intent = activity.googleSignInClient.getSignInIntent()
                // The result comes back through the callback that intentLauncher was registered
                // with, not through this collector.
                activity.intentLauncher.launch(signInIntent)
            }

            MainViewModel.MainEvent.SignOutGoogle -> {
                activity.analyticsTracker.trackSignOutWithGoogle()
                // This reads the client that the sign-in branch stored on the activity.
                activity.googleSignInClient.signOut()
            }

            // Responsible gaming maps to the reality-check destination of the PIN flow.
            MainViewModel.MainEvent.ResponsibleGaming -> activity.supportFragmentManager.let { fm ->
                activity.navigate(fm,
                    PinFlowNavigator.PinDestination.RealityCheckDestination,
                )


            }

            // A new location-check-failed sheet is shown under its tag for each event.
            MainViewModel.MainEvent.VelveTecCheckFailed -> activity.supportFragmentManager.let { fm ->
                VelveTecLocationCheckFailedSheet()
                    .show(
                        fm,
                        "VelveTecLocationCheckFailedBottomSheet",
                    )

            }
        }
    }
}
