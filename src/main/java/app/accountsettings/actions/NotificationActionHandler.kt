/*
 * Routes one callback value by the integer type fixed at construction, casting both owner and
 * value to what the chosen branch needs. Type 0 launches an email-preference update on the
 * fragment's view model, type 1 hands a String to an owner that is itself a function, and every
 * other type turns a notification NavigationEvent into a started screen. A mismatched owner or
 * value fails at its cast with ClassCastException.
 */
package app.accountsettings.actions

import android.content.Context
import android.content.Intent
import app.base.launchWithCallbacks
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsFragment
import com.pelvevan.app.screens.push.NotificationClickReceiverActivity
import com.pelvevan.app.screens.push.NotificationClickViewModel
import com.pelvevan.app.screens.splash.SplashActivity
import messaging2.MessagingManager

/**
 * Handles a settings toggle (type 0), forwards a code (type 1),
 * or opens the screen for a clicked notification (any other type).
 */
class NotificationActionHandler(
    private val owner: Any,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // Type 0 expects a non-null Boolean and an AccountSettingsFragment owner; the
                // toggle runs through launchWithCallbacks.
                val enabled = value as Boolean
                val viewModel = (owner as AccountSettingsFragment).viewModel
                // Each call builds a fresh EmitFlagState0Lambda around this value, so switching
                // off then on launches two actions carrying false, then true.
                viewModel.launchWithCallbacks(action = EmitFlagState0Lambda(viewModel, enabled))
            }
            1 -> {
                // The cast to a function type checks only that the owner takes one argument, so a
                // parameter-type mismatch shows up only inside the invoked function.
                val code = value as String
                (owner as (String) -> Unit).invoke(code)
            }
            else -> {
                // Here the value must be a NavigationEvent and the owner a
                // NotificationClickReceiverActivity, which serves as the Context for every branch
                // below.
                val action = value as NotificationClickViewModel.NavigationEvent
                val context: Context = owner as NotificationClickReceiverActivity
                when (action) {
                    NotificationClickViewModel.NavigationEvent.BetHistory -> {
                        val intent = Intent(context, LobbyActivity::class.java)
                        // BetHistory and PathRedirect open LobbyActivity under their own extra
                        // keys, while Withdrawal and Lobby open SplashActivity with a true Boolean
                        // marker.
                        intent.putExtra("BET_HISTORY_NOTIFICATION", true)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                    NotificationClickViewModel.NavigationEvent.Withdrawal -> {
                        val intent = Intent(context, SplashActivity::class.java)
                        intent.putExtra("WITHDRAWAL_CODE", true)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                    NotificationClickViewModel.NavigationEvent.Lobby -> {
                        val intent = Intent(context, SplashActivity::class.java)
                        intent.putExtra("LOBBY_CODE", true)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                    is NotificationClickViewModel.NavigationEvent.PathRedirect -> {
                        // PathRedirect is matched with is because it carries data; its path is
                        // passed on unchanged as the SPORT_REDIRECT_NOTIFICATION extra.
                        val path = action.path
                        val intent = Intent(context, LobbyActivity::class.java)
                        intent.putExtra("SPORT_REDIRECT_NOTIFICATION", path)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                    NotificationClickViewModel.NavigationEvent.Splash -> {
                        // The intent comes from SplashActivity.createIntent, so this branch adds
                        // no extra and sets no flag.
                        context.startActivity(SplashActivity.createIntent(context))
                    }
                    NotificationClickViewModel.NavigationEvent.Zendesk -> {
                        // No intent is started here; messaging is shown through the
                        // MessagingManager singleton, with the activity as context.
                        MessagingManager.instance.messaging.showMessaging(context)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
